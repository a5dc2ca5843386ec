package com.renbetia.httpcore.cypher;

public class LBEBase64 {
    /**
     * Encode an array of bytes to a string
     * @param data the bytes
     * @return the string
     */
    public static String encode(byte[] data){
        return new String(encode(data, 0, data.length));
    }

    /**
     * Encode an array of bytes to a char array
     * @param data the bytes
     * @param len the byte number
     * @return the char array
     */
    public static char[] encode(byte[] data, int len) {
        return encode(data, 0, len);
    }

    /**
     * Encode an array of bytes to a char array
     * @param data the bytes
     * @param start the start index
     * @param len the byte number
     * @return the char array
     */
    public static char[] encode(byte[] data, int start, int len) {
        int olen = (len*4+2) / 3;
        char[] out = new char[ (((len)+2)/3) * 4]; // take 3 bytes store to 4 char(4byte)
        int end = len + start;
        int ip = start;
        int o = 0;
        while (ip < end) {
            int i0 = data[ip++] & 0xff;
            int i1 = ip < end ? data[ip++] & 0xff : 0;
            int i2 = ip < end ? data[ip++] & 0xff : 0;
            int u0 = i0 >>> 2;
            int u1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int u2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int u3 = i2 & 0x3F;

            out[o++] = ENCODE_MAP[u0];
            out[o++] = ENCODE_MAP[u1];
            out[o] = o < olen ? ENCODE_MAP[u2] : '=';
            o++;
            out[o] = o < olen ? ENCODE_MAP[u3] : '=';
            o++;
        }
        return out;
    }

    /**
     * Decode an array of char into an array of bytes
     * @param data the char array
     * @return the bytes
     */
    public static byte[] decode(char[] data) {
        return decode(data, 0, data.length);
    }

    /**
     * Decode a string into an array of bytes
     * @param data the string
     * @return the bytes
     */
    public static byte[] decode(String data) {
        return decode(data.toCharArray());
    }

    /**
     * Decode an array of char into an array of bytes
     * @param data the char array
     * @param off the start index
     * @param len the char number
     * @return the bytes
     */
    public static byte[] decode(char[] data, int off, int len) {
        if (len % 4 != 0) {
            throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        }

        while (len > 0 && data[off + len - 1] == '=')
            len--;

        byte[] out = new byte[len * 3 / 4]; // 4 chars decode to 3 bytes, padding excluded

        int end = len + off;
        int ip = off;
        int o = 0;
        while (ip < end) {
            // Decode 4 bytes -> 3
            char c0 = data[ip++];
            char c1 = data[ip++];
            char c2 = ip < end ? data[ip++] : 'A';
            char c3 = ip < end ? data[ip++] : 'A';
            if (c0 > 127 || c1 > 127 || c2 > 127 || c3 > 127) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            byte b0 = DECODE_MAP[c0];
            byte b1 = DECODE_MAP[c1];
            byte b2 = DECODE_MAP[c2];
            byte b3 = DECODE_MAP[c3];
            if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            int b0i = ((b1 & 0xF)<<4) | ((b2 >>> 2));
            int b1i = ((b2 & 0x3)<<6) | b3;
            int o2 = o + 1;
            out[o++] = (byte) ((b0 << 2) | (b1 >>> 4));
            if (o2 < out.length) {
                out[o2++] = (byte) b0i;
                o++;
            }
            if (o2 < out.length) {
                out[o2++] = (byte) b1i;
                o++;
            }

        }

        return out;
    }

    private final static char[] ENCODE_MAP = new char[64];
    private final static byte[] DECODE_MAP;

    static {
        char c = 'A';
        int i = 0;
        while (c <= 'Z')
            ENCODE_MAP[i++] = c++;
        c = 'a';
        while (c <= 'z')
            ENCODE_MAP[i++] = c++;
        c = '0';
        while (c <= '9')
            ENCODE_MAP[i++] = c++;
        ENCODE_MAP[i++] = '+';
        ENCODE_MAP[i++] = '/';

        DECODE_MAP = new byte[128];
        for (i = 0; i < DECODE_MAP.length; i++)
            DECODE_MAP[i] = -1;
        for (i = 0; i < 64; i++)
            DECODE_MAP[ENCODE_MAP[i]] = (byte) i;
    }

    private LBEBase64() {
        // This class cannot be instantiated.
    }
}
