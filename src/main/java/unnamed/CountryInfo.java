package unnamed;

public class CountryInfo {
    public char letter;
    public String name;
    /**
     * The JSON keys differ from the field names; letter and name have no mapping.
     */
    @JsonField("cn")
    public String nameCn;
    @JsonField("en")
    public String nameEn;
    @JsonField("code")
    public String codeValue;
}
