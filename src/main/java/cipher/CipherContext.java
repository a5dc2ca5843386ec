package cipher;

/**
 * Answers the guard's outgoing requests: OtterNative.callNative hands each url and body here and
 * sends back whatever this returns (an empty result is answered as "{}").
 */
public interface CipherContext {
    String handleRequest(String url, String body);
}
