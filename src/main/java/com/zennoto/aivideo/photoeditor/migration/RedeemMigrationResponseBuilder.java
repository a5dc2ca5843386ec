/*
 * Adds no setters of its own, so fields can be filled only through what
 * GeneratedMessageLite.Builder itself provides.
 */
package com.zennoto.aivideo.photoeditor.migration;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for the migration redeem response. */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class RedeemMigrationResponseBuilder extends GeneratedMessageLite.Builder<MigrationProto$RedeemMigrationResponse, RedeemMigrationResponseBuilder>
    implements MessageLiteOrBuilder {

  // The response's NEW_BUILDER case calls this with the default instance; the cast throws
  // ClassCastException for any other message type.
  public RedeemMigrationResponseBuilder(GeneratedMessageLite lite) {
    super((MigrationProto$RedeemMigrationResponse) lite);
  }
}
