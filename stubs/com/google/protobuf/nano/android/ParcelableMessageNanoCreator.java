// Stands in for com.google.protobuf.nano.android.ParcelableMessageNanoCreator from protobuf-javanano's
// Android sources, which the served com.google.protobuf.nano:protobuf-javanano:3.1.0 jar leaves out.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

/** Rebuilds a message of the given class from the bytes ParcelableMessageNano wrote. */
public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> messageClass;

    public ParcelableMessageNanoCreator(Class<T> messageClass) {
        this.messageClass = messageClass;
    }

    @Override
    public T createFromParcel(Parcel in) {
        try {
            return MessageNano.mergeFrom(messageClass.getDeclaredConstructor().newInstance(), in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(messageClass, size);
    }
}
