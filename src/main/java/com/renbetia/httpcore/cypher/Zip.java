/*
 * Compresses and expands whole byte arrays in memory with the zlib-format streams from
 * java.util.zip, and unzipBytes reverses zipBytes. Both methods return null for null or empty
 * input, so an empty array does not round-trip.
 */
package com.renbetia.httpcore.cypher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class Zip {

    /**
     * 将字节数组进行zip压缩
     * 
     * @param input
     *            源数据
     * @return zip压缩后的字节数据
     * @throws IOException
     */
    public static byte[] zipBytes(byte[] input) throws IOException {
        if (input == null || input.length == 0)
            return null;

        ByteArrayOutputStream mByteArrayOutputStream = null;
        DeflaterOutputStream mDeflaterOutputStream = null;
        try {
            mByteArrayOutputStream = new ByteArrayOutputStream();
            mDeflaterOutputStream = new DeflaterOutputStream(
                    mByteArrayOutputStream);
            // The deflater buffers its output, so the compressed data is complete only after
            // close. The array is read after the finally block for that reason, and a closed
            // ByteArrayOutputStream keeps its contents.
            mDeflaterOutputStream.write(input);
        } catch (IOException e) {
            throw e;
        } finally {
            if (mByteArrayOutputStream != null)
                mByteArrayOutputStream.close();
            // closing the deflater flushes the remaining compressed data
            if (mDeflaterOutputStream != null)
                mDeflaterOutputStream.close();
        }
        return mByteArrayOutputStream.toByteArray();
    }

    /**
     * 解与zip字节数据
     * 
     * @param input
     *            zip压缩的字节数据
     * @return 原始字节数据
     * @throws IOException
     */
    public static byte[] unzipBytes(byte[] input) throws IOException {
        if (input == null || input.length == 0)
            return null;

        ByteArrayInputStream mByteArrayInputStream = null;
        ByteArrayOutputStream mByteArrayOutputStream = null;
        InflaterInputStream mInflaterInputStream = null;
        try {
            mByteArrayInputStream = new ByteArrayInputStream(input);
            mInflaterInputStream = new InflaterInputStream(
                    mByteArrayInputStream);
            mByteArrayOutputStream = new ByteArrayOutputStream();
            // Reads in 1 KB chunks until read reports the end of the stream. Malformed compressed
            // input makes read throw a ZipException, which is an IOException.
            byte[] buf = new byte[1024];
            int len = -1;
            while ((len = mInflaterInputStream.read(buf)) > 0)
                mByteArrayOutputStream.write(buf, 0, len);
            return mByteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw e;
        } finally {
            if (mByteArrayInputStream != null)
                mByteArrayInputStream.close();
            if (mByteArrayOutputStream != null)
                mByteArrayOutputStream.close();
            if (mInflaterInputStream != null)
                mInflaterInputStream.close();
        }

    }
}
