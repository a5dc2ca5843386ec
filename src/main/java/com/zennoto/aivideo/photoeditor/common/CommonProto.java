package com.zennoto.aivideo.photoeditor.common;

import com.zennoto.aivideo.photoeditor.common.CommonProto.ImageOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommonProto {
    private CommonProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public enum ImageType implements Internal.EnumLite {
        NO_LIMIT(0),
        FULL_BODY(1),
        HALF_BODY(2),
        HEAD_BODY(3),
        PET(4),
        MALE(5),
        FEMALE(6),
        CHILD(7),
        UNRECOGNIZED(-1);
        
        public static final int CHILD_VALUE = 7;
        public static final int FEMALE_VALUE = 6;
        public static final int FULL_BODY_VALUE = 1;
        public static final int HALF_BODY_VALUE = 2;
        public static final int HEAD_BODY_VALUE = 3;
        public static final int MALE_VALUE = 5;
        public static final int NO_LIMIT_VALUE = 0;
        public static final int PET_VALUE = 4;
        private static final Internal.EnumLiteMap<ImageType> internalValueMap = new ImageTypeValueMap();
        private final int value;

        @Deprecated
        public static ImageType valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        public static ImageType forNumber(int value) {
            switch (value) {
                case 0:
                    return NO_LIMIT;
                case 1:
                    return FULL_BODY;
                case 2:
                    return HALF_BODY;
                case 3:
                    return HEAD_BODY;
                case 4:
                    return PET;
                case 5:
                    return MALE;
                case 6:
                    return FEMALE;
                case 7:
                    return CHILD;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ImageType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ImageTypeVerifier.INSTANCE;
        }

        ImageType(int value) {
            this.value = value;
        }
    }

    public interface ImageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        String getId();

        String getUrl();
    }

    public static final class Image extends GeneratedMessageLite<Image, ImageBuilder> implements ImageOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<Image> PARSER;
        public static final int URL_FIELD_NUMBER = 2;
        private static final Image DEFAULT_INSTANCE = new Image();
        private String id_ = "";
        private String url_ = "";

        private Image() {
        }

        /** The builder type that generated messages name; every ImageBuilder is one. */
        public abstract static class Builder extends GeneratedMessageLite.Builder<Image, ImageBuilder> {
            Builder(Image defaultInstance) {
                super(defaultInstance);
            }
        }

        // Entry points for ImageBuilder, which cannot reach the private setters.
        public static void assignId(Image image, String value) {
            image.setId(value);
        }

        public static void assignUrl(Image image, String value) {
            image.setUrl(value);
        }

        public static Image defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setUrl(String value) {
            value.getClass();
            this.url_ = value;
        }

        private void clearUrl() {
            this.url_ = getDefaultInstance().getUrl();
        }

        public String getUrl() {
            return this.url_;
        }

        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
        }

        public static Image parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(InputStream input) throws IOException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Image parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Image parseDelimitedFrom(InputStream input) throws IOException {
            return (Image) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Image parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Image) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Image parseFrom(CodedInputStream input) throws IOException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Image parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageBuilder newBuilder() {
            return (ImageBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ImageBuilder newBuilder(Image prototype) {
            return (ImageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Image getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Image> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Image();
                case NEW_BUILDER:
                    return new ImageBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "url_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Image> parser = PARSER;
                    if (parser == null) {
                        synchronized (Image.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Image.class, DEFAULT_INSTANCE);
        }
    }
}
