/*
 * Describes one stored preference: a string key, a type code, an override flag, a page name and a
 * single value. The value is a oneof of eleven variants, from scalars up to the IntArray,
 * StringArray, StringMap and TimeInterval messages. The variant lives in value_ as a boxed object,
 * and valueCase_ records which field number it belongs to, with 0 meaning none. Every has/get/set
 * method and both serialization methods branch on valueCase_. writeTo and computeSerializedSize
 * must agree field for field, and mergeFrom reverses them, letting the last value field seen on
 * the wire win.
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

public final class PreferenceProto$PreferenceItem extends
    ParcelableMessageNano {

    /**
     * Field numbers of the value variants. valueCase_ stores one of them, and mergeFrom accepts
     * the same numbers as valid valueType codes.
     */
    public static final int BOOLVALUE_FIELD_NUMBER = 11;
    public static final int BYTESVALUE_FIELD_NUMBER = 16;
    public static final int DOUBLEVALUE_FIELD_NUMBER = 14;
    public static final int FLOATVALUE_FIELD_NUMBER = 17;
    public static final int INT32VALUE_FIELD_NUMBER = 12;
    public static final int INT64VALUE_FIELD_NUMBER = 13;
    public static final int INTARRAYVALUE_FIELD_NUMBER = 33;
    public static final int STRINGARRAYVALUE_FIELD_NUMBER = 32;
    public static final int STRINGMAPVALUE_FIELD_NUMBER = 34;
    public static final int STRINGVALUE_FIELD_NUMBER = 15;
    public static final int TIMEINTERVALVALUE_FIELD_NUMBER = 31;

    /**
     * Shared zero-length array returned by emptyArray(), which PreferenceStorage.clear() uses for
     * its list.
     */
    private static volatile PreferenceProto$PreferenceItem[] _emptyArray;

    public String key;

    /**
     * Type code of the value. clear() sets 11, and mergeFrom only accepts codes equal to one of
     * the value field numbers. The setters never change it, so callers must keep it in step with
     * the stored variant.
     */
    public int valueType;

    /**
     * Defaults to true, and only false is ever written to the wire.
     */
    public boolean userOverride;

    /**
     * Defaults to "page_default". That value is never written, so a missing field 4 reads back as
     * the same default.
     */
    public String page;

    public static final Parcelable.Creator<PreferenceProto$PreferenceItem> CREATOR = new ParcelableMessageNanoCreator<PreferenceProto$PreferenceItem>(
            PreferenceProto$PreferenceItem.class);

    public static PreferenceProto$PreferenceItem parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException on malformed bytes. Fields absent from the
        // data keep the defaults set by clear().
        return MessageNano.mergeFrom(new PreferenceProto$PreferenceItem(), data);
    }

    public static PreferenceProto$PreferenceItem parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new PreferenceProto$PreferenceItem().mergeFrom(input);
    }

    public PreferenceProto$PreferenceItem() {
        super();
        clear();
    }

    public static PreferenceProto$PreferenceItem[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$PreferenceItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$PreferenceItem clear() {
        key = "";
        // 11 equals BOOLVALUE_FIELD_NUMBER.
        valueType = 11;
        userOverride = true;
        page = "page_default";
        // Drops any value variant, so a reused item starts with valueCase_ 0 and value_ null.
        clearValue();
        cachedSize = -1;
        return this;
    }

    public int getValueCase() {
        // Returns the field number of the stored value variant, or 0 when none is set.
        return valueCase_;
    }

    /**
     * Resets only the oneof. key, valueType, userOverride and page are left as they are.
     */
    public PreferenceProto$PreferenceItem clearValue() {
        valueCase_ = 0;
        value_ = null;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // key and valueType are written even when empty or at their defaults, unlike userOverride
        // and page.
        output.writeString(1, key);
        output.writeInt32(2, valueType);
        // Skipping the default saves bytes. The reader gets true back when field 3 is absent,
        // because clear() set it.
        if (userOverride != true) {
            output.writeBool(3, userOverride);
        }
        // page must not be null here, or equals throws.
        if (!page.equals("page_default")) {
            output.writeString(4, page);
        }
        // At most one of these has-checks is true, because valueCase_ holds a single field number.
        // Each cast matches the boxed type that the matching setter or mergeFrom case stores.
        if (hasBoolValue()) {
            output.writeBool(BOOLVALUE_FIELD_NUMBER, (Boolean) value_);
        }
        if (hasInt32Value()) {
            output.writeInt32(INT32VALUE_FIELD_NUMBER, (Integer) value_);
        }
        if (hasInt64Value()) {
            output.writeInt64(INT64VALUE_FIELD_NUMBER, (Long) value_);
        }
        if (hasDoubleValue()) {
            output.writeDouble(DOUBLEVALUE_FIELD_NUMBER, (Double) value_);
        }
        if (hasStringValue()) {
            output.writeString(STRINGVALUE_FIELD_NUMBER, (String) value_);
        }
        if (hasBytesValue()) {
            output.writeBytes(BYTESVALUE_FIELD_NUMBER, (byte[]) value_);
        }
        if (hasFloatValue()) {
            output.writeFloat(FLOATVALUE_FIELD_NUMBER, (Float) value_);
        }
        if (hasTimeIntervalValue()) {
            output.writeMessage(TIMEINTERVALVALUE_FIELD_NUMBER, (PreferenceProto$TimeInterval) value_);
        }
        if (hasStringArrayValue()) {
            output.writeMessage(STRINGARRAYVALUE_FIELD_NUMBER, (PreferenceProto$StringArray) value_);
        }
        if (hasIntArrayValue()) {
            output.writeMessage(INTARRAYVALUE_FIELD_NUMBER, (PreferenceProto$IntArray) value_);
        }
        if (hasStringMapValue()) {
            output.writeMessage(STRINGMAPVALUE_FIELD_NUMBER, (PreferenceProto$StringMap) value_);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must mirror writeTo field for field, or the length prefix of an enclosing message would
        // disagree with the bytes actually written.
        size += CodedOutputByteBufferNano.computeStringSize(1, key);
        size += CodedOutputByteBufferNano.computeInt32Size(2, valueType);
        if (userOverride != true) {
            size += CodedOutputByteBufferNano
                    .computeBoolSize(3, userOverride);
        }
        if (!page.equals("page_default")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, page);
        }
        // Example: key "a", valueType 11, userOverride true, the default page and
        // setBoolValue(true) give 3 + 2 + 0 + 0 + 2 = 7 bytes.
        if (hasBoolValue()) {
            size += CodedOutputByteBufferNano
                    .computeBoolSize(BOOLVALUE_FIELD_NUMBER, (Boolean) value_);
        }
        if (hasInt32Value()) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(INT32VALUE_FIELD_NUMBER, (Integer) value_);
        }
        if (hasInt64Value()) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(INT64VALUE_FIELD_NUMBER, (Long) value_);
        }
        if (hasDoubleValue()) {
            size += CodedOutputByteBufferNano
                    .computeDoubleSize(DOUBLEVALUE_FIELD_NUMBER, (Double) value_);
        }
        if (hasStringValue()) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(STRINGVALUE_FIELD_NUMBER, (String) value_);
        }
        // Field 16 and above have tags of 128 or more, so their tag varints take two bytes; the
        // size helpers count that.
        if (hasBytesValue()) {
            size += CodedOutputByteBufferNano
                    .computeBytesSize(BYTESVALUE_FIELD_NUMBER, (byte[]) value_);
        }
        if (hasFloatValue()) {
            size += CodedOutputByteBufferNano
                    .computeFloatSize(FLOATVALUE_FIELD_NUMBER, (Float) value_);
        }
        // computeMessageSize adds the tag, the nested message's length varint and the nested body.
        if (hasTimeIntervalValue()) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(TIMEINTERVALVALUE_FIELD_NUMBER, (PreferenceProto$TimeInterval) value_);
        }
        if (hasStringArrayValue()) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(STRINGARRAYVALUE_FIELD_NUMBER, (PreferenceProto$StringArray) value_);
        }
        if (hasIntArrayValue()) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(INTARRAYVALUE_FIELD_NUMBER, (PreferenceProto$IntArray) value_);
        }
        if (hasStringMapValue()) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(STRINGMAPVALUE_FIELD_NUMBER, (PreferenceProto$StringMap) value_);
        }
        return size;
    }

    public PreferenceProto$PreferenceItem mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // default sits first in the switch, but Java still matches the specific cases
                // below. Only unlisted tags reach it, and they are skipped without being kept.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 (key), length-delimited.
                case 10: {
                    key = input.readString();
                    break;
                }
                // Tag 16 is field 2 as a varint. The local variable shadows the field so the code
                // can be checked before it is stored.
                case 16: {
                    int valueType = input.readInt32();
                    // Unknown value types are ignored
                    switch (valueType) {
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 31:
                        case 32:
                        case 33:
                        case 34: {
                            // Only accepted codes overwrite the field. Any other code leaves the
                            // previous valueType, which is 11 right after clear().
                            this.valueType = valueType;
                            break;
                        }
                    }
                    break;
                }
                // Tag 24 is field 3 as a varint.
                case 24: {
                    userOverride = input.readBool();
                    break;
                }
                // Tag 34 here is field 4 (page), length-delimited, not the StringMap field number
                // 34.
                case 34: {
                    page = input.readString();
                    break;
                }
                // Tags 88 to 141 are fields 11 to 17 with their wire types: varint for bool and
                // the integers, 8-byte fixed for double (113), length-delimited for string and
                // bytes, and 4-byte fixed for float (141). Each one replaces whatever variant was
                // held before.
                case 88: {
                    value_ = input.readBool();
                    valueCase_ = BOOLVALUE_FIELD_NUMBER;
                    break;
                }
                case 96: {
                    value_ = input.readInt32();
                    valueCase_ = INT32VALUE_FIELD_NUMBER;
                    break;
                }
                case 104: {
                    value_ = input.readInt64();
                    valueCase_ = INT64VALUE_FIELD_NUMBER;
                    break;
                }
                case 113: {
                    value_ = input.readDouble();
                    valueCase_ = DOUBLEVALUE_FIELD_NUMBER;
                    break;
                }
                case 122: {
                    value_ = input.readString();
                    valueCase_ = STRINGVALUE_FIELD_NUMBER;
                    break;
                }
                case 130: {
                    value_ = input.readBytes();
                    valueCase_ = BYTESVALUE_FIELD_NUMBER;
                    break;
                }
                case 141: {
                    value_ = input.readFloat();
                    valueCase_ = FLOATVALUE_FIELD_NUMBER;
                    break;
                }
                case 250: {
                    // A TimeInterval already held is reused, so a second occurrence merges into it
                    // field by field. Any other variant is replaced by a fresh message.
                    if (valueCase_ != TIMEINTERVALVALUE_FIELD_NUMBER) {
                        value_ = new PreferenceProto$TimeInterval();
                    }
                    // readMessage reads the length prefix and parses the nested message inside
                    // that length.
                    input.readMessage((PreferenceProto$TimeInterval) value_);
                    valueCase_ = TIMEINTERVALVALUE_FIELD_NUMBER;
                    break;
                }
                case 258: {
                    if (valueCase_ != STRINGARRAYVALUE_FIELD_NUMBER) {
                        value_ = new PreferenceProto$StringArray();
                    }
                    input.readMessage((PreferenceProto$StringArray) value_);
                    valueCase_ = STRINGARRAYVALUE_FIELD_NUMBER;
                    break;
                }
                case 266: {
                    // The same reuse rule applies, so two IntArray occurrences concatenate their
                    // ints through the append in IntArray.mergeFrom.
                    if (valueCase_ != INTARRAYVALUE_FIELD_NUMBER) {
                        value_ = new PreferenceProto$IntArray();
                    }
                    input.readMessage((PreferenceProto$IntArray) value_);
                    valueCase_ = INTARRAYVALUE_FIELD_NUMBER;
                    break;
                }
                case 274: {
                    if (valueCase_ != STRINGMAPVALUE_FIELD_NUMBER) {
                        value_ = new PreferenceProto$StringMap();
                    }
                    input.readMessage((PreferenceProto$StringMap) value_);
                    valueCase_ = STRINGMAPVALUE_FIELD_NUMBER;
                    break;
                }
            }
        }
    }

    /**
     * Holds the current variant as a Boolean, Integer, Long, Double, String, byte[] or Float, or
     * as one of the message types. It is null after clearValue().
     */
    private Object value_;

    /**
     * 0 means no variant; otherwise it holds a value field number. It is declared after the
     * methods, but its initializer still runs before the constructor calls clear().
     */
    private int valueCase_ = 0;

    /**
     * Each getter returns the type default (false, 0, "", empty bytes, or null for messages) when
     * another variant or none is set, rather than throwing.
     */
    public boolean getBoolValue() {
        if (valueCase_ == BOOLVALUE_FIELD_NUMBER) {
            return (Boolean) value_;
        }
        return false;
    }

    /**
     * Setting one variant replaces any other, and the primitive is boxed into value_.
     */
    public PreferenceProto$PreferenceItem setBoolValue(boolean v) {
        valueCase_ = BOOLVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasBoolValue() {
        return valueCase_ == BOOLVALUE_FIELD_NUMBER;
    }

    public int getInt32Value() {
        if (valueCase_ == INT32VALUE_FIELD_NUMBER) {
            return (Integer) value_;
        }
        return 0;
    }

    public PreferenceProto$PreferenceItem setInt32Value(int v) {
        valueCase_ = INT32VALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasInt32Value() {
        return valueCase_ == INT32VALUE_FIELD_NUMBER;
    }

    public long getInt64Value() {
        if (valueCase_ == INT64VALUE_FIELD_NUMBER) {
            return (Long) value_;
        }
        return 0;
    }

    public PreferenceProto$PreferenceItem setInt64Value(long v) {
        valueCase_ = INT64VALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasInt64Value() {
        return valueCase_ == INT64VALUE_FIELD_NUMBER;
    }

    public double getDoubleValue() {
        if (valueCase_ == DOUBLEVALUE_FIELD_NUMBER) {
            return (Double) value_;
        }
        return 0;
    }

    public PreferenceProto$PreferenceItem setDoubleValue(double v) {
        valueCase_ = DOUBLEVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasDoubleValue() {
        return valueCase_ == DOUBLEVALUE_FIELD_NUMBER;
    }

    public String getStringValue() {
        if (valueCase_ == STRINGVALUE_FIELD_NUMBER) {
            return (String) value_;
        }
        return "";
    }

    public PreferenceProto$PreferenceItem setStringValue(String v) {
        valueCase_ = STRINGVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasStringValue() {
        return valueCase_ == STRINGVALUE_FIELD_NUMBER;
    }

    /**
     * Returns the held array itself, so writes into it change this item.
     */
    public byte[] getBytesValue() {
        if (valueCase_ == BYTESVALUE_FIELD_NUMBER) {
            return (byte[]) value_;
        }
        return WireFormatNano.EMPTY_BYTES;
    }

    public PreferenceProto$PreferenceItem setBytesValue(byte[] v) {
        valueCase_ = BYTESVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasBytesValue() {
        return valueCase_ == BYTESVALUE_FIELD_NUMBER;
    }

    public float getFloatValue() {
        if (valueCase_ == FLOATVALUE_FIELD_NUMBER) {
            return (Float) value_;
        }
        return 0;
    }

    public PreferenceProto$PreferenceItem setFloatValue(float v) {
        valueCase_ = FLOATVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasFloatValue() {
        return valueCase_ == FLOATVALUE_FIELD_NUMBER;
    }

    public PreferenceProto$TimeInterval getTimeIntervalValue() {
        if (valueCase_ == TIMEINTERVALVALUE_FIELD_NUMBER) {
            return (PreferenceProto$TimeInterval) value_;
        }
        return null;
    }

    /**
     * The message variants reject null with a NullPointerException.
     */
    public PreferenceProto$PreferenceItem setTimeIntervalValue(PreferenceProto$TimeInterval v) {
        if (v == null) {
            throw new NullPointerException();
        }
        valueCase_ = TIMEINTERVALVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasTimeIntervalValue() {
        return valueCase_ == TIMEINTERVALVALUE_FIELD_NUMBER;
    }

    public PreferenceProto$StringArray getStringArrayValue() {
        if (valueCase_ == STRINGARRAYVALUE_FIELD_NUMBER) {
            return (PreferenceProto$StringArray) value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setStringArrayValue(PreferenceProto$StringArray v) {
        if (v == null) {
            throw new NullPointerException();
        }
        valueCase_ = STRINGARRAYVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasStringArrayValue() {
        return valueCase_ == STRINGARRAYVALUE_FIELD_NUMBER;
    }

    /**
     * Returns the held IntArray itself, so changes made through it change this item.
     */
    public PreferenceProto$IntArray getIntArrayValue() {
        if (valueCase_ == INTARRAYVALUE_FIELD_NUMBER) {
            return (PreferenceProto$IntArray) value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setIntArrayValue(PreferenceProto$IntArray v) {
        if (v == null) {
            throw new NullPointerException();
        }
        valueCase_ = INTARRAYVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasIntArrayValue() {
        return valueCase_ == INTARRAYVALUE_FIELD_NUMBER;
    }

    public PreferenceProto$StringMap getStringMapValue() {
        if (valueCase_ == STRINGMAPVALUE_FIELD_NUMBER) {
            return (PreferenceProto$StringMap) value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setStringMapValue(PreferenceProto$StringMap v) {
        if (v == null) {
            throw new NullPointerException();
        }
        valueCase_ = STRINGMAPVALUE_FIELD_NUMBER;
        value_ = v;
        return this;
    }

    public boolean hasStringMapValue() {
        return valueCase_ == STRINGMAPVALUE_FIELD_NUMBER;
    }

}
