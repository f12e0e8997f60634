/*
 * Base class whose equality, hash code and string form all come from getKey().
 */
package unnamed;

public abstract class NamedKey {

    @Override
    public boolean equals(Object obj) {
        // Any two NamedKey subclasses with equal keys compare equal, even across different
        // classes.
        return obj instanceof NamedKey && ((NamedKey) obj).getKey().equals(getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public String toString() {
        return getKey();
    }

    /**
     * Must not return null, since hashCode and equals call methods on the result.
     */
    public abstract String getKey();
}
