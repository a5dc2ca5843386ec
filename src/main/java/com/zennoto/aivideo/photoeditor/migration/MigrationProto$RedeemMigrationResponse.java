package com.zennoto.aivideo.photoeditor.migration;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Protocol buffer describing migration status and diamond balance. */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class MigrationProto$RedeemMigrationResponse
    extends GeneratedMessageLite<
        MigrationProto$RedeemMigrationResponse, RedeemMigrationResponseBuilder>
    implements MessageLiteOrBuilder {

  public static final int DIAMONDSBALANCE_FIELD_NUMBER = 2;
  public static final int DIAMONDS_FIELD_NUMBER = 1;
  public static final int MESSAGE_FIELD_NUMBER = 4;
  private static volatile Parser<MigrationProto$RedeemMigrationResponse> PARSER;
  public static final int STATUS_FIELD_NUMBER = 3;
  private static final MigrationProto$RedeemMigrationResponse DEFAULT_INSTANCE =
      new MigrationProto$RedeemMigrationResponse();

  private long diamondsBalance_;

  private long diamonds_;

  private int status_;

  private String message_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(
        MigrationProto$RedeemMigrationResponse.class, DEFAULT_INSTANCE);
  }

  public static RedeemMigrationResponseBuilder newBuilder() {
    return (RedeemMigrationResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static MigrationProto$RedeemMigrationResponse parseDelimitedFrom(InputStream stream)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(ByteBuffer buffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static RedeemMigrationResponseBuilder newBuilder(
      MigrationProto$RedeemMigrationResponse response) {
    return (RedeemMigrationResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
  }

  public static MigrationProto$RedeemMigrationResponse parseDelimitedFrom(
      InputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(
      ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(ByteString string)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(
      ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(byte[] bs)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(
      byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(InputStream stream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(
      InputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(CodedInputStream stream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static MigrationProto$RedeemMigrationResponse parseFrom(
      CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
  }

  private MigrationProto$RedeemMigrationResponse() {}

  public static MigrationProto$RedeemMigrationResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void clearDiamonds() {
    diamonds_ = 0L;
  }

  private void clearDiamondsBalance() {
    diamondsBalance_ = 0L;
  }

  private void clearMessage() {
    message_ = getDefaultInstance().getMessage();
  }

  private void clearStatus() {
    status_ = 0;
  }

  public static MigrationProto$RedeemMigrationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<MigrationProto$RedeemMigrationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setDiamonds(long value) {
    diamonds_ = value;
  }

  private void setDiamondsBalance(long value) {
    diamondsBalance_ = value;
  }

  private void setMessage(String value) {
    value.getClass();
    message_ = value;
  }

  private void setMessageBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  private void setStatus(int value) {
    status_ = value;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new MigrationProto$RedeemMigrationResponse();
      case NEW_BUILDER:
        return new RedeemMigrationResponseBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
        {
          Object[] rawValues = {"diamonds_", "diamondsBalance_", "status_", "message_"};
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE,
              "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0002\u0002\u0002\u0003\u0004\u0004\u0208",
              rawValues);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<MigrationProto$RedeemMigrationResponse> parser = PARSER;
          if (parser == null) {
            Parser lockedParser;
            synchronized (MigrationProto$RedeemMigrationResponse.class) {
              lockedParser = PARSER;
              if (lockedParser == null) {
                lockedParser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = lockedParser;
              }
            }
            return lockedParser;
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public long getDiamonds() {
    return diamonds_;
  }

  public long getDiamondsBalance() {
    return diamondsBalance_;
  }

  public String getMessage() {
    return message_;
  }

  public ByteString getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }

  /** Outcome status describing the result of the redemption attempt. */
  public int getStatus() {
    return status_;
  }
}
