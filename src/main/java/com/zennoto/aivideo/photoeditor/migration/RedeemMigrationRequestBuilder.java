/*
 * Builds redeem request messages. setCode writes through the request's static assignCode because
 * the message's own setCode is private.
 */
package com.zennoto.aivideo.photoeditor.migration;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for the migration redeem request. */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class RedeemMigrationRequestBuilder extends GeneratedMessageLite.Builder<MigrationProto$RedeemMigrationRequest, RedeemMigrationRequestBuilder>
    implements MessageLiteOrBuilder {

  /** Sets the migration code entered by the user. */
  public final RedeemMigrationRequestBuilder setCode(String value) {
    // copyOnWrite comes first so the change lands on the builder's own copy rather than on the
    // default instance it started from or a message already built.
    copyOnWrite();
    // A null value throws NullPointerException inside the request's setCode, through its getClass
    // call.
    MigrationProto$RedeemMigrationRequest.assignCode(
        (MigrationProto$RedeemMigrationRequest) instance, value);
    return this;
  }

  // The request's NEW_BUILDER case calls this with the default instance.
  public RedeemMigrationRequestBuilder(GeneratedMessageLite lite) {
    super((MigrationProto$RedeemMigrationRequest) lite);
  }
}
