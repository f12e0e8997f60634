package unnamed;

/**
 * Plain holder for a name and a value, together with a separator character.
 */
public class TextValueHolder {
    public String name;
    public String value;
    public char separator;
}
