/*
 * Encrypts and decrypts byte arrays with Triple DES in CBC mode with PKCS5 padding, taking the key
 * from the string's bytes and the IV from a salt through CommonUtils.deriveIv. Both methods return
 * null on any failure instead of throwing.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {
    public static byte[] encrypt(String securityKey, byte[] encryptThis, String salt) {
        byte[] response = null;
        try {
            // If the cipher rejects the key's byte length, init throws and the method returns
            // null.
            SecretKeySpec spec = new SecretKeySpec(securityKey.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; decrypt must get the same salt so that the IV
            // matches.
            cipher.init(1, spec, new IvParameterSpec(CommonUtils.deriveIv(cipher, salt)));
            response = cipher.doFinal(encryptThis);
        } catch (Exception ignored) {
        }
        return response;
    }

    public static byte[] decrypt(String securityKey, byte[] decryptThis, String salt) {
        byte[] response = null;
        try {
            SecretKeySpec spec = new SecretKeySpec(securityKey.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, spec, new IvParameterSpec(CommonUtils.deriveIv(cipher, salt)));
            response = cipher.doFinal(decryptThis);
        } catch (Exception ignored) {
        }
        return response;
    }
}
