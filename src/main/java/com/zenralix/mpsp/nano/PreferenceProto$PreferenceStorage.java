/*
 * Top-level container that stores a version number and an ordered list of preference items.
 * writeTo writes the version and then each non-null item as a nested field-2 message.
 * computeSerializedSize counts the same bytes, and mergeFrom reads them back, appending parsed
 * items after any already in list. The constructor runs clear(), so list starts as the shared
 * empty item array.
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

public final class PreferenceProto$PreferenceStorage extends
    ParcelableMessageNano {

    private static volatile PreferenceProto$PreferenceStorage[] _emptyArray;

    /**
     * Always written, even when 0; a later field-1 occurrence overwrites an earlier one on read.
     */
    public long version;

    /**
     * Order is kept on the wire. Null slots are skipped on write, so they vanish after a round
     * trip.
     */
    public PreferenceProto$PreferenceItem[] list;

    public static final Parcelable.Creator<PreferenceProto$PreferenceStorage> CREATOR = new ParcelableMessageNanoCreator<PreferenceProto$PreferenceStorage>(
            PreferenceProto$PreferenceStorage.class);

    public static PreferenceProto$PreferenceStorage parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$PreferenceStorage(), data);
    }

    public static PreferenceProto$PreferenceStorage parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new PreferenceProto$PreferenceStorage().mergeFrom(input);
    }

    public PreferenceProto$PreferenceStorage() {
        super();
        clear();
    }

    public static PreferenceProto$PreferenceStorage[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$PreferenceStorage[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$PreferenceStorage clear() {
        version = 0L;
        // Uses the shared zero-length array, so a cleared instance allocates no array of its own.
        list = PreferenceProto$PreferenceItem.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Field 1 is written unconditionally, so version 0 still costs 2 bytes: a tag and a
        // one-byte varint.
        output.writeInt64(1, version);
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                PreferenceProto$PreferenceItem element = list[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: version 0 and one item whose body is 7 bytes give 2 + (1 tag + 1 length + 7) =
        // 11 bytes.
        size += CodedOutputByteBufferNano.computeInt64Size(1, version);
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                PreferenceProto$PreferenceItem element = list[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    public PreferenceProto$PreferenceStorage mergeFrom(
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
                // Tag 8 is field 1 as a varint.
                case 8: {
                    version = input.readInt64();
                    break;
                }
                // Tag 18 is field 2, one length-delimited item each. The look-ahead counts
                // consecutive field-2 tags, this one included, so the array grows once per run.
                case 18: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 18);
                    // Existing items are kept, and the new ones are appended after them.
                    int i = list == null ? 0 : list.length;
                    PreferenceProto$PreferenceItem[] newArray = new PreferenceProto$PreferenceItem[i
                            + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(list, 0, newArray, 0,
                                i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        // Each item is parsed fresh through PreferenceItem.mergeFrom, inside the
                        // limit that readMessage sets from its length prefix.
                        newArray[i] = new PreferenceProto$PreferenceItem();
                        input.readMessage(newArray[i]);
                        // Consumes the next field-2 tag counted by the look-ahead. The last item
                        // has none, so it is read after the loop.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new PreferenceProto$PreferenceItem();
                    input.readMessage(newArray[i]);
                    list = newArray;
                    break;
                }
            }
        }
    }
}
