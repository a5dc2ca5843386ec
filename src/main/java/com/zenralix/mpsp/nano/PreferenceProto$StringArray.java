/*
 * Holds a list of strings as a protobuf nano message, one of the value variants of a preference
 * item. Each non-null string is written as its own field-1 string, and computeSerializedSize
 * counts only those. mergeFrom reads consecutive field-1 strings and appends them to the current
 * array.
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

public final class PreferenceProto$StringArray extends
    ParcelableMessageNano {

    private static volatile PreferenceProto$StringArray[] _emptyArray;

    /**
     * May hold null slots set by callers. Those are left out of the output, so they do not survive
     * a round trip.
     */
    public String[] value;

    public static final Parcelable.Creator<PreferenceProto$StringArray> CREATOR = new ParcelableMessageNanoCreator<PreferenceProto$StringArray>(
            PreferenceProto$StringArray.class);

    public static PreferenceProto$StringArray parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$StringArray(), data);
    }

    public static PreferenceProto$StringArray parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new PreferenceProto$StringArray().mergeFrom(input);
    }

    public PreferenceProto$StringArray() {
        super();
        clear();
    }

    public static PreferenceProto$StringArray[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$StringArray[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$StringArray clear() {
        // Starts from the library's shared empty array rather than null.
        value = WireFormatNano.EMPTY_STRING_ARRAY;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Strings are written one per tag, in array order; empty strings are still written with
        // length 0.
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                String element = value[i];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (value != null && value.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < value.length; i++) {
                String element = value[i];
                if (element != null) {
                    // dataCount counts non-null elements only, since only those get a tag byte.
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano
                            .computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // Example: {"ab", null, ""} gives (1+2) + (1+0) data bytes plus 2 tag bytes, 6 in
            // total; the null adds nothing.
            size += 1 * dataCount;
        }
        return size;
    }

    public PreferenceProto$StringArray mergeFrom(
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
                case 10: {
                    // Tag 10 is field 1, length-delimited. The look-ahead counts consecutive ones,
                    // this one included, so the array grows once for the run.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    // Parsed strings go after the existing ones, so merging into a filled array
                    // appends.
                    int i = value == null ? 0 : value.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(value, 0, newArray, 0,
                                i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        // Consumes the next field-1 tag that the look-ahead counted. The last
                        // string has none, so it is read after the loop.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = input.readString();
                    value = newArray;
                    break;
                }
            }
        }
    }
}
