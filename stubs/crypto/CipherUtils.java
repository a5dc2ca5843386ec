// Stand-in for the app's hidden-string decoder crypto.CipherUtils (its decryption is not
// rebuilt): it decrypts nothing and returns what it is given.
package crypto;

public final class CipherUtils {
    private CipherUtils() {}

    public static String decrypt(String encrypted) {
        return encrypted;
    }
}
