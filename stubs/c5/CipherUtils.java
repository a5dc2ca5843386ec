// Stand-in for the app's hidden-string decoder c5.CipherUtils (its decoding is not rebuilt): it
// decodes nothing and returns what it is given.
package c5;

public final class CipherUtils {
    private CipherUtils() {}

    public static String decode(String encoded) {
        return encoded;
    }
}
