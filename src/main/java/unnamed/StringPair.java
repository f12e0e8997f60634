/*
 * Plain holder for two string fields, serialId and key.
 */
package unnamed;

public class StringPair {
    public String serialId;
    public String key;
}
