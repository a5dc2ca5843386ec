/*
 * Represents a list of string key/value pairs as repeated nested ValueEntry messages under field
 * 1, one of the value variants of a preference item. writeTo and computeSerializedSize walk the
 * array in order and skip null slots, and mergeFrom appends each parsed entry after the current
 * ones. No lookup or deduplication takes place: two entries with the same key both stay in the
 * array in wire order. ValueEntry omits empty strings on write, so an entry with an empty key and
 * an empty value still appears, but with an empty body.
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

public final class PreferenceProto$StringMap extends
    ParcelableMessageNano {

    private static volatile PreferenceProto$StringMap[] _emptyArray;

    /**
     * Entries are kept in wire order. The array may hold null slots, which are left out when
     * writing.
     */
    public ValueEntry[] value;

    public static final Parcelable.Creator<PreferenceProto$StringMap> CREATOR = new ParcelableMessageNanoCreator<PreferenceProto$StringMap>(
            PreferenceProto$StringMap.class);

    public static PreferenceProto$StringMap parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$StringMap(), data);
    }

    public static PreferenceProto$StringMap parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new PreferenceProto$StringMap().mergeFrom(input);
    }

    public PreferenceProto$StringMap() {
        super();
        clear();
    }

    public static PreferenceProto$StringMap[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$StringMap[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$StringMap clear() {
        // Shares the zero-length array from ValueEntry.emptyArray().
        value = ValueEntry.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                ValueEntry element = value[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                ValueEntry element = value[i];
                if (element != null) {
                    // Each entry costs 1 tag byte, a length varint and its own body. Example: key
                    // "k" and value "v" make a 6-byte body (3 bytes per string), so 8 bytes here.
                    // An entry with both strings empty still costs 2 bytes.
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    public PreferenceProto$StringMap mergeFrom(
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
                // Tag 10 is field 1, length-delimited. The look-ahead counts how many entries
                // follow back to back, this one included.
                case 10: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    // Existing entries are kept, and the new ones are appended after them.
                    int i = value == null ? 0 : value.length;
                    ValueEntry[] newArray = new ValueEntry[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(value, 0, newArray, 0,
                                i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ValueEntry();
                        // readMessage applies the entry's length prefix as a limit, so
                        // ValueEntry.mergeFrom sees tag 0 at the entry's end and returns.
                        input.readMessage(newArray[i]);
                        // Consumes the next field-1 tag. The last entry has none to consume, so it
                        // is read after the loop.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new ValueEntry();
                    input.readMessage(newArray[i]);
                    value = newArray;
                    break;
                }
            }
        }
    }

    /**
     * One pair of the string map; both fields default to the empty string.
     */
    public static final class ValueEntry extends
        ParcelableMessageNano {

        private static volatile ValueEntry[] _emptyArray;

        /**
         * An empty key is not written, so after a round trip it cannot be told apart from a
         * missing one.
         */
        public String key;

        public String value;

        public static final Creator<ValueEntry> CREATOR = new ParcelableMessageNanoCreator<ValueEntry>(
                ValueEntry.class);

        public static ValueEntry parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ValueEntry(), data);
        }

        public static ValueEntry parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ValueEntry().mergeFrom(input);
        }

        public ValueEntry() {
            super();
            clear();
        }

        public static ValueEntry[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ValueEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ValueEntry clear() {
            key = "";
            value = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only non-empty strings are written, and key and value must not be null here. They
            // read back as "" when absent, because clear() set them so.
            if (!key.equals("")) {
                output.writeString(1, key);
            }
            if (!value.equals("")) {
                output.writeString(2, value);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must match the skip rules in writeTo. Example: key "k" and value "" give 3 bytes: a
            // tag, length 1 and one data byte.
            if (!key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, key);
            }
            if (!value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, value);
            }
            return size;
        }

        public ValueEntry mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    // Tag 10 is field 1 (key) and tag 18 is field 2 (value), both
                    // length-delimited. A repeated field overwrites the earlier one.
                    case 10: {
                        key = input.readString();
                        break;
                    }
                    case 18: {
                        value = input.readString();
                        break;
                    }
                }
            }
        }
    }
}
