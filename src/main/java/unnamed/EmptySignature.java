/*
 * A Key whose updateDigest adds nothing, so feeding it to a MessageDigest leaves the digest
 * unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
