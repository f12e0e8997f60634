/*
 * Gson model for one country entry: the JSON keys "cn", "en" and "code" fill the renamed fields,
 * while letter and name keep their own names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CountryInfo {
    public char letter;
    public String name;
    @SerializedName("cn")
    public String nameCn;
    @SerializedName("en")
    public String nameEn;
    @SerializedName("code")
    public String codeValue;
}
