/*
 * Creates a single MapEntryLite default once at class load, with string key and value types, for
 * map fields to share.
 */
package com.zennoto.aivideo.photoeditor.notification;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class NotificationMapDefaults {
    // Default entry for string-to-string map fields.
    public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
