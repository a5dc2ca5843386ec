/*
 * Carries four 64-bit numbers, interval, offset, firstOccur and lastOccur, as fields 1 to 4; it is
 * used as one of the value variants of a preference item. writeTo always writes interval and
 * offset, but writes the last two only when non-zero, and computeSerializedSize follows the same
 * rule. mergeFrom reads any of the four varints, and a repeated field overwrites the earlier one.
 * The class places no range or order rules on the numbers.
 */
package com.zenralix.mpsp.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PreferenceProto$TimeInterval extends
    ParcelableMessageNano {

    private static volatile PreferenceProto$TimeInterval[] _emptyArray;

    public long interval;

    public long offset;

    public long firstOccur;

    public long lastOccur;

    public static final Parcelable.Creator<PreferenceProto$TimeInterval> CREATOR = new ParcelableMessageNanoCreator<PreferenceProto$TimeInterval>(
            PreferenceProto$TimeInterval.class);

    public static PreferenceProto$TimeInterval parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$TimeInterval(), data);
    }

    public static PreferenceProto$TimeInterval parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new PreferenceProto$TimeInterval().mergeFrom(input);
    }

    public PreferenceProto$TimeInterval() {
        super();
        clear();
    }

    public static PreferenceProto$TimeInterval[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$TimeInterval[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$TimeInterval clear() {
        // All four reset to 0, which is also what an absent field reads back as.
        interval = 0L;
        offset = 0L;
        firstOccur = 0L;
        lastOccur = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Written even when 0, so each of these two fields costs at least 2 bytes.
        output.writeInt64(1, interval);
        output.writeInt64(2, offset);
        // Zero is skipped. Since clear() starts the field at 0, the reader still gets the same
        // value back.
        if (firstOccur != 0L) {
            output.writeInt64(3, firstOccur);
        }
        if (lastOccur != 0L) {
            output.writeInt64(4, lastOccur);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt64Size(1, interval);
        // Example: interval 60 with the other three at 0 gives 2 + 2 = 4 bytes. A negative value
        // takes a 10-byte varint, 11 bytes with its tag.
        size += CodedOutputByteBufferNano.computeInt64Size(2, offset);
        if (firstOccur != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, firstOccur);
        }
        if (lastOccur != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, lastOccur);
        }
        return size;
    }

    public PreferenceProto$TimeInterval mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints.
                case 8: {
                    interval = input.readInt64();
                    break;
                }
                case 16: {
                    offset = input.readInt64();
                    break;
                }
                case 24: {
                    firstOccur = input.readInt64();
                    break;
                }
                case 32: {
                    lastOccur = input.readInt64();
                    break;
                }
            }
        }
    }
}
