/*
 * Plain mutable pair of two strings with public fields and no checks, so either may be null.
 */
package unnamed;

/**
 * 代表一对String，有两个公开可访问的字段
 */
public class StringPair2 {

    public String first;
    public String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
