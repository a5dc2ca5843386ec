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

/** Protocol buffer containing the migration code the user redeems. */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class MigrationProto$RedeemMigrationRequest
    extends GeneratedMessageLite<
        MigrationProto$RedeemMigrationRequest, RedeemMigrationRequestBuilder>
    implements MessageLiteOrBuilder {

  public static final int CODE_FIELD_NUMBER = 1;
  private static volatile Parser<MigrationProto$RedeemMigrationRequest> PARSER;
  private static final MigrationProto$RedeemMigrationRequest DEFAULT_INSTANCE =
      new MigrationProto$RedeemMigrationRequest();
  private String code_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(
        MigrationProto$RedeemMigrationRequest.class, DEFAULT_INSTANCE);
  }

  public static RedeemMigrationRequestBuilder newBuilder() {
    return (RedeemMigrationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static MigrationProto$RedeemMigrationRequest parseDelimitedFrom(InputStream stream)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(ByteBuffer buffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static RedeemMigrationRequestBuilder newBuilder(
      MigrationProto$RedeemMigrationRequest request) {
    return (RedeemMigrationRequestBuilder) DEFAULT_INSTANCE.createBuilder(request);
  }

  public static MigrationProto$RedeemMigrationRequest parseDelimitedFrom(
      InputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(
      ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(ByteString string)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(
      ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(byte[] bs)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(
      byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(InputStream stream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(
      InputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(CodedInputStream stream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static MigrationProto$RedeemMigrationRequest parseFrom(
      CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
  }

  private MigrationProto$RedeemMigrationRequest() {}

  public static void assignCode(MigrationProto$RedeemMigrationRequest request, String value) {
    request.setCode(value);
  }

  public static MigrationProto$RedeemMigrationRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void clearCode() {
    code_ = getDefaultInstance().getCode();
  }

  public static MigrationProto$RedeemMigrationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<MigrationProto$RedeemMigrationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setCode(String value) {
    value.getClass();
    code_ = value;
  }

  private void setCodeBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new MigrationProto$RedeemMigrationRequest();
      case NEW_BUILDER:
        return new RedeemMigrationRequestBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
        {
          Object[] rawValues = {"code_"};
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", rawValues);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<MigrationProto$RedeemMigrationRequest> parser = PARSER;
          if (parser == null) {
            Parser lockedParser;
            synchronized (MigrationProto$RedeemMigrationRequest.class) {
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

  /** String migration code entered by the user. */
  public String getCode() {
    return code_;
  }

  public ByteString getCodeBytes() {
    return ByteString.copyFromUtf8(code_);
  }
}
