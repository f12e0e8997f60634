/*
 * An immutable holder of a name and two untyped values; the constructor accepts null for any of
 * them.
 */
package unnamed;

/**
 * A named preset with two optional values.
 */
public class Preset {
    public final String name;
    public final Object first;
    public final Object second;

    public Preset(String name, Object first, Object second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }
}
