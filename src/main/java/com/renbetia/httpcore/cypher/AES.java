package com.renbetia.httpcore.cypher;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the HTTP envelope. The key is the bytes of a seed string (ProtoUtils passes the 16 hex
 * digits of a double's bits, so AES-128), the same scheme as ProtoUtils.encrypt(String, double).
 * LBEEncrypt takes the Base64 text of the payload and returns cipher bytes; LBEDecrypt reverses it.
 */
public class AES {

    private Key key;

    public Key genKey(String seed) {
        return new SecretKeySpec(seed.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public byte[] LBEEncrypt(String text) throws IOException {
        return run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A payload that was not encrypted with this key fails with an IOException. */
    public String LBEDecrypt(byte[] data) throws IOException {
        return new String(run(Cipher.DECRYPT_MODE, data), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] input) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IOException("AES failed", e);
        }
    }
}
