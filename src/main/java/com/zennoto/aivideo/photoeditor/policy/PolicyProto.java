package com.zennoto.aivideo.photoeditor.policy;

import com.zennoto.aivideo.photoeditor.common.CommonProto.ImageOrBuilder;

import com.zennoto.aivideo.photoeditor.common.CommonProto;
import com.zennoto.aivideo.photoeditor.common.ImageBuilder;

public final class PolicyProto {
    private PolicyProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    public interface QueryPolicyInfoRequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:QueryPolicyInfoRequest)
            com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Protobuf type {@code QueryPolicyInfoRequest}
     */
    public  static final class QueryPolicyInfoRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    QueryPolicyInfoRequest, QueryPolicyInfoRequest.Builder> implements
            // @@protoc_insertion_point(message_implements:QueryPolicyInfoRequest)
            QueryPolicyInfoRequestOrBuilder {
        private QueryPolicyInfoRequest() {
        }
        public static QueryPolicyInfoRequest parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static QueryPolicyInfoRequest parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static QueryPolicyInfoRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static QueryPolicyInfoRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static QueryPolicyInfoRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static QueryPolicyInfoRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static QueryPolicyInfoRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static QueryPolicyInfoRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static QueryPolicyInfoRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static QueryPolicyInfoRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static QueryPolicyInfoRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static QueryPolicyInfoRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(QueryPolicyInfoRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code QueryPolicyInfoRequest}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        QueryPolicyInfoRequest, Builder> implements
                // @@protoc_insertion_point(builder_implements:QueryPolicyInfoRequest)
                QueryPolicyInfoRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            // @@protoc_insertion_point(builder_scope:QueryPolicyInfoRequest)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new QueryPolicyInfoRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = null;
                    String info =
                            "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<QueryPolicyInfoRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (QueryPolicyInfoRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<QueryPolicyInfoRequest>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:QueryPolicyInfoRequest)
        private static final QueryPolicyInfoRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new QueryPolicyInfoRequest();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    QueryPolicyInfoRequest.class, DEFAULT_INSTANCE);
        }

        public static QueryPolicyInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<QueryPolicyInfoRequest> PARSER;

        public static com.google.protobuf.Parser<QueryPolicyInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface QueryPolicyInfoResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:QueryPolicyInfoResponse)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 欢迎页URL
         * </pre>
         *
         * @return The welcomeUrl.
         */
        String getWelcomeUrl();
        /**
         * <pre>
         * 欢迎页URL
         * </pre>
         *
         * @return The bytes for welcomeUrl.
         */
        com.google.protobuf.ByteString
        getWelcomeUrlBytes();

        /**
         * @return The tutorialFirstUrl.
         */
        String getTutorialFirstUrl();
        /**
         * @return The bytes for tutorialFirstUrl.
         */
        com.google.protobuf.ByteString
        getTutorialFirstUrlBytes();

        /**
         * @return The tutorialSecondUrl.
         */
        String getTutorialSecondUrl();
        /**
         * @return The bytes for tutorialSecondUrl.
         */
        com.google.protobuf.ByteString
        getTutorialSecondUrlBytes();

        /**
         * @return The tutorialThirdUrl.
         */
        String getTutorialThirdUrl();
        /**
         * @return The bytes for tutorialThirdUrl.
         */
        com.google.protobuf.ByteString
        getTutorialThirdUrlBytes();

        /**
         * <pre>
         * Discord链接
         * </pre>
         *
         * @return Whether the discordLink field is set.
         */
        boolean hasDiscordLink();
        /**
         * <pre>
         * Discord链接
         * </pre>
         *
         * @return The discordLink.
         */
        String getDiscordLink();
        /**
         * <pre>
         * Discord链接
         * </pre>
         *
         * @return The bytes for discordLink.
         */
        com.google.protobuf.ByteString
        getDiscordLinkBytes();

        java.util.List<TemplateCfgImage>
        getTemplateCfgImageList();
        TemplateCfgImage getTemplateCfgImage(int index);
        int getTemplateCfgImageCount();

        /**
         * @return Whether the isShowEmailLogin field is set.
         */
        boolean hasIsShowEmailLogin();
        /**
         * @return The isShowEmailLogin.
         */
        boolean getIsShowEmailLogin();

        /**
         * @return Whether the taskEvaluatePopoverProbability field is set.
         */
        boolean hasTaskEvaluatePopoverProbability();
        /**
         * @return The taskEvaluatePopoverProbability.
         */
        double getTaskEvaluatePopoverProbability();

        /**
         * 迁移信息
         */
        boolean hasMigrationInfo();
        /**
         * 迁移信息
         */
        MigrationInfo getMigrationInfo();
    }
    /**
     * <pre>
     * 策略查询返回信息
     * </pre>
     *
     * Protobuf type {@code QueryPolicyInfoResponse}
     */
    public  static final class QueryPolicyInfoResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    QueryPolicyInfoResponse, QueryPolicyInfoResponse.Builder> implements
            // @@protoc_insertion_point(message_implements:QueryPolicyInfoResponse)
            QueryPolicyInfoResponseOrBuilder {
        private QueryPolicyInfoResponse() {
            welcomeUrl_ = "";
            tutorialFirstUrl_ = "";
            tutorialSecondUrl_ = "";
            discordLink_ = "";
            templateCfgImage_ =
                    emptyProtobufList();
            tutorialThirdUrl_ = "";
        }
        public static QueryPolicyInfoResponse parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static QueryPolicyInfoResponse parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static QueryPolicyInfoResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static QueryPolicyInfoResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static QueryPolicyInfoResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static QueryPolicyInfoResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static QueryPolicyInfoResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static QueryPolicyInfoResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static QueryPolicyInfoResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static QueryPolicyInfoResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static QueryPolicyInfoResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static QueryPolicyInfoResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(QueryPolicyInfoResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 策略查询返回信息
         * </pre>
         *
         * Protobuf type {@code QueryPolicyInfoResponse}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        QueryPolicyInfoResponse, Builder> implements
                // @@protoc_insertion_point(builder_implements:QueryPolicyInfoResponse)
                QueryPolicyInfoResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * 欢迎页URL
             * </pre>
             *
             * @return The welcomeUrl.
             */
            @Override
            public String getWelcomeUrl() {
                return instance.getWelcomeUrl();
            }
            /**
             * <pre>
             * 欢迎页URL
             * </pre>
             *
             * @return The bytes for welcomeUrl.
             */
            @Override
            public com.google.protobuf.ByteString
            getWelcomeUrlBytes() {
                return instance.getWelcomeUrlBytes();
            }
            /**
             * <pre>
             * 欢迎页URL
             * </pre>
             *
             * @param value The welcomeUrl to set.
             * @return This builder for chaining.
             */
            public Builder setWelcomeUrl(
                    String value) {
                copyOnWrite();
                instance.setWelcomeUrl(value);
                return this;
            }
            /**
             * <pre>
             * 欢迎页URL
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearWelcomeUrl() {
                copyOnWrite();
                instance.clearWelcomeUrl();
                return this;
            }
            /**
             * <pre>
             * 欢迎页URL
             * </pre>
             *
             * @param value The bytes for welcomeUrl to set.
             * @return This builder for chaining.
             */
            public Builder setWelcomeUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setWelcomeUrlBytes(value);
                return this;
            }

            /**
             * @return The tutorialFirstUrl.
             */
            @Override
            public String getTutorialFirstUrl() {
                return instance.getTutorialFirstUrl();
            }
            /**
             * @return The bytes for tutorialFirstUrl.
             */
            @Override
            public com.google.protobuf.ByteString
            getTutorialFirstUrlBytes() {
                return instance.getTutorialFirstUrlBytes();
            }
            /**
             * @param value The tutorialFirstUrl to set.
             * @return This builder for chaining.
             */
            public Builder setTutorialFirstUrl(
                    String value) {
                copyOnWrite();
                instance.setTutorialFirstUrl(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearTutorialFirstUrl() {
                copyOnWrite();
                instance.clearTutorialFirstUrl();
                return this;
            }
            /**
             * @param value The bytes for tutorialFirstUrl to set.
             * @return This builder for chaining.
             */
            public Builder setTutorialFirstUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTutorialFirstUrlBytes(value);
                return this;
            }

            /**
             * @return The tutorialSecondUrl.
             */
            @Override
            public String getTutorialSecondUrl() {
                return instance.getTutorialSecondUrl();
            }
            /**
             * @return The bytes for tutorialSecondUrl.
             */
            @Override
            public com.google.protobuf.ByteString
            getTutorialSecondUrlBytes() {
                return instance.getTutorialSecondUrlBytes();
            }
            /**
             * @param value The tutorialSecondUrl to set.
             * @return This builder for chaining.
             */
            public Builder setTutorialSecondUrl(
                    String value) {
                copyOnWrite();
                instance.setTutorialSecondUrl(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearTutorialSecondUrl() {
                copyOnWrite();
                instance.clearTutorialSecondUrl();
                return this;
            }
            /**
             * @param value The bytes for tutorialSecondUrl to set.
             * @return This builder for chaining.
             */
            public Builder setTutorialSecondUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTutorialSecondUrlBytes(value);
                return this;
            }

            /**
             * @return The tutorialThirdUrl.
             */
            @Override
            public String getTutorialThirdUrl() {
                return instance.getTutorialThirdUrl();
            }
            /**
             * @return The bytes for tutorialThirdUrl.
             */
            @Override
            public com.google.protobuf.ByteString
            getTutorialThirdUrlBytes() {
                return instance.getTutorialThirdUrlBytes();
            }
            /**
             * @param value The tutorialThirdUrl to set.
             * @return This builder for chaining.
             */
            public Builder setTutorialThirdUrl(
                    String value) {
                copyOnWrite();
                instance.setTutorialThirdUrl(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearTutorialThirdUrl() {
                copyOnWrite();
                instance.clearTutorialThirdUrl();
                return this;
            }
            /**
             * @param value The bytes for tutorialThirdUrl to set.
             * @return This builder for chaining.
             */
            public Builder setTutorialThirdUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTutorialThirdUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             * Discord链接
             * </pre>
             *
             * @return Whether the discordLink field is set.
             */
            @Override
            public boolean hasDiscordLink() {
                return instance.hasDiscordLink();
            }
            /**
             * <pre>
             * Discord链接
             * </pre>
             *
             * @return The discordLink.
             */
            @Override
            public String getDiscordLink() {
                return instance.getDiscordLink();
            }
            /**
             * <pre>
             * Discord链接
             * </pre>
             *
             * @return The bytes for discordLink.
             */
            @Override
            public com.google.protobuf.ByteString
            getDiscordLinkBytes() {
                return instance.getDiscordLinkBytes();
            }
            /**
             * <pre>
             * Discord链接
             * </pre>
             *
             * @param value The discordLink to set.
             * @return This builder for chaining.
             */
            public Builder setDiscordLink(
                    String value) {
                copyOnWrite();
                instance.setDiscordLink(value);
                return this;
            }
            /**
             * <pre>
             * Discord链接
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearDiscordLink() {
                copyOnWrite();
                instance.clearDiscordLink();
                return this;
            }
            /**
             * <pre>
             * Discord链接
             * </pre>
             *
             * @param value The bytes for discordLink to set.
             * @return This builder for chaining.
             */
            public Builder setDiscordLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDiscordLinkBytes(value);
                return this;
            }

            @Override
            public java.util.List<TemplateCfgImage> getTemplateCfgImageList() {
                return java.util.Collections.unmodifiableList(
                        instance.getTemplateCfgImageList());
            }
            @Override
            public int getTemplateCfgImageCount() {
                return instance.getTemplateCfgImageCount();
            }
            @Override
            public TemplateCfgImage getTemplateCfgImage(int index) {
                return instance.getTemplateCfgImage(index);
            }
            public Builder setTemplateCfgImage(
                    int index, TemplateCfgImage value) {
                copyOnWrite();
                instance.setTemplateCfgImage(index, value);
                return this;
            }
            public Builder setTemplateCfgImage(
                    int index, TemplateCfgImage.Builder builderForValue) {
                copyOnWrite();
                instance.setTemplateCfgImage(index, builderForValue.build());
                return this;
            }
            public Builder addTemplateCfgImage(TemplateCfgImage value) {
                copyOnWrite();
                instance.addTemplateCfgImage(value);
                return this;
            }
            public Builder addTemplateCfgImage(
                    int index, TemplateCfgImage value) {
                copyOnWrite();
                instance.addTemplateCfgImage(index, value);
                return this;
            }
            public Builder addTemplateCfgImage(
                    TemplateCfgImage.Builder builderForValue) {
                copyOnWrite();
                instance.addTemplateCfgImage(builderForValue.build());
                return this;
            }
            public Builder addTemplateCfgImage(
                    int index, TemplateCfgImage.Builder builderForValue) {
                copyOnWrite();
                instance.addTemplateCfgImage(index, builderForValue.build());
                return this;
            }
            public Builder addAllTemplateCfgImage(
                    Iterable<? extends TemplateCfgImage> values) {
                copyOnWrite();
                instance.addAllTemplateCfgImage(values);
                return this;
            }
            public Builder clearTemplateCfgImage() {
                copyOnWrite();
                instance.clearTemplateCfgImage();
                return this;
            }
            public Builder removeTemplateCfgImage(int index) {
                copyOnWrite();
                instance.removeTemplateCfgImage(index);
                return this;
            }

            /**
             * @return Whether the isShowEmailLogin field is set.
             */
            @Override
            public boolean hasIsShowEmailLogin() {
                return instance.hasIsShowEmailLogin();
            }
            /**
             * @return The isShowEmailLogin.
             */
            @Override
            public boolean getIsShowEmailLogin() {
                return instance.getIsShowEmailLogin();
            }
            /**
             * @param value The isShowEmailLogin to set.
             * @return This builder for chaining.
             */
            public Builder setIsShowEmailLogin(boolean value) {
                copyOnWrite();
                instance.setIsShowEmailLogin(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearIsShowEmailLogin() {
                copyOnWrite();
                instance.clearIsShowEmailLogin();
                return this;
            }

            /**
             * @return Whether the taskEvaluatePopoverProbability field is set.
             */
            @Override
            public boolean hasTaskEvaluatePopoverProbability() {
                return instance.hasTaskEvaluatePopoverProbability();
            }
            /**
             * @return The taskEvaluatePopoverProbability.
             */
            @Override
            public double getTaskEvaluatePopoverProbability() {
                return instance.getTaskEvaluatePopoverProbability();
            }
            /**
             * @param value The taskEvaluatePopoverProbability to set.
             * @return This builder for chaining.
             */
            public Builder setTaskEvaluatePopoverProbability(double value) {
                copyOnWrite();
                instance.setTaskEvaluatePopoverProbability(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearTaskEvaluatePopoverProbability() {
                copyOnWrite();
                instance.clearTaskEvaluatePopoverProbability();
                return this;
            }

            /**
             * 迁移信息
             */
            @Override
            public boolean hasMigrationInfo() {
                return instance.hasMigrationInfo();
            }            /**
             * 迁移信息
             */
            @Override
            public MigrationInfo getMigrationInfo() {
                return instance.getMigrationInfo();
            }
            /**
             * 迁移信息
             */
            public Builder setMigrationInfo(MigrationInfo value) {
                copyOnWrite();
                instance.setMigrationInfo(value);
                return this;
            }
            /**
             * 迁移信息
             */
            public Builder setMigrationInfo(
                    MigrationInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setMigrationInfo(builderForValue.build());
                return this;
            }
            /**
             * 迁移信息
             */
            public Builder mergeMigrationInfo(MigrationInfo value) {
                copyOnWrite();
                instance.mergeMigrationInfo(value);
                return this;
            }
            /**
             * 迁移信息
             */
            public Builder clearMigrationInfo() {
                copyOnWrite();
                instance.clearMigrationInfo();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:QueryPolicyInfoResponse)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new QueryPolicyInfoResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "welcomeUrl_",
                            "tutorialFirstUrl_",
                            "tutorialSecondUrl_",
                            "discordLink_",
                            "templateCfgImage_",
                            TemplateCfgImage.class,
                            "isShowEmailLogin_",
                            "taskEvaluatePopoverProbability_",
                            "migrationInfo_",
                            "tutorialThirdUrl_",
                    };
                    String info =
                            "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003"+
                                    "\u0208\u0004\u1208\u0000\u0005\u001b\u0006\u1007\u0001\u0007\u1000\u0002\b\u1009"+
                                    "\u0003\t\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<QueryPolicyInfoResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (QueryPolicyInfoResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<QueryPolicyInfoResponse>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:QueryPolicyInfoResponse)
        private static final QueryPolicyInfoResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new QueryPolicyInfoResponse();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    QueryPolicyInfoResponse.class, DEFAULT_INSTANCE);
        }

        public static QueryPolicyInfoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private int bitField0_;
        public static final int WELCOME_URL_FIELD_NUMBER = 1;
        private String welcomeUrl_;
        /**
         * <pre>
         * 欢迎页URL
         * </pre>
         *
         * @return The welcomeUrl.
         */
        @Override
        public String getWelcomeUrl() {
            return welcomeUrl_;
        }
        /**
         * <pre>
         * 欢迎页URL
         * </pre>
         *
         * @return The bytes for welcomeUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getWelcomeUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(welcomeUrl_);
        }
        /**
         * <pre>
         * 欢迎页URL
         * </pre>
         *
         * @param value The welcomeUrl to set.
         */
        private void setWelcomeUrl(
                String value) {
            value.getClass();
            welcomeUrl_ = value;
        }
        /**
         * <pre>
         * 欢迎页URL
         * </pre>
         */
        private void clearWelcomeUrl() {

            welcomeUrl_ = getDefaultInstance().getWelcomeUrl();
        }
        /**
         * <pre>
         * 欢迎页URL
         * </pre>
         *
         * @param value The bytes for welcomeUrl to set.
         */
        private void setWelcomeUrlBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            welcomeUrl_ = value.toStringUtf8();
        }

        public static final int TUTORIAL_FIRST_URL_FIELD_NUMBER = 2;
        private String tutorialFirstUrl_;
        /**
         * @return The tutorialFirstUrl.
         */
        @Override
        public String getTutorialFirstUrl() {
            return tutorialFirstUrl_;
        }
        /**
         * @return The bytes for tutorialFirstUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getTutorialFirstUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tutorialFirstUrl_);
        }
        /**
         * @param value The tutorialFirstUrl to set.
         */
        private void setTutorialFirstUrl(
                String value) {
            value.getClass();
            tutorialFirstUrl_ = value;
        }
        private void clearTutorialFirstUrl() {

            tutorialFirstUrl_ = getDefaultInstance().getTutorialFirstUrl();
        }
        /**
         * @param value The bytes for tutorialFirstUrl to set.
         */
        private void setTutorialFirstUrlBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            tutorialFirstUrl_ = value.toStringUtf8();
        }

        public static final int TUTORIAL_SECOND_URL_FIELD_NUMBER = 3;
        private String tutorialSecondUrl_;
        /**
         * @return The tutorialSecondUrl.
         */
        @Override
        public String getTutorialSecondUrl() {
            return tutorialSecondUrl_;
        }
        /**
         * @return The bytes for tutorialSecondUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getTutorialSecondUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tutorialSecondUrl_);
        }
        /**
         * @param value The tutorialSecondUrl to set.
         */
        private void setTutorialSecondUrl(
                String value) {
            value.getClass();
            tutorialSecondUrl_ = value;
        }
        private void clearTutorialSecondUrl() {

            tutorialSecondUrl_ = getDefaultInstance().getTutorialSecondUrl();
        }
        /**
         * @param value The bytes for tutorialSecondUrl to set.
         */
        private void setTutorialSecondUrlBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            tutorialSecondUrl_ = value.toStringUtf8();
        }

        public static final int TUTORIAL_THIRD_URL_FIELD_NUMBER = 9;
        private String tutorialThirdUrl_;
        /**
         * @return The tutorialThirdUrl.
         */
        @Override
        public String getTutorialThirdUrl() {
            return tutorialThirdUrl_;
        }
        /**
         * @return The bytes for tutorialThirdUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getTutorialThirdUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tutorialThirdUrl_);
        }
        /**
         * @param value The tutorialThirdUrl to set.
         */
        private void setTutorialThirdUrl(
                String value) {
            value.getClass();
            tutorialThirdUrl_ = value;
        }
        private void clearTutorialThirdUrl() {

            tutorialThirdUrl_ = getDefaultInstance().getTutorialThirdUrl();
        }
        /**
         * @param value The bytes for tutorialThirdUrl to set.
         */
        private void setTutorialThirdUrlBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            tutorialThirdUrl_ = value.toStringUtf8();
        }

        public static final int DISCORDLINK_FIELD_NUMBER = 4;
        private String discordLink_;
        /**
         * <pre>
         * Discord链接
         * </pre>
         *
         * @return Whether the discordLink field is set.
         */
        @Override
        public boolean hasDiscordLink() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * Discord链接
         * </pre>
         *
         * @return The discordLink.
         */
        @Override
        public String getDiscordLink() {
            return discordLink_;
        }
        /**
         * <pre>
         * Discord链接
         * </pre>
         *
         * @return The bytes for discordLink.
         */
        @Override
        public com.google.protobuf.ByteString
        getDiscordLinkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(discordLink_);
        }
        /**
         * <pre>
         * Discord链接
         * </pre>
         *
         * @param value The discordLink to set.
         */
        private void setDiscordLink(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            discordLink_ = value;
        }
        /**
         * <pre>
         * Discord链接
         * </pre>
         */
        private void clearDiscordLink() {
            bitField0_ = (bitField0_ & ~0x00000001);
            discordLink_ = getDefaultInstance().getDiscordLink();
        }
        /**
         * <pre>
         * Discord链接
         * </pre>
         *
         * @param value The bytes for discordLink to set.
         */
        private void setDiscordLinkBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            discordLink_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int TEMPLATECFGIMAGE_FIELD_NUMBER = 5;
        private com.google.protobuf.Internal.ProtobufList<TemplateCfgImage> templateCfgImage_;
        @Override
        public java.util.List<TemplateCfgImage> getTemplateCfgImageList() {
            return templateCfgImage_;
        }
        public java.util.List<? extends TemplateCfgImageOrBuilder>
        getTemplateCfgImageOrBuilderList() {
            return templateCfgImage_;
        }
        @Override
        public int getTemplateCfgImageCount() {
            return templateCfgImage_.size();
        }
        @Override
        public TemplateCfgImage getTemplateCfgImage(int index) {
            return templateCfgImage_.get(index);
        }
        public TemplateCfgImageOrBuilder getTemplateCfgImageOrBuilder(
                int index) {
            return templateCfgImage_.get(index);
        }
        private void ensureTemplateCfgImageIsMutable() {
            com.google.protobuf.Internal.ProtobufList<TemplateCfgImage> tmp = templateCfgImage_;
            if (!tmp.isModifiable()) {
                templateCfgImage_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTemplateCfgImage(
                int index, TemplateCfgImage value) {
            value.getClass();
            ensureTemplateCfgImageIsMutable();
            templateCfgImage_.set(index, value);
        }
        private void addTemplateCfgImage(TemplateCfgImage value) {
            value.getClass();
            ensureTemplateCfgImageIsMutable();
            templateCfgImage_.add(value);
        }
        private void addTemplateCfgImage(
                int index, TemplateCfgImage value) {
            value.getClass();
            ensureTemplateCfgImageIsMutable();
            templateCfgImage_.add(index, value);
        }
        private void addAllTemplateCfgImage(
                Iterable<? extends TemplateCfgImage> values) {
            ensureTemplateCfgImageIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, templateCfgImage_);
        }
        private void clearTemplateCfgImage() {
            templateCfgImage_ = emptyProtobufList();
        }
        private void removeTemplateCfgImage(int index) {
            ensureTemplateCfgImageIsMutable();
            templateCfgImage_.remove(index);
        }

        public static final int ISSHOWEMAILLOGIN_FIELD_NUMBER = 6;
        private boolean isShowEmailLogin_;
        /**
         * @return Whether the isShowEmailLogin field is set.
         */
        @Override
        public boolean hasIsShowEmailLogin() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * @return The isShowEmailLogin.
         */
        @Override
        public boolean getIsShowEmailLogin() {
            return isShowEmailLogin_;
        }
        /**
         * @param value The isShowEmailLogin to set.
         */
        private void setIsShowEmailLogin(boolean value) {
            bitField0_ |= 0x00000002;
            isShowEmailLogin_ = value;
        }
        private void clearIsShowEmailLogin() {
            bitField0_ = (bitField0_ & ~0x00000002);
            isShowEmailLogin_ = false;
        }

        public static final int TASKEVALUATEPOPOVERPROBABILITY_FIELD_NUMBER = 7;
        private double taskEvaluatePopoverProbability_;
        /**
         * @return Whether the taskEvaluatePopoverProbability field is set.
         */
        @Override
        public boolean hasTaskEvaluatePopoverProbability() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * @return The taskEvaluatePopoverProbability.
         */
        @Override
        public double getTaskEvaluatePopoverProbability() {
            return taskEvaluatePopoverProbability_;
        }
        /**
         * @param value The taskEvaluatePopoverProbability to set.
         */
        private void setTaskEvaluatePopoverProbability(double value) {
            bitField0_ |= 0x00000004;
            taskEvaluatePopoverProbability_ = value;
        }
        private void clearTaskEvaluatePopoverProbability() {
            bitField0_ = (bitField0_ & ~0x00000004);
            taskEvaluatePopoverProbability_ = 0D;
        }

        public static final int MIGRATIONINFO_FIELD_NUMBER = 8;
        private MigrationInfo migrationInfo_;
        /**
         * 迁移信息
         */
        @Override
        public boolean hasMigrationInfo() {
            return ((bitField0_ & 0x00000008) != 0);
        }        /**
         * 迁移信息
         */
        @Override
        public MigrationInfo getMigrationInfo() {
            return migrationInfo_ == null ? MigrationInfo.getDefaultInstance() : migrationInfo_;
        }
        /**
         * 迁移信息
         */
        private void setMigrationInfo(MigrationInfo value) {
            value.getClass();
            migrationInfo_ = value;
            bitField0_ |= 0x00000008;
        }
        /**
         * 迁移信息
         */
        private void mergeMigrationInfo(MigrationInfo value) {
            value.getClass();
            if (migrationInfo_ != null &&
                    migrationInfo_ != MigrationInfo.getDefaultInstance()) {
                migrationInfo_ =
                        MigrationInfo.newBuilder(migrationInfo_).mergeFrom(value).buildPartial();
            } else {
                migrationInfo_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        /**
         * 迁移信息
         */
        private void clearMigrationInfo() {
            migrationInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        private static volatile com.google.protobuf.Parser<QueryPolicyInfoResponse> PARSER;

        public static com.google.protobuf.Parser<QueryPolicyInfoResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MigrationInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:MigrationInfo)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 需要迁移
         * </pre>
         *
         * @return The needMigrate.
         */
        boolean getNeedMigrate();

        /**
         * <pre>
         * 已迁移
         * </pre>
         *
         * @return The migrated.
         */
        boolean getMigrated();

        /**
         * <pre>
         * 停服
         * </pre>
         *
         * @return The stopOperation.
         */
        boolean getStopOperation();

        /**
         * <pre>
         * H5Url
         * </pre>
         *
         * @return The h5Url.
         */
        String getH5Url();
        /**
         * <pre>
         * H5Url
         * </pre>
         *
         * @return The bytes for h5Url.
         */
        com.google.protobuf.ByteString
        getH5UrlBytes();

        /**
         * <pre>
         * 标题
         * </pre>
         *
         * @return The title.
         */
        String getTitle();
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * @return The bytes for title.
         */
        com.google.protobuf.ByteString
        getTitleBytes();

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * @return The content.
         */
        String getContent();
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * @return The bytes for content.
         */
        com.google.protobuf.ByteString
        getContentBytes();

        /**
         * <pre>
         * 是否展示兑换码兑换的入口
         * </pre>
         *
         * @return The showRedeemEntry.
         */
        boolean getShowRedeemEntry();
    }
    /**
     * Protobuf type {@code MigrationInfo}
     */
    public  static final class MigrationInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    MigrationInfo, MigrationInfo.Builder> implements
            // @@protoc_insertion_point(message_implements:MigrationInfo)
            MigrationInfoOrBuilder {
        private MigrationInfo() {
            h5Url_ = "";
            title_ = "";
            content_ = "";
        }
        public static MigrationInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MigrationInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MigrationInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MigrationInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MigrationInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MigrationInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MigrationInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MigrationInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MigrationInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MigrationInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MigrationInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MigrationInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MigrationInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code MigrationInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MigrationInfo, Builder> implements
                // @@protoc_insertion_point(builder_implements:MigrationInfo)
                MigrationInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * 需要迁移
             * </pre>
             *
             * @return The needMigrate.
             */
            @Override
            public boolean getNeedMigrate() {
                return instance.getNeedMigrate();
            }
            /**
             * <pre>
             * 需要迁移
             * </pre>
             *
             * @param value The needMigrate to set.
             * @return This builder for chaining.
             */
            public Builder setNeedMigrate(boolean value) {
                copyOnWrite();
                instance.setNeedMigrate(value);
                return this;
            }
            /**
             * <pre>
             * 需要迁移
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearNeedMigrate() {
                copyOnWrite();
                instance.clearNeedMigrate();
                return this;
            }

            /**
             * <pre>
             * 已迁移
             * </pre>
             *
             * @return The migrated.
             */
            @Override
            public boolean getMigrated() {
                return instance.getMigrated();
            }
            /**
             * <pre>
             * 已迁移
             * </pre>
             *
             * @param value The migrated to set.
             * @return This builder for chaining.
             */
            public Builder setMigrated(boolean value) {
                copyOnWrite();
                instance.setMigrated(value);
                return this;
            }
            /**
             * <pre>
             * 已迁移
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearMigrated() {
                copyOnWrite();
                instance.clearMigrated();
                return this;
            }

            /**
             * <pre>
             * 停服
             * </pre>
             *
             * @return The stopOperation.
             */
            @Override
            public boolean getStopOperation() {
                return instance.getStopOperation();
            }
            /**
             * <pre>
             * 停服
             * </pre>
             *
             * @param value The stopOperation to set.
             * @return This builder for chaining.
             */
            public Builder setStopOperation(boolean value) {
                copyOnWrite();
                instance.setStopOperation(value);
                return this;
            }
            /**
             * <pre>
             * 停服
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearStopOperation() {
                copyOnWrite();
                instance.clearStopOperation();
                return this;
            }

            /**
             * <pre>
             * H5Url
             * </pre>
             *
             * @return The h5Url.
             */
            @Override
            public String getH5Url() {
                return instance.getH5Url();
            }
            /**
             * <pre>
             * H5Url
             * </pre>
             *
             * @return The bytes for h5Url.
             */
            @Override
            public com.google.protobuf.ByteString
            getH5UrlBytes() {
                return instance.getH5UrlBytes();
            }
            /**
             * <pre>
             * H5Url
             * </pre>
             *
             * @param value The h5Url to set.
             * @return This builder for chaining.
             */
            public Builder setH5Url(
                    String value) {
                copyOnWrite();
                instance.setH5Url(value);
                return this;
            }
            /**
             * <pre>
             * H5Url
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearH5Url() {
                copyOnWrite();
                instance.clearH5Url();
                return this;
            }
            /**
             * <pre>
             * H5Url
             * </pre>
             *
             * @param value The bytes for h5Url to set.
             * @return This builder for chaining.
             */
            public Builder setH5UrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setH5UrlBytes(value);
                return this;
            }

            /**
             * <pre>
             * 标题
             * </pre>
             *
             * @return The title.
             */
            @Override
            public String getTitle() {
                return instance.getTitle();
            }
            /**
             * <pre>
             * 标题
             * </pre>
             *
             * @return The bytes for title.
             */
            @Override
            public com.google.protobuf.ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }
            /**
             * <pre>
             * 标题
             * </pre>
             *
             * @param value The title to set.
             * @return This builder for chaining.
             */
            public Builder setTitle(
                    String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }
            /**
             * <pre>
             * 标题
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
            /**
             * <pre>
             * 标题
             * </pre>
             *
             * @param value The bytes for title to set.
             * @return This builder for chaining.
             */
            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            /**
             * <pre>
             * 内容
             * </pre>
             *
             * @return The content.
             */
            @Override
            public String getContent() {
                return instance.getContent();
            }
            /**
             * <pre>
             * 内容
             * </pre>
             *
             * @return The bytes for content.
             */
            @Override
            public com.google.protobuf.ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }
            /**
             * <pre>
             * 内容
             * </pre>
             *
             * @param value The content to set.
             * @return This builder for chaining.
             */
            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            /**
             * <pre>
             * 内容
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
            /**
             * <pre>
             * 内容
             * </pre>
             *
             * @param value The bytes for content to set.
             * @return This builder for chaining.
             */
            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            /**
             * <pre>
             * 是否展示兑换码兑换的入口
             * </pre>
             *
             * @return The showRedeemEntry.
             */
            @Override
            public boolean getShowRedeemEntry() {
                return instance.getShowRedeemEntry();
            }
            /**
             * <pre>
             * 是否展示兑换码兑换的入口
             * </pre>
             *
             * @param value The showRedeemEntry to set.
             * @return This builder for chaining.
             */
            public Builder setShowRedeemEntry(boolean value) {
                copyOnWrite();
                instance.setShowRedeemEntry(value);
                return this;
            }
            /**
             * <pre>
             * 是否展示兑换码兑换的入口
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearShowRedeemEntry() {
                copyOnWrite();
                instance.clearShowRedeemEntry();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:MigrationInfo)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MigrationInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "needMigrate_",
                            "migrated_",
                            "stopOperation_",
                            "h5Url_",
                            "title_",
                            "content_",
                            "showRedeemEntry_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002"+
                                    "\u0007\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MigrationInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (MigrationInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MigrationInfo>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:MigrationInfo)
        private static final MigrationInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MigrationInfo();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    MigrationInfo.class, DEFAULT_INSTANCE);
        }

        public static MigrationInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int NEEDMIGRATE_FIELD_NUMBER = 1;
        private boolean needMigrate_;
        /**
         * <pre>
         * 需要迁移
         * </pre>
         *
         * @return The needMigrate.
         */
        @Override
        public boolean getNeedMigrate() {
            return needMigrate_;
        }
        /**
         * <pre>
         * 需要迁移
         * </pre>
         *
         * @param value The needMigrate to set.
         */
        private void setNeedMigrate(boolean value) {

            needMigrate_ = value;
        }
        /**
         * <pre>
         * 需要迁移
         * </pre>
         */
        private void clearNeedMigrate() {

            needMigrate_ = false;
        }

        public static final int MIGRATED_FIELD_NUMBER = 2;
        private boolean migrated_;
        /**
         * <pre>
         * 已迁移
         * </pre>
         *
         * @return The migrated.
         */
        @Override
        public boolean getMigrated() {
            return migrated_;
        }
        /**
         * <pre>
         * 已迁移
         * </pre>
         *
         * @param value The migrated to set.
         */
        private void setMigrated(boolean value) {

            migrated_ = value;
        }
        /**
         * <pre>
         * 已迁移
         * </pre>
         */
        private void clearMigrated() {

            migrated_ = false;
        }

        public static final int STOPOPERATION_FIELD_NUMBER = 3;
        private boolean stopOperation_;
        /**
         * <pre>
         * 停服
         * </pre>
         *
         * @return The stopOperation.
         */
        @Override
        public boolean getStopOperation() {
            return stopOperation_;
        }
        /**
         * <pre>
         * 停服
         * </pre>
         *
         * @param value The stopOperation to set.
         */
        private void setStopOperation(boolean value) {

            stopOperation_ = value;
        }
        /**
         * <pre>
         * 停服
         * </pre>
         */
        private void clearStopOperation() {

            stopOperation_ = false;
        }

        public static final int H5URL_FIELD_NUMBER = 4;
        private String h5Url_;
        /**
         * <pre>
         * H5Url
         * </pre>
         *
         * @return The h5Url.
         */
        @Override
        public String getH5Url() {
            return h5Url_;
        }
        /**
         * <pre>
         * H5Url
         * </pre>
         *
         * @return The bytes for h5Url.
         */
        @Override
        public com.google.protobuf.ByteString
        getH5UrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(h5Url_);
        }
        /**
         * <pre>
         * H5Url
         * </pre>
         *
         * @param value The h5Url to set.
         */
        private void setH5Url(
                String value) {
            value.getClass();
            h5Url_ = value;
        }
        /**
         * <pre>
         * H5Url
         * </pre>
         */
        private void clearH5Url() {

            h5Url_ = getDefaultInstance().getH5Url();
        }
        /**
         * <pre>
         * H5Url
         * </pre>
         *
         * @param value The bytes for h5Url to set.
         */
        private void setH5UrlBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            h5Url_ = value.toStringUtf8();
        }

        public static final int TITLE_FIELD_NUMBER = 5;
        private String title_;
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return title_;
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * @return The bytes for title.
         */
        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * @param value The title to set.
         */
        private void setTitle(
                String value) {
            value.getClass();
            title_ = value;
        }
        /**
         * <pre>
         * 标题
         * </pre>
         */
        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * @param value The bytes for title to set.
         */
        private void setTitleBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
        }

        public static final int CONTENT_FIELD_NUMBER = 6;
        private String content_;
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * @return The content.
         */
        @Override
        public String getContent() {
            return content_;
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * @return The bytes for content.
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * @param value The content to set.
         */
        private void setContent(
                String value) {
            value.getClass();
            content_ = value;
        }
        /**
         * <pre>
         * 内容
         * </pre>
         */
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * @param value The bytes for content to set.
         */
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();
        }

        public static final int SHOWREDEEMENTRY_FIELD_NUMBER = 7;
        private boolean showRedeemEntry_;
        /**
         * <pre>
         * 是否展示兑换码兑换的入口
         * </pre>
         *
         * @return The showRedeemEntry.
         */
        @Override
        public boolean getShowRedeemEntry() {
            return showRedeemEntry_;
        }
        /**
         * <pre>
         * 是否展示兑换码兑换的入口
         * </pre>
         *
         * @param value The showRedeemEntry to set.
         */
        private void setShowRedeemEntry(boolean value) {

            showRedeemEntry_ = value;
        }
        /**
         * <pre>
         * 是否展示兑换码兑换的入口
         * </pre>
         */
        private void clearShowRedeemEntry() {

            showRedeemEntry_ = false;
        }

        private static volatile com.google.protobuf.Parser<MigrationInfo> PARSER;

        public static com.google.protobuf.Parser<MigrationInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TemplateCfgImageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:TemplateCfgImage)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * @return The enum numeric value on the wire for imgType.
         */
        int getImgTypeValue();
        /**
         * @return The imgType.
         */
        CommonProto.ImageType getImgType();

        /**
         * <pre>
         * 模板名称
         * </pre>
         *
         * @return The name.
         */
        String getName();
        /**
         * <pre>
         * 模板名称
         * </pre>
         *
         * @return The bytes for name.
         */
        com.google.protobuf.ByteString
        getNameBytes();

        /**
         * <pre>
         * 模板图标
         * </pre>
         *
         * @return The icon.
         */
        String getIcon();
        /**
         * <pre>
         * 模板图标
         * </pre>
         *
         * @return The bytes for icon.
         */
        com.google.protobuf.ByteString
        getIconBytes();

        java.util.List<CommonProto.Image>
        getDemoImgListList();
        CommonProto.Image getDemoImgList(int index);
        int getDemoImgListCount();

        java.util.List<TemplateCfgExample>
        getExampleList();
        TemplateCfgExample getExample(int index);
        int getExampleCount();
    }
    /**
     * Protobuf type {@code TemplateCfgImage}
     */
    public  static final class TemplateCfgImage extends
            com.google.protobuf.GeneratedMessageLite<
                    TemplateCfgImage, TemplateCfgImage.Builder> implements
            // @@protoc_insertion_point(message_implements:TemplateCfgImage)
            TemplateCfgImageOrBuilder {
        private TemplateCfgImage() {
            name_ = "";
            icon_ = "";
            demoImgList_ = emptyProtobufList();
            example_ = emptyProtobufList();
        }
        public static TemplateCfgImage parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TemplateCfgImage parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TemplateCfgImage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TemplateCfgImage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TemplateCfgImage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TemplateCfgImage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TemplateCfgImage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TemplateCfgImage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TemplateCfgImage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TemplateCfgImage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TemplateCfgImage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TemplateCfgImage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TemplateCfgImage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code TemplateCfgImage}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TemplateCfgImage, Builder> implements
                // @@protoc_insertion_point(builder_implements:TemplateCfgImage)
                TemplateCfgImageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * @return The enum numeric value on the wire for imgType.
             */
            @Override
            public int getImgTypeValue() {
                return instance.getImgTypeValue();
            }
            /**
             * @param value The enum numeric value on the wire for imgType to set.
             * @return This builder for chaining.
             */
            public Builder setImgTypeValue(int value) {
                copyOnWrite();
                instance.setImgTypeValue(value);
                return this;
            }
            /**
             * @return The imgType.
             */
            @Override
            public CommonProto.ImageType getImgType() {
                return instance.getImgType();
            }
            /**
             * @param value The imgType to set.
             * @return This builder for chaining.
             */
            public Builder setImgType(CommonProto.ImageType value) {
                copyOnWrite();
                instance.setImgType(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearImgType() {
                copyOnWrite();
                instance.clearImgType();
                return this;
            }

            /**
             * <pre>
             * 模板名称
             * </pre>
             *
             * @return The name.
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * <pre>
             * 模板名称
             * </pre>
             *
             * @return The bytes for name.
             */
            @Override
            public com.google.protobuf.ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <pre>
             * 模板名称
             * </pre>
             *
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <pre>
             * 模板名称
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <pre>
             * 模板名称
             * </pre>
             *
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <pre>
             * 模板图标
             * </pre>
             *
             * @return The icon.
             */
            @Override
            public String getIcon() {
                return instance.getIcon();
            }
            /**
             * <pre>
             * 模板图标
             * </pre>
             *
             * @return The bytes for icon.
             */
            @Override
            public com.google.protobuf.ByteString
            getIconBytes() {
                return instance.getIconBytes();
            }
            /**
             * <pre>
             * 模板图标
             * </pre>
             *
             * @param value The icon to set.
             * @return This builder for chaining.
             */
            public Builder setIcon(
                    String value) {
                copyOnWrite();
                instance.setIcon(value);
                return this;
            }
            /**
             * <pre>
             * 模板图标
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearIcon() {
                copyOnWrite();
                instance.clearIcon();
                return this;
            }
            /**
             * <pre>
             * 模板图标
             * </pre>
             *
             * @param value The bytes for icon to set.
             * @return This builder for chaining.
             */
            public Builder setIconBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIconBytes(value);
                return this;
            }

            @Override
            public java.util.List<CommonProto.Image> getDemoImgListList() {
                return java.util.Collections.unmodifiableList(
                        instance.getDemoImgListList());
            }
            @Override
            public int getDemoImgListCount() {
                return instance.getDemoImgListCount();
            }
            @Override
            public CommonProto.Image getDemoImgList(int index) {
                return instance.getDemoImgList(index);
            }
            public Builder setDemoImgList(
                    int index, CommonProto.Image value) {
                copyOnWrite();
                instance.setDemoImgList(index, value);
                return this;
            }
            public Builder setDemoImgList(
                    int index, ImageBuilder builderForValue) {
                copyOnWrite();
                instance.setDemoImgList(index, (CommonProto.Image) builderForValue.build());
                return this;
            }
            public Builder addDemoImgList(CommonProto.Image value) {
                copyOnWrite();
                instance.addDemoImgList(value);
                return this;
            }
            public Builder addDemoImgList(
                    int index, CommonProto.Image value) {
                copyOnWrite();
                instance.addDemoImgList(index, value);
                return this;
            }
            public Builder addDemoImgList(
                    ImageBuilder builderForValue) {
                copyOnWrite();
                instance.addDemoImgList((CommonProto.Image) builderForValue.build());
                return this;
            }
            public Builder addDemoImgList(
                    int index, ImageBuilder builderForValue) {
                copyOnWrite();
                instance.addDemoImgList(index, (CommonProto.Image) builderForValue.build());
                return this;
            }
            public Builder addAllDemoImgList(
                    Iterable<? extends CommonProto.Image> values) {
                copyOnWrite();
                instance.addAllDemoImgList(values);
                return this;
            }
            public Builder clearDemoImgList() {
                copyOnWrite();
                instance.clearDemoImgList();
                return this;
            }
            public Builder removeDemoImgList(int index) {
                copyOnWrite();
                instance.removeDemoImgList(index);
                return this;
            }

            @Override
            public java.util.List<TemplateCfgExample> getExampleList() {
                return java.util.Collections.unmodifiableList(
                        instance.getExampleList());
            }
            @Override
            public int getExampleCount() {
                return instance.getExampleCount();
            }
            @Override
            public TemplateCfgExample getExample(int index) {
                return instance.getExample(index);
            }
            public Builder setExample(
                    int index, TemplateCfgExample value) {
                copyOnWrite();
                instance.setExample(index, value);
                return this;
            }
            public Builder setExample(
                    int index, TemplateCfgExample.Builder builderForValue) {
                copyOnWrite();
                instance.setExample(index, builderForValue.build());
                return this;
            }
            public Builder addExample(TemplateCfgExample value) {
                copyOnWrite();
                instance.addExample(value);
                return this;
            }
            public Builder addExample(
                    int index, TemplateCfgExample value) {
                copyOnWrite();
                instance.addExample(index, value);
                return this;
            }
            public Builder addExample(
                    TemplateCfgExample.Builder builderForValue) {
                copyOnWrite();
                instance.addExample(builderForValue.build());
                return this;
            }
            public Builder addExample(
                    int index, TemplateCfgExample.Builder builderForValue) {
                copyOnWrite();
                instance.addExample(index, builderForValue.build());
                return this;
            }
            public Builder addAllExample(
                    Iterable<? extends TemplateCfgExample> values) {
                copyOnWrite();
                instance.addAllExample(values);
                return this;
            }
            public Builder clearExample() {
                copyOnWrite();
                instance.clearExample();
                return this;
            }
            public Builder removeExample(int index) {
                copyOnWrite();
                instance.removeExample(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:TemplateCfgImage)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TemplateCfgImage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "imgType_",
                            "name_",
                            "icon_",
                            "demoImgList_",
                            CommonProto.Image.class,
                            "example_",
                            TemplateCfgExample.class,
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\f\u0002"+
                                    "\u0208\u0003\u0208\u0004\u001b\u0005\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<TemplateCfgImage> parser = PARSER;
                    if (parser == null) {
                        synchronized (TemplateCfgImage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TemplateCfgImage>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:TemplateCfgImage)
        private static final TemplateCfgImage DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TemplateCfgImage();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    TemplateCfgImage.class, DEFAULT_INSTANCE);
        }

        public static TemplateCfgImage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int IMGTYPE_FIELD_NUMBER = 1;
        private int imgType_;
        /**
         * @return The enum numeric value on the wire for imgType.
         */
        @Override
        public int getImgTypeValue() {
            return imgType_;
        }
        /**
         * @return The imgType.
         */
        @Override
        public CommonProto.ImageType getImgType() {
            CommonProto.ImageType result = CommonProto.ImageType.forNumber(imgType_);
            return result == null ? CommonProto.ImageType.UNRECOGNIZED : result;
        }
        /**
         * @param value The enum numeric value on the wire for imgType to set.
         */
        private void setImgTypeValue(int value) {
            imgType_ = value;
        }
        /**
         * @param value The imgType to set.
         */
        private void setImgType(CommonProto.ImageType value) {
            imgType_ = value.getNumber();

        }
        private void clearImgType() {

            imgType_ = 0;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;
        /**
         * <pre>
         * 模板名称
         * </pre>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * <pre>
         * 模板名称
         * </pre>
         *
         * @return The bytes for name.
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }
        /**
         * <pre>
         * 模板名称
         * </pre>
         *
         * @param value The name to set.
         */
        private void setName(
                String value) {
            value.getClass();
            name_ = value;
        }
        /**
         * <pre>
         * 模板名称
         * </pre>
         */
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        /**
         * <pre>
         * 模板名称
         * </pre>
         *
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int ICON_FIELD_NUMBER = 3;
        private String icon_;
        /**
         * <pre>
         * 模板图标
         * </pre>
         *
         * @return The icon.
         */
        @Override
        public String getIcon() {
            return icon_;
        }
        /**
         * <pre>
         * 模板图标
         * </pre>
         *
         * @return The bytes for icon.
         */
        @Override
        public com.google.protobuf.ByteString
        getIconBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(icon_);
        }
        /**
         * <pre>
         * 模板图标
         * </pre>
         *
         * @param value The icon to set.
         */
        private void setIcon(
                String value) {
            value.getClass();
            icon_ = value;
        }
        /**
         * <pre>
         * 模板图标
         * </pre>
         */
        private void clearIcon() {

            icon_ = getDefaultInstance().getIcon();
        }
        /**
         * <pre>
         * 模板图标
         * </pre>
         *
         * @param value The bytes for icon to set.
         */
        private void setIconBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            icon_ = value.toStringUtf8();
        }

        public static final int DEMOIMGLIST_FIELD_NUMBER = 4;
        private com.google.protobuf.Internal.ProtobufList<CommonProto.Image> demoImgList_;
        @Override
        public java.util.List<CommonProto.Image> getDemoImgListList() {
            return demoImgList_;
        }
        public java.util.List<? extends ImageOrBuilder>
        getDemoImgListOrBuilderList() {
            return demoImgList_;
        }
        @Override
        public int getDemoImgListCount() {
            return demoImgList_.size();
        }
        @Override
        public CommonProto.Image getDemoImgList(int index) {
            return demoImgList_.get(index);
        }
        public ImageOrBuilder getDemoImgListOrBuilder(
                int index) {
            return demoImgList_.get(index);
        }
        private void ensureDemoImgListIsMutable() {
            com.google.protobuf.Internal.ProtobufList<CommonProto.Image> tmp = demoImgList_;
            if (!tmp.isModifiable()) {
                demoImgList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDemoImgList(
                int index, CommonProto.Image value) {
            value.getClass();
            ensureDemoImgListIsMutable();
            demoImgList_.set(index, value);
        }
        private void addDemoImgList(CommonProto.Image value) {
            value.getClass();
            ensureDemoImgListIsMutable();
            demoImgList_.add(value);
        }
        private void addDemoImgList(
                int index, CommonProto.Image value) {
            value.getClass();
            ensureDemoImgListIsMutable();
            demoImgList_.add(index, value);
        }
        private void addAllDemoImgList(
                Iterable<? extends CommonProto.Image> values) {
            ensureDemoImgListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, demoImgList_);
        }
        private void clearDemoImgList() {
            demoImgList_ = emptyProtobufList();
        }
        private void removeDemoImgList(int index) {
            ensureDemoImgListIsMutable();
            demoImgList_.remove(index);
        }

        public static final int EXAMPLE_FIELD_NUMBER = 5;
        private com.google.protobuf.Internal.ProtobufList<TemplateCfgExample> example_;
        @Override
        public java.util.List<TemplateCfgExample> getExampleList() {
            return example_;
        }
        public java.util.List<? extends TemplateCfgExampleOrBuilder>
        getExampleOrBuilderList() {
            return example_;
        }
        @Override
        public int getExampleCount() {
            return example_.size();
        }
        @Override
        public TemplateCfgExample getExample(int index) {
            return example_.get(index);
        }
        public TemplateCfgExampleOrBuilder getExampleOrBuilder(
                int index) {
            return example_.get(index);
        }
        private void ensureExampleIsMutable() {
            com.google.protobuf.Internal.ProtobufList<TemplateCfgExample> tmp = example_;
            if (!tmp.isModifiable()) {
                example_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setExample(
                int index, TemplateCfgExample value) {
            value.getClass();
            ensureExampleIsMutable();
            example_.set(index, value);
        }
        private void addExample(TemplateCfgExample value) {
            value.getClass();
            ensureExampleIsMutable();
            example_.add(value);
        }
        private void addExample(
                int index, TemplateCfgExample value) {
            value.getClass();
            ensureExampleIsMutable();
            example_.add(index, value);
        }
        private void addAllExample(
                Iterable<? extends TemplateCfgExample> values) {
            ensureExampleIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, example_);
        }
        private void clearExample() {
            example_ = emptyProtobufList();
        }
        private void removeExample(int index) {
            ensureExampleIsMutable();
            example_.remove(index);
        }

        private static volatile com.google.protobuf.Parser<TemplateCfgImage> PARSER;

        public static com.google.protobuf.Parser<TemplateCfgImage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TemplateCfgExampleOrBuilder extends
            // @@protoc_insertion_point(interface_extends:TemplateCfgExample)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * @return The type.
         */
        String getType();
        /**
         * @return The bytes for type.
         */
        com.google.protobuf.ByteString
        getTypeBytes();

        /**
         * @return The url.
         */
        String getUrl();
        /**
         * @return The bytes for url.
         */
        com.google.protobuf.ByteString
        getUrlBytes();
    }
    /**
     * Protobuf type {@code TemplateCfgExample}
     */
    public  static final class TemplateCfgExample extends
            com.google.protobuf.GeneratedMessageLite<
                    TemplateCfgExample, TemplateCfgExample.Builder> implements
            // @@protoc_insertion_point(message_implements:TemplateCfgExample)
            TemplateCfgExampleOrBuilder {
        private TemplateCfgExample() {
            type_ = "";
            url_ = "";
        }
        public static TemplateCfgExample parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TemplateCfgExample parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TemplateCfgExample parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TemplateCfgExample parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TemplateCfgExample parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TemplateCfgExample parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TemplateCfgExample parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TemplateCfgExample parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TemplateCfgExample parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TemplateCfgExample parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TemplateCfgExample parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TemplateCfgExample parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TemplateCfgExample prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code TemplateCfgExample}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TemplateCfgExample, Builder> implements
                // @@protoc_insertion_point(builder_implements:TemplateCfgExample)
                TemplateCfgExampleOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * @return The type.
             */
            @Override
            public String getType() {
                return instance.getType();
            }
            /**
             * @return The bytes for type.
             */
            @Override
            public com.google.protobuf.ByteString
            getTypeBytes() {
                return instance.getTypeBytes();
            }
            /**
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(
                    String value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            /**
             * @param value The bytes for type to set.
             * @return This builder for chaining.
             */
            public Builder setTypeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTypeBytes(value);
                return this;
            }

            /**
             * @return The url.
             */
            @Override
            public String getUrl() {
                return instance.getUrl();
            }
            /**
             * @return The bytes for url.
             */
            @Override
            public com.google.protobuf.ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }
            /**
             * @param value The url to set.
             * @return This builder for chaining.
             */
            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }
            /**
             * @param value The bytes for url to set.
             * @return This builder for chaining.
             */
            public Builder setUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:TemplateCfgExample)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TemplateCfgExample();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "type_",
                            "url_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"+
                                    "\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<TemplateCfgExample> parser = PARSER;
                    if (parser == null) {
                        synchronized (TemplateCfgExample.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TemplateCfgExample>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:TemplateCfgExample)
        private static final TemplateCfgExample DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TemplateCfgExample();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    TemplateCfgExample.class, DEFAULT_INSTANCE);
        }

        public static TemplateCfgExample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private String type_;
        /**
         * @return The type.
         */
        @Override
        public String getType() {
            return type_;
        }
        /**
         * @return The bytes for type.
         */
        @Override
        public com.google.protobuf.ByteString
        getTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(type_);
        }
        /**
         * @param value The type to set.
         */
        private void setType(
                String value) {
            value.getClass();
            type_ = value;
        }
        private void clearType() {

            type_ = getDefaultInstance().getType();
        }
        /**
         * @param value The bytes for type to set.
         */
        private void setTypeBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            type_ = value.toStringUtf8();
        }

        public static final int URL_FIELD_NUMBER = 2;
        private String url_;
        /**
         * @return The url.
         */
        @Override
        public String getUrl() {
            return url_;
        }
        /**
         * @return The bytes for url.
         */
        @Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }
        /**
         * @param value The url to set.
         */
        private void setUrl(
                String value) {
            value.getClass();
            url_ = value;
        }
        private void clearUrl() {

            url_ = getDefaultInstance().getUrl();
        }
        /**
         * @param value The bytes for url to set.
         */
        private void setUrlBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
        }

        private static volatile com.google.protobuf.Parser<TemplateCfgExample> PARSER;

        public static com.google.protobuf.Parser<TemplateCfgExample> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
