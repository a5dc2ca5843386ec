/*
 * Encrypts and decrypts payloads with a symmetric key taken from a double: the double's raw bit
 * pattern becomes a hex string that serves as key material. The byte-array methods use the AES
 * helper, with LBEBase64 encoding between steps and optional zip compression first. The String
 * methods use the javax.crypto AES cipher directly. Each encrypt method is undone by its matching
 * decrypt method when both are given the same key.
 */
package com.renbetia.httpcore.utils;

import com.renbetia.httpcore.cypher.AES;
import com.renbetia.httpcore.cypher.LBEBase64;
import com.renbetia.httpcore.cypher.Zip;

import java.io.IOException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ProtoUtils {

    public static final double CC_Key = 5648132.5225;

    public static final double SERVER_KEY = 677398.89548;

    public static void main(String[] args) {
        // Prints the hex key text of two doubles, in the same form the other methods derive from
        // their key argument.
        System.out.println(Long.toHexString(Double.doubleToLongBits(6539856.7859)));
        System.out.println(Long.toHexString(Double.doubleToLongBits(8976251.6850)));
    }

    public static byte[] decrypt(byte[] src, double key) throws IOException {
        AES aes = new AES();
        aes.setKey(aes.genKey(Long.toHexString(Double.doubleToLongBits(key))));
        // Reverses the byte-array encrypt: the helper decrypts first, and the result is then
        // Base64-decoded.
        return LBEBase64.decode(aes.LBEDecrypt(src));
    }

    public static byte[] encrypt(byte[] src, double key) throws IOException {
        AES aes = new AES();
        aes.setKey(aes.genKey(Long.toHexString(Double.doubleToLongBits(key))));
        // Base64-encodes the input first and then encrypts the encoded bytes.
        return aes.LBEEncrypt(LBEBase64.encode(src));
    }

    public static String decrypt(String str, double l) {

        try {
            // The bytes of the hex text are used directly as the AES key. Long.toHexString drops
            // leading zeros, but a positive key of the size of the constants above gives 16
            // characters and so a 16-byte key.
            Key k = new SecretKeySpec(Long.toHexString(Double.doubleToLongBits(l)).getBytes(), "AES");
            // A bare "AES" lets the provider pick the mode and padding, so both ends must use
            // providers with the same defaults.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, k);
            byte[] result = cipher.doFinal(LBEBase64.decode(str));
            return new String(result);
        } catch (Exception e) {
            // Any failure, such as a wrong key or bad padding, returns null instead of throwing.
            e.printStackTrace();
            return null;
        }
    }

    public static String encrypt(String str, double l) {

        try {

            Key k = new SecretKeySpec(Long.toHexString(Double.doubleToLongBits(l)).getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, k);
            byte[] result = cipher.doFinal(str.getBytes());
            // The ciphertext is Base64-encoded so it can be carried as a string. The plaintext
            // bytes above use the platform default charset.
            return LBEBase64.encode(result);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] zipAndEncrypt(byte[] buffer, double key) throws IOException {
        AES aes = new AES();
        aes.setKey(aes.genKey(Long.toHexString(Double.doubleToLongBits(key))));
        // Applies zip, then Base64, then encryption. decryptAndUnzip undoes these steps in the
        // reverse order.
        return aes.LBEEncrypt(LBEBase64.encode(Zip.zipBytes(buffer)));
    }

    public static byte[] decryptAndUnzip(byte[] buffer, double key) throws IOException {
        AES aes = new AES();
        aes.setKey(aes.genKey(Long.toHexString(Double.doubleToLongBits(key))));
        byte[] bytes = LBEBase64.decode(aes.LBEDecrypt(buffer));
        return Zip.unzipBytes(bytes);
    }
}
