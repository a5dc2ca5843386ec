/*
 * Holds a list of 32-bit ints as a protobuf nano message, used as one of the value variants of a
 * preference item. writeTo emits each element as its own field-1 varint, and computeSerializedSize
 * predicts that same byte count. mergeFrom accepts both that unpacked form and the packed form,
 * and appends what it reads to any ints already present. The constructor runs clear(), so value
 * starts as the library's shared empty int array rather than null.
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

public final class PreferenceProto$IntArray extends
    ParcelableMessageNano {

    /**
     * Shared zero-length array handed out by emptyArray(); it is volatile so the double-checked
     * lazy init in that method publishes it safely to other threads.
     */
    private static volatile PreferenceProto$IntArray[] _emptyArray;

    public int[] value;

    /**
     * Lets instances be passed through Android Parcels by way of their serialized bytes.
     */
    public static final Parcelable.Creator<PreferenceProto$IntArray> CREATOR = new ParcelableMessageNanoCreator<PreferenceProto$IntArray>(
            PreferenceProto$IntArray.class);

    public static PreferenceProto$IntArray parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes are malformed.
        return MessageNano.mergeFrom(new PreferenceProto$IntArray(), data);
    }

    public static PreferenceProto$IntArray parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new PreferenceProto$IntArray().mergeFrom(input);
    }

    public PreferenceProto$IntArray() {
        super();
        clear();
    }

    public static PreferenceProto$IntArray[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$IntArray[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$IntArray clear() {
        value = WireFormatNano.EMPTY_INT_ARRAY;
        // -1 marks the cached serialized size as stale, so the next size request recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Each element is written unpacked with its own tag, so an empty array writes no bytes at
        // all.
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                output.writeInt32(1, value[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (value != null && value.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < value.length; i++) {
                dataSize += CodedOutputByteBufferNano
                        .computeInt32SizeNoTag(value[i]);
            }
            size += dataSize;
            // Adds one byte per element for the field-1 tag. Example: {1, 300} gives 1 + 2 data
            // bytes plus 2 tag bytes, 5 in total. A negative int takes 10 data bytes, because
            // int32 varints are sign-extended to 64 bits.
            size += 1 * value.length;
        }
        return size;
    }

    @Override
    public PreferenceProto$IntArray mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input or the current limit has ended.
                case 0:
                    return this;
                // Tag 8 is field 1 as an unpacked varint. getRepeatedFieldArrayLength looks ahead
                // and counts how many field-1 tags follow back to back, this one included, so the
                // array is grown once for the whole run.
                case 8: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 8);
                    // Existing elements are kept and the new ones are appended after them, so
                    // merging twice accumulates values.
                    int i = value == null ? 0 : value.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(value, 0, newArray, 0,
                                i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        // Consumes the next identical tag that the look-ahead counted. The last
                        // value has no such tag after it, so it is read outside the loop.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = input.readInt32();
                    value = newArray;
                    break;
                }
                // Tag 10 is field 1 in packed form: a byte length, then varints with no tags
                // between them.
                case 10: {
                    int length = input.readRawVarint32();
                    // Limits reads to the packed payload, so the counting loop stops at its end.
                    int limit = input.pushLimit(length);
                    // First pass to compute array length.
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // The second pass reads the same varints again now that the array size is
                    // known.
                    input.rewindToPosition(startPos);
                    int i = value == null ? 0 : value.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(value, 0, newArray, 0,
                                i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    value = newArray;
                    // Restores the outer limit so parsing continues with the fields after the
                    // packed block.
                    input.popLimit(limit);
                    break;
                }
                default: {
                    // Unknown fields are skipped and not kept; a false result from the library
                    // stops parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
