// Stands in for com.google.protobuf.nano.android.ParcelableMessageNano from protobuf-javanano's
// Android sources, which the served com.google.protobuf.nano:protobuf-javanano:3.1.0 jar leaves out.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

/** A nano message that travels in a Parcel as its serialized bytes. */
public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
