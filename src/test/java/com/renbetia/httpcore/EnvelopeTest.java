/*
 * Round-trips a HttpProtoResponse through ProtoUtils.zipAndEncrypt and MatrixResponseBodyConvert
 * and checks the converter returns the same message, with its nested ClientInfo bytes intact. It
 * then shows the converter throws both for a body with one byte flipped and for a body sealed with
 * a different key value.
 */
package com.renbetia.httpcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.renbetia.httpcore.api.MatrixResponseBodyConvert;
import com.renbetia.httpcore.utils.ProtoUtils;
import com.video.matrix.VideoProto;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class EnvelopeTest {
    /**
     * The converter must decrypt with this same value for the round trip to succeed; the 1.5 key
     * below differs from it, which is what makes that body unreadable.
     */
    private static final double SECRET = 677398.89548;
    private static final MediaType PROTO = MediaType.parse("application/x-protobuf");

    private static VideoProto.ClientInfo message() {
        return VideoProto.ClientInfo.newBuilder().setPkgName("pkg").setVersionCode(7).putAdjustData("k", "v").build();
    }

    @Test
    public void responseEnvelopeRoundTripsAndCorruptionIsRefused() throws Exception {
        VideoProto.HttpProtoResponse reply = VideoProto.HttpProtoResponse.newBuilder()
                .setStatus(100).setError("none").setData(ByteString.copyFrom(message().toByteArray())).build();
        byte[] wire = ProtoUtils.zipAndEncrypt(reply.toByteArray(), SECRET);
        MatrixResponseBodyConvert<VideoProto.HttpProtoResponse> convert =
                new MatrixResponseBodyConvert<>(VideoProto.HttpProtoResponse.class);

        VideoProto.HttpProtoResponse got = convert.convert(ResponseBody.create(wire, PROTO));
        assertEquals(reply, got);
        assertEquals(message(), VideoProto.ClientInfo.parseFrom(got.getData()));

        // XOR with 0x5a changes the middle byte (for a 40-byte body, index 20) and keeps the
        // length, so the converter sees a body of the right size with corrupt content.
        wire[wire.length / 2] ^= 0x5a;
        assertThrows(Exception.class, () -> convert.convert(ResponseBody.create(wire, PROTO)));
        byte[] otherKey = ProtoUtils.zipAndEncrypt(reply.toByteArray(), 1.5);
        assertThrows(Exception.class, () -> convert.convert(ResponseBody.create(otherKey, PROTO)));
    }
}
