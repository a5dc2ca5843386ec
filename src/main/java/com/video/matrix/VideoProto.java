package com.video.matrix;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class VideoProto {
    private VideoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface ClientInfoOrBuilder extends MessageLiteOrBuilder {

        boolean containsAdjustData(String str);

        @Deprecated
        Map<String, String> getAdjustData();

        int getAdjustDataCount();

        Map<String, String> getAdjustDataMap();

        String getAdjustDataOrDefault(String str, String str2);

        String getAdjustDataOrThrow(String str);

        String getChannel();

        ByteString getChannelBytes();

        String getFirebaseAppInstanceId();

        ByteString getFirebaseAppInstanceIdBytes();

        String getLanguageCode();

        ByteString getLanguageCodeBytes();

        String getPid();

        ByteString getPidBytes();

        String getPkgName();

        ByteString getPkgNameBytes();

        int getVersionCode();

        String getVersionName();

        ByteString getVersionNameBytes();

        boolean hasChannel();

        boolean hasFirebaseAppInstanceId();

        boolean hasLanguageCode();

        boolean hasPid();

        boolean hasPkgName();

        boolean hasVersionCode();

        boolean hasVersionName();
    }

    public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {
        String getBrand();

        ByteString getBrandBytes();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getFingerprint();

        ByteString getFingerprintBytes();

        String getGaid();

        ByteString getGaidBytes();

        int getHeight();

        String getLanguageCode();

        ByteString getLanguageCodeBytes();

        String getModel();

        ByteString getModelBytes();

        String getNetCarrier();

        ByteString getNetCarrierBytes();

        int getNetworkType();

        String getOsType();

        ByteString getOsTypeBytes();

        String getOsVersion();

        ByteString getOsVersionBytes();

        String getProduct();

        ByteString getProductBytes();

        String getSdkInt();

        ByteString getSdkIntBytes();

        String getUserAgent();

        ByteString getUserAgentBytes();

        int getUserGroupId();

        String getUtsname();

        ByteString getUtsnameBytes();

        String getVendor();

        ByteString getVendorBytes();

        int getWidth();

        boolean hasBrand();

        boolean hasCountryCode();

        boolean hasDeviceId();

        boolean hasFingerprint();

        boolean hasGaid();

        boolean hasHeight();

        boolean hasLanguageCode();

        boolean hasModel();

        boolean hasNetCarrier();

        boolean hasNetworkType();

        boolean hasOsType();

        boolean hasOsVersion();

        boolean hasProduct();

        boolean hasSdkInt();

        boolean hasUserAgent();

        boolean hasUserGroupId();

        boolean hasUtsname();

        boolean hasVendor();

        boolean hasWidth();
    }

    public interface HttpProtoRequestOrBuilder extends MessageLiteOrBuilder {
        ClientInfo getClientInfo();

        ByteString getData();

        DeviceInfo getDeviceInfo();

        String getUserToken();

        ByteString getUserTokenBytes();

        boolean hasClientInfo();

        boolean hasData();

        boolean hasDeviceInfo();

        boolean hasUserToken();
    }

    public interface HttpProtoResponseOrBuilder extends MessageLiteOrBuilder {
        ByteString getData();

        String getError();

        ByteString getErrorBytes();

        int getStatus();

        boolean hasData();

        boolean hasError();
    }

    public static final class HttpProtoResponse extends GeneratedMessageLite<HttpProtoResponse, HttpProtoResponse.Builder> implements HttpProtoResponseOrBuilder {
        public static final int DATA_FIELD_NUMBER = 3;
        public static final int ERROR_FIELD_NUMBER = 2;
        private static volatile Parser<HttpProtoResponse> PARSER = null;
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final HttpProtoResponse DEFAULT_INSTANCE = new HttpProtoResponse();
        private int bitField0_;
        private String error_ = "";
        private ByteString data_ = ByteString.EMPTY;
        private int status_;

        private HttpProtoResponse() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(HttpProtoResponse.class, DEFAULT_INSTANCE);
        }

        public static void clearDataOf(HttpProtoResponse httpProtoResponse) {
            httpProtoResponse.clearData();
        }

        public static void clearErrorOf(HttpProtoResponse httpProtoResponse) {
            httpProtoResponse.clearError();
        }

        public static void clearStatusOf(HttpProtoResponse httpProtoResponse) {
            httpProtoResponse.clearStatus();
        }

        public static HttpProtoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setDataOf(HttpProtoResponse httpProtoResponse, ByteString byteString) {
            httpProtoResponse.setData(byteString);
        }

        public static void setErrorOf(HttpProtoResponse httpProtoResponse, String str) {
            httpProtoResponse.setError(str);
        }

        public static void setErrorBytesOf(HttpProtoResponse httpProtoResponse, ByteString byteString) {
            httpProtoResponse.setErrorBytes(byteString);
        }

        public static void setStatusOf(HttpProtoResponse httpProtoResponse, int i) {
            httpProtoResponse.setStatus(i);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HttpProtoResponse, Builder> implements HttpProtoResponseOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(HttpProtoResponse.defaultInstance());
            }

            public Builder clearData() {
                copyOnWrite();
                HttpProtoResponse.clearDataOf(this.instance);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                HttpProtoResponse.clearErrorOf(this.instance);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                HttpProtoResponse.clearStatusOf(this.instance);
                return this;
            }

            @Override
            public ByteString getData() {
                return this.instance.getData();
            }

            @Override
            public String getError() {
                return this.instance.getError();
            }

            @Override
            public ByteString getErrorBytes() {
                return this.instance.getErrorBytes();
            }

            @Override
            public int getStatus() {
                return this.instance.getStatus();
            }

            @Override
            public boolean hasData() {
                return this.instance.hasData();
            }

            @Override
            public boolean hasError() {
                return this.instance.hasError();
            }

            public Builder setData(ByteString byteString) {
                copyOnWrite();
                HttpProtoResponse.setDataOf(this.instance, byteString);
                return this;
            }

            public Builder setError(String str) {
                copyOnWrite();
                HttpProtoResponse.setErrorOf(this.instance, str);
                return this;
            }

            public Builder setErrorBytes(ByteString byteString) {
                copyOnWrite();
                HttpProtoResponse.setErrorBytesOf(this.instance, byteString);
                return this;
            }

            public Builder setStatus(int i) {
                copyOnWrite();
                HttpProtoResponse.setStatusOf(this.instance, i);
                return this;
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static HttpProtoResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static HttpProtoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(HttpProtoResponse httpProtoResponse) {
            return DEFAULT_INSTANCE.createBuilder(httpProtoResponse);
        }

        public static HttpProtoResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static HttpProtoResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static HttpProtoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static HttpProtoResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static HttpProtoResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static HttpProtoResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static HttpProtoResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static HttpProtoResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static HttpProtoResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static HttpProtoResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public boolean hasError() {
            return (this.bitField0_ & 1) != 0;
        }

        private void clearError() {
            this.bitField0_ &= -2;
            this.error_ = getDefaultInstance().getError();
        }

        private void setError(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.error_ = str;
        }

        public String getError() {
            return this.error_;
        }

        public ByteString getErrorBytes() {
            return ByteString.copyFromUtf8(this.error_);
        }

        private void setErrorBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.error_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public boolean hasData() {
            return (this.bitField0_ & 2) != 0;
        }

        private void clearData() {
            this.bitField0_ &= -3;
            this.data_ = getDefaultInstance().getData();
        }

        private void setData(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 2;
            this.data_ = byteString;
        }

        public ByteString getData() {
            return this.data_;
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        private void setStatus(int i) {
            this.status_ = i;
        }

        public int getStatus() {
            return this.status_;
        }

        public static HttpProtoResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HttpProtoResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            int i = 0;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new HttpProtoResponse();
                case NEW_BUILDER:
                    return new Builder(i);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"bitField0_", "status_", "error_", "data_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u1208\u0000\u0003\u100a\u0001", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<HttpProtoResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (HttpProtoResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    }

    public static final class HttpProtoRequest extends GeneratedMessageLite<HttpProtoRequest, HttpProtoRequest.Builder> implements HttpProtoRequestOrBuilder {
        public static final int CLIENTINFO_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 4;
        public static final int DEVICEINFO_FIELD_NUMBER = 1;
        private static volatile Parser<HttpProtoRequest> PARSER = null;
        public static final int USERTOKEN_FIELD_NUMBER = 3;
        private static final HttpProtoRequest DEFAULT_INSTANCE = new HttpProtoRequest();
        private int bitField0_;
        private ClientInfo clientInfo_;
        private ByteString data_ = ByteString.EMPTY;
        private DeviceInfo deviceInfo_;
        private String userToken_ = "";

        private HttpProtoRequest() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(HttpProtoRequest.class, DEFAULT_INSTANCE);
        }

        public static void clearClientInfoOf(HttpProtoRequest httpProtoRequest) {
            httpProtoRequest.clearClientInfo();
        }

        public static void clearDataOf(HttpProtoRequest httpProtoRequest) {
            httpProtoRequest.clearData();
        }

        public static void clearDeviceInfoOf(HttpProtoRequest httpProtoRequest) {
            httpProtoRequest.clearDeviceInfo();
        }

        public static void clearUserTokenOf(HttpProtoRequest httpProtoRequest) {
            httpProtoRequest.clearUserToken();
        }

        public static HttpProtoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void mergeClientInfoOf(HttpProtoRequest httpProtoRequest, ClientInfo clientInfo) {
            httpProtoRequest.mergeClientInfo(clientInfo);
        }

        public static void mergeDeviceInfoOf(HttpProtoRequest httpProtoRequest, DeviceInfo deviceInfo) {
            httpProtoRequest.mergeDeviceInfo(deviceInfo);
        }

        public static void setClientInfoOf(HttpProtoRequest httpProtoRequest, ClientInfo clientInfo) {
            httpProtoRequest.setClientInfo(clientInfo);
        }

        public static void setDataOf(HttpProtoRequest httpProtoRequest, ByteString byteString) {
            httpProtoRequest.setData(byteString);
        }

        public static void setDeviceInfoOf(HttpProtoRequest httpProtoRequest, DeviceInfo deviceInfo) {
            httpProtoRequest.setDeviceInfo(deviceInfo);
        }

        public static void setUserTokenOf(HttpProtoRequest httpProtoRequest, String str) {
            httpProtoRequest.setUserToken(str);
        }

        public static void setUserTokenBytesOf(HttpProtoRequest httpProtoRequest, ByteString byteString) {
            httpProtoRequest.setUserTokenBytes(byteString);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HttpProtoRequest, Builder> implements HttpProtoRequestOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(HttpProtoRequest.defaultInstance());
            }

            public Builder setDeviceInfo(DeviceInfo deviceInfo) {
                copyOnWrite();
                HttpProtoRequest.setDeviceInfoOf(this.instance, deviceInfo);
                return this;
            }

            public Builder setDeviceInfo(DeviceInfo.Builder builder) {
                copyOnWrite();
                HttpProtoRequest.setDeviceInfoOf(this.instance, builder.build());
                return this;
            }

            public Builder mergeDeviceInfo(DeviceInfo deviceInfo) {
                copyOnWrite();
                HttpProtoRequest.mergeDeviceInfoOf(this.instance, deviceInfo);
                return this;
            }

            public Builder setClientInfo(ClientInfo clientInfo) {
                copyOnWrite();
                HttpProtoRequest.setClientInfoOf(this.instance, clientInfo);
                return this;
            }

            public Builder setClientInfo(ClientInfo.Builder builder) {
                copyOnWrite();
                HttpProtoRequest.setClientInfoOf(this.instance, builder.build());
                return this;
            }

            public Builder mergeClientInfo(ClientInfo clientInfo) {
                copyOnWrite();
                HttpProtoRequest.mergeClientInfoOf(this.instance, clientInfo);
                return this;
            }

            public Builder clearUserToken() {
                copyOnWrite();
                HttpProtoRequest.clearUserTokenOf(this.instance);
                return this;
            }

            public Builder setUserToken(String str) {
                copyOnWrite();
                HttpProtoRequest.setUserTokenOf(this.instance, str);
                return this;
            }

            public Builder setUserTokenBytes(ByteString byteString) {
                copyOnWrite();
                HttpProtoRequest.setUserTokenBytesOf(this.instance, byteString);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                HttpProtoRequest.clearDataOf(this.instance);
                return this;
            }

            public Builder setData(ByteString byteString) {
                copyOnWrite();
                HttpProtoRequest.setDataOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasDeviceInfo() {
                return this.instance.hasDeviceInfo();
            }

            @Override
            public DeviceInfo getDeviceInfo() {
                return this.instance.getDeviceInfo();
            }

            public Builder clearDeviceInfo() {
                copyOnWrite();
                HttpProtoRequest.clearDeviceInfoOf(this.instance);
                return this;
            }

            @Override
            public boolean hasClientInfo() {
                return this.instance.hasClientInfo();
            }

            @Override
            public ClientInfo getClientInfo() {
                return this.instance.getClientInfo();
            }

            public Builder clearClientInfo() {
                copyOnWrite();
                HttpProtoRequest.clearClientInfoOf(this.instance);
                return this;
            }

            @Override
            public boolean hasUserToken() {
                return this.instance.hasUserToken();
            }

            @Override
            public String getUserToken() {
                return this.instance.getUserToken();
            }

            @Override
            public ByteString getUserTokenBytes() {
                return this.instance.getUserTokenBytes();
            }

            @Override
            public boolean hasData() {
                return this.instance.hasData();
            }

            @Override
            public ByteString getData() {
                return this.instance.getData();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static HttpProtoRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static HttpProtoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(HttpProtoRequest httpProtoRequest) {
            return DEFAULT_INSTANCE.createBuilder(httpProtoRequest);
        }

        public static HttpProtoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static HttpProtoRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static HttpProtoRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static HttpProtoRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static HttpProtoRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static HttpProtoRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static HttpProtoRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static HttpProtoRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static HttpProtoRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static HttpProtoRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public boolean hasDeviceInfo() {
            return this.deviceInfo_ != null;
        }

        @Override
        public DeviceInfo getDeviceInfo() {
            DeviceInfo deviceInfo = this.deviceInfo_;
            return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
        }

        private void setDeviceInfo(DeviceInfo deviceInfo) {
            deviceInfo.getClass();
            this.deviceInfo_ = deviceInfo;
        }

        private void mergeDeviceInfo(DeviceInfo deviceInfo) {
            deviceInfo.getClass();
            DeviceInfo deviceInfo2 = this.deviceInfo_;
            if (deviceInfo2 == null || deviceInfo2 == DeviceInfo.getDefaultInstance()) {
                this.deviceInfo_ = deviceInfo;
            } else {
                this.deviceInfo_ = DeviceInfo.newBuilder(this.deviceInfo_).mergeFrom(deviceInfo).buildPartial();
            }
        }

        private void clearDeviceInfo() {
            this.deviceInfo_ = null;
        }

        public boolean hasClientInfo() {
            return this.clientInfo_ != null;
        }

        @Override
        public ClientInfo getClientInfo() {
            ClientInfo clientInfo = this.clientInfo_;
            return clientInfo == null ? ClientInfo.getDefaultInstance() : clientInfo;
        }

        private void setClientInfo(ClientInfo clientInfo) {
            clientInfo.getClass();
            this.clientInfo_ = clientInfo;
        }

        private void mergeClientInfo(ClientInfo clientInfo) {
            clientInfo.getClass();
            ClientInfo clientInfo2 = this.clientInfo_;
            if (clientInfo2 == null || clientInfo2 == ClientInfo.getDefaultInstance()) {
                this.clientInfo_ = clientInfo;
            } else {
                this.clientInfo_ = ClientInfo.newBuilder(this.clientInfo_).mergeFrom(clientInfo).buildPartial();
            }
        }

        private void clearClientInfo() {
            this.clientInfo_ = null;
        }

        public boolean hasUserToken() {
            return (this.bitField0_ & 1) != 0;
        }

        private void clearUserToken() {
            this.bitField0_ &= -2;
            this.userToken_ = getDefaultInstance().getUserToken();
        }

        private void setUserToken(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.userToken_ = str;
        }

        @Override
        public String getUserToken() {
            return this.userToken_;
        }

        @Override
        public ByteString getUserTokenBytes() {
            return ByteString.copyFromUtf8(this.userToken_);
        }

        private void setUserTokenBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.userToken_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public boolean hasData() {
            return (this.bitField0_ & 2) != 0;
        }

        private void clearData() {
            this.bitField0_ &= -3;
            this.data_ = getDefaultInstance().getData();
        }

        private void setData(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 2;
            this.data_ = byteString;
        }

        @Override
        public ByteString getData() {
            return this.data_;
        }

        public static HttpProtoRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HttpProtoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            int i = 0;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new HttpProtoRequest();
                case NEW_BUILDER:
                    return new Builder(i);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"bitField0_", "deviceInfo_", "clientInfo_", "userToken_", "data_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u1208\u0000\u0004\u100a\u0001", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<HttpProtoRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (HttpProtoRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    }

    public static final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.Builder> implements ClientInfoOrBuilder {
        public static final int ADJUSTDATA_FIELD_NUMBER = 6;
        public static final int CHANNEL_FIELD_NUMBER = 4;
        public static final int FIREBASEAPPINSTANCEID_FIELD_NUMBER = 5;
        public static final int LANGUAGECODE_FIELD_NUMBER = 8;
        private static volatile Parser<ClientInfo> PARSER = null;
        public static final int PID_FIELD_NUMBER = 7;
        public static final int PKGNAME_FIELD_NUMBER = 1;
        public static final int VERSIONCODE_FIELD_NUMBER = 2;
        public static final int VERSIONNAME_FIELD_NUMBER = 3;
        private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
        private int bitField0_;
        private int versionCode_;
        private MapFieldLite<String, String> adjustData_ = MapFieldLite.emptyMapField();
        private String pkgName_ = "";
        private String versionName_ = "";
        private String channel_ = "";
        private String firebaseAppInstanceId_ = "";
        private String pid_ = "";
        private String languageCode_ = "";

        private ClientInfo() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
        }

        public static void clearChannelOf(ClientInfo clientInfo) {
            clientInfo.clearChannel();
        }

        public static void clearFirebaseAppInstanceIdOf(ClientInfo clientInfo) {
            clientInfo.clearFirebaseAppInstanceId();
        }

        public static void clearLanguageCodeOf(ClientInfo clientInfo) {
            clientInfo.clearLanguageCode();
        }

        public static void clearPidOf(ClientInfo clientInfo) {
            clientInfo.clearPid();
        }

        public static void clearPkgNameOf(ClientInfo clientInfo) {
            clientInfo.clearPkgName();
        }

        public static void clearVersionCodeOf(ClientInfo clientInfo) {
            clientInfo.clearVersionCode();
        }

        public static void clearVersionNameOf(ClientInfo clientInfo) {
            clientInfo.clearVersionName();
        }

        public static ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setChannelOf(ClientInfo clientInfo, String str) {
            clientInfo.setChannel(str);
        }

        public static void setChannelBytesOf(ClientInfo clientInfo, ByteString byteString) {
            clientInfo.setChannelBytes(byteString);
        }

        public static void setFirebaseAppInstanceIdOf(ClientInfo clientInfo, String str) {
            clientInfo.setFirebaseAppInstanceId(str);
        }

        public static void setFirebaseAppInstanceIdBytesOf(ClientInfo clientInfo, ByteString byteString) {
            clientInfo.setFirebaseAppInstanceIdBytes(byteString);
        }

        public static void setLanguageCodeOf(ClientInfo clientInfo, String str) {
            clientInfo.setLanguageCode(str);
        }

        public static void setLanguageCodeBytesOf(ClientInfo clientInfo, ByteString byteString) {
            clientInfo.setLanguageCodeBytes(byteString);
        }

        public static void setPidOf(ClientInfo clientInfo, String str) {
            clientInfo.setPid(str);
        }

        public static void setPidBytesOf(ClientInfo clientInfo, ByteString byteString) {
            clientInfo.setPidBytes(byteString);
        }

        public static void setPkgNameOf(ClientInfo clientInfo, String str) {
            clientInfo.setPkgName(str);
        }

        public static void setPkgNameBytesOf(ClientInfo clientInfo, ByteString byteString) {
            clientInfo.setPkgNameBytes(byteString);
        }

        public static void setVersionCodeOf(ClientInfo clientInfo, int i) {
            clientInfo.setVersionCode(i);
        }

        public static void setVersionNameOf(ClientInfo clientInfo, String str) {
            clientInfo.setVersionName(str);
        }

        public static void setVersionNameBytesOf(ClientInfo clientInfo, ByteString byteString) {
            clientInfo.setVersionNameBytes(byteString);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ClientInfo, Builder> implements ClientInfoOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(ClientInfo.defaultInstance());
            }

            @Override
            public boolean hasPkgName() {
                return this.instance.hasPkgName();
            }

            @Override
            public String getPkgName() {
                return this.instance.getPkgName();
            }

            @Override
            public ByteString getPkgNameBytes() {
                return this.instance.getPkgNameBytes();
            }

            public Builder setPkgName(String str) {
                copyOnWrite();
                ClientInfo.setPkgNameOf(this.instance, str);
                return this;
            }

            public Builder clearPkgName() {
                copyOnWrite();
                ClientInfo.clearPkgNameOf(this.instance);
                return this;
            }

            public Builder setPkgNameBytes(ByteString byteString) {
                copyOnWrite();
                ClientInfo.setPkgNameBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasVersionCode() {
                return this.instance.hasVersionCode();
            }

            @Override
            public int getVersionCode() {
                return this.instance.getVersionCode();
            }

            public Builder setVersionCode(int i) {
                copyOnWrite();
                ClientInfo.setVersionCodeOf(this.instance, i);
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                ClientInfo.clearVersionCodeOf(this.instance);
                return this;
            }

            @Override
            public boolean hasVersionName() {
                return this.instance.hasVersionName();
            }

            @Override
            public String getVersionName() {
                return this.instance.getVersionName();
            }

            @Override
            public ByteString getVersionNameBytes() {
                return this.instance.getVersionNameBytes();
            }

            public Builder setVersionName(String str) {
                copyOnWrite();
                ClientInfo.setVersionNameOf(this.instance, str);
                return this;
            }

            public Builder clearVersionName() {
                copyOnWrite();
                ClientInfo.clearVersionNameOf(this.instance);
                return this;
            }

            public Builder setVersionNameBytes(ByteString byteString) {
                copyOnWrite();
                ClientInfo.setVersionNameBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasChannel() {
                return this.instance.hasChannel();
            }

            @Override
            public String getChannel() {
                return this.instance.getChannel();
            }

            @Override
            public ByteString getChannelBytes() {
                return this.instance.getChannelBytes();
            }

            public Builder setChannel(String str) {
                copyOnWrite();
                ClientInfo.setChannelOf(this.instance, str);
                return this;
            }

            public Builder clearChannel() {
                copyOnWrite();
                ClientInfo.clearChannelOf(this.instance);
                return this;
            }

            public Builder setChannelBytes(ByteString byteString) {
                copyOnWrite();
                ClientInfo.setChannelBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasFirebaseAppInstanceId() {
                return this.instance.hasFirebaseAppInstanceId();
            }

            @Override
            public String getFirebaseAppInstanceId() {
                return this.instance.getFirebaseAppInstanceId();
            }

            @Override
            public ByteString getFirebaseAppInstanceIdBytes() {
                return this.instance.getFirebaseAppInstanceIdBytes();
            }

            public Builder setFirebaseAppInstanceId(String str) {
                copyOnWrite();
                ClientInfo.setFirebaseAppInstanceIdOf(this.instance, str);
                return this;
            }

            public Builder clearFirebaseAppInstanceId() {
                copyOnWrite();
                ClientInfo.clearFirebaseAppInstanceIdOf(this.instance);
                return this;
            }

            public Builder setFirebaseAppInstanceIdBytes(ByteString byteString) {
                copyOnWrite();
                ClientInfo.setFirebaseAppInstanceIdBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public int getAdjustDataCount() {
                return this.instance.getAdjustDataMap().size();
            }

            @Override
            public boolean containsAdjustData(String str) {
                str.getClass();
                return this.instance.getAdjustDataMap().containsKey(str);
            }

            @Override
            @Deprecated
            public Map<String, String> getAdjustData() {
                return getAdjustDataMap();
            }

            @Override
            public Map<String, String> getAdjustDataMap() {
                return Collections.unmodifiableMap(this.instance.getAdjustDataMap());
            }

            @Override
            public String getAdjustDataOrDefault(String str, String str2) {
                str.getClass();
                Map<String, String> adjustDataMap = this.instance.getAdjustDataMap();
                return adjustDataMap.containsKey(str) ? adjustDataMap.get(str) : str2;
            }

            @Override
            public String getAdjustDataOrThrow(String str) {
                str.getClass();
                Map<String, String> adjustDataMap = this.instance.getAdjustDataMap();
                if (adjustDataMap.containsKey(str)) {
                    return adjustDataMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            public Builder clearAdjustData() {
                copyOnWrite();
                ClientInfo.mutableAdjustDataMapOf(this.instance).clear();
                return this;
            }

            public Builder removeAdjustData(String str) {
                str.getClass();
                copyOnWrite();
                ClientInfo.mutableAdjustDataMapOf(this.instance).remove(str);
                return this;
            }

            public Builder putAdjustData(String str, String str2) {
                str.getClass();
                str2.getClass();
                copyOnWrite();
                ClientInfo.mutableAdjustDataMapOf(this.instance).put(str, str2);
                return this;
            }

            public Builder putAllAdjustData(Map<String, String> map) {
                copyOnWrite();
                ClientInfo.mutableAdjustDataMapOf(this.instance).putAll(map);
                return this;
            }

            @Override
            public boolean hasPid() {
                return this.instance.hasPid();
            }

            @Override
            public String getPid() {
                return this.instance.getPid();
            }

            @Override
            public ByteString getPidBytes() {
                return this.instance.getPidBytes();
            }

            public Builder setPid(String str) {
                copyOnWrite();
                ClientInfo.setPidOf(this.instance, str);
                return this;
            }

            public Builder clearPid() {
                copyOnWrite();
                ClientInfo.clearPidOf(this.instance);
                return this;
            }

            public Builder setPidBytes(ByteString byteString) {
                copyOnWrite();
                ClientInfo.setPidBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasLanguageCode() {
                return this.instance.hasLanguageCode();
            }

            @Override
            public String getLanguageCode() {
                return this.instance.getLanguageCode();
            }

            @Override
            public ByteString getLanguageCodeBytes() {
                return this.instance.getLanguageCodeBytes();
            }

            public Builder setLanguageCode(String str) {
                copyOnWrite();
                ClientInfo.setLanguageCodeOf(this.instance, str);
                return this;
            }

            public Builder clearLanguageCode() {
                copyOnWrite();
                ClientInfo.clearLanguageCodeOf(this.instance);
                return this;
            }

            public Builder setLanguageCodeBytes(ByteString byteString) {
                copyOnWrite();
                ClientInfo.setLanguageCodeBytesOf(this.instance, byteString);
                return this;
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ClientInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClientInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(ClientInfo clientInfo) {
            return DEFAULT_INSTANCE.createBuilder(clientInfo);
        }

        public static ClientInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ClientInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ClientInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClientInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ClientInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public boolean hasPkgName() {
            return (this.bitField0_ & 1) != 0;
        }

        private void clearPkgName() {
            this.bitField0_ &= -2;
            this.pkgName_ = getDefaultInstance().getPkgName();
        }

        private void setPkgName(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.pkgName_ = str;
        }

        public String getPkgName() {
            return this.pkgName_;
        }

        public ByteString getPkgNameBytes() {
            return ByteString.copyFromUtf8(this.pkgName_);
        }

        private void setPkgNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.pkgName_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public boolean hasVersionCode() {
            return (this.bitField0_ & 2) != 0;
        }

        private void clearVersionCode() {
            this.bitField0_ &= -3;
            this.versionCode_ = 0;
        }

        private void setVersionCode(int i) {
            this.bitField0_ |= 2;
            this.versionCode_ = i;
        }

        public int getVersionCode() {
            return this.versionCode_;
        }

        public boolean hasVersionName() {
            return (this.bitField0_ & 4) != 0;
        }

        private void clearVersionName() {
            this.bitField0_ &= -5;
            this.versionName_ = getDefaultInstance().getVersionName();
        }

        private void setVersionName(String str) {
            str.getClass();
            this.bitField0_ |= 4;
            this.versionName_ = str;
        }

        public String getVersionName() {
            return this.versionName_;
        }

        public ByteString getVersionNameBytes() {
            return ByteString.copyFromUtf8(this.versionName_);
        }

        private void setVersionNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.versionName_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        public boolean hasChannel() {
            return (this.bitField0_ & 8) != 0;
        }

        private void clearChannel() {
            this.bitField0_ &= -9;
            this.channel_ = getDefaultInstance().getChannel();
        }

        private void setChannel(String str) {
            str.getClass();
            this.bitField0_ |= 8;
            this.channel_ = str;
        }

        public String getChannel() {
            return this.channel_;
        }

        public ByteString getChannelBytes() {
            return ByteString.copyFromUtf8(this.channel_);
        }

        private void setChannelBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.channel_ = byteString.toStringUtf8();
            this.bitField0_ |= 8;
        }

        public boolean hasFirebaseAppInstanceId() {
            return (this.bitField0_ & 16) != 0;
        }

        private void clearFirebaseAppInstanceId() {
            this.bitField0_ &= -17;
            this.firebaseAppInstanceId_ = getDefaultInstance().getFirebaseAppInstanceId();
        }

        private void setFirebaseAppInstanceId(String str) {
            str.getClass();
            this.bitField0_ |= 16;
            this.firebaseAppInstanceId_ = str;
        }

        public String getFirebaseAppInstanceId() {
            return this.firebaseAppInstanceId_;
        }

        public ByteString getFirebaseAppInstanceIdBytes() {
            return ByteString.copyFromUtf8(this.firebaseAppInstanceId_);
        }

        private void setFirebaseAppInstanceIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.firebaseAppInstanceId_ = byteString.toStringUtf8();
            this.bitField0_ |= 16;
        }

        private MapFieldLite<String, String> internalGetAdjustData() {
            return this.adjustData_;
        }

        private MapFieldLite<String, String> internalGetMutableAdjustData() {
            if (!this.adjustData_.isMutable()) {
                this.adjustData_ = this.adjustData_.mutableCopy();
            }
            return this.adjustData_;
        }

        @Override
        public int getAdjustDataCount() {
            return internalGetAdjustData().size();
        }

        @Override
        public boolean containsAdjustData(String str) {
            str.getClass();
            return internalGetAdjustData().containsKey(str);
        }

        @Override
        @Deprecated
        public Map<String, String> getAdjustData() {
            return getAdjustDataMap();
        }

        @Override
        public Map<String, String> getAdjustDataMap() {
            return Collections.unmodifiableMap(internalGetAdjustData());
        }

        @Override
        public String getAdjustDataOrDefault(String str, String str2) {
            str.getClass();
            MapFieldLite<String, String> adjustData = internalGetAdjustData();
            return adjustData.containsKey(str) ? adjustData.get(str) : str2;
        }

        @Override
        public String getAdjustDataOrThrow(String str) {
            str.getClass();
            MapFieldLite<String, String> adjustData = internalGetAdjustData();
            if (adjustData.containsKey(str)) {
                return adjustData.get(str);
            }
            throw new IllegalArgumentException();
        }

        public boolean hasPid() {
            return (this.bitField0_ & 32) != 0;
        }

        private void clearPid() {
            this.bitField0_ &= -33;
            this.pid_ = getDefaultInstance().getPid();
        }

        private void setPid(String str) {
            str.getClass();
            this.bitField0_ |= 32;
            this.pid_ = str;
        }

        public String getPid() {
            return this.pid_;
        }

        public ByteString getPidBytes() {
            return ByteString.copyFromUtf8(this.pid_);
        }

        private void setPidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.pid_ = byteString.toStringUtf8();
            this.bitField0_ |= 32;
        }

        public boolean hasLanguageCode() {
            return (this.bitField0_ & 64) != 0;
        }

        private void clearLanguageCode() {
            this.bitField0_ &= -65;
            this.languageCode_ = getDefaultInstance().getLanguageCode();
        }

        private void setLanguageCode(String str) {
            str.getClass();
            this.bitField0_ |= 64;
            this.languageCode_ = str;
        }

        public String getLanguageCode() {
            return this.languageCode_;
        }

        public ByteString getLanguageCodeBytes() {
            return ByteString.copyFromUtf8(this.languageCode_);
        }

        private void setLanguageCodeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.languageCode_ = byteString.toStringUtf8();
            this.bitField0_ |= 64;
        }

        public static ClientInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            int i = 0;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientInfo();
                case NEW_BUILDER:
                    return new Builder(i);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"bitField0_", "pkgName_", "versionCode_", "versionName_", "channel_", "firebaseAppInstanceId_", "adjustData_", AdjustDataDefaultEntryHolder.defaultEntry, "pid_", "languageCode_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0001\u0000\u0000\u0001\u1208\u0000\u0002\u1004\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u00062\u0007\u1208\u0005\b\u1208\u0006", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ClientInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class AdjustDataDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private AdjustDataDefaultEntryHolder() {
            }
        }

        public static Map mutableAdjustDataMapOf(ClientInfo clientInfo) {
            return clientInfo.getMutableAdjustDataMap();
        }

        private Map<String, String> getMutableAdjustDataMap() {
            return internalGetMutableAdjustData();
        }
    }

    public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
        public static final int BRAND_FIELD_NUMBER = 16;
        public static final int COUNTRYCODE_FIELD_NUMBER = 6;
        public static final int DEVICEID_FIELD_NUMBER = 3;
        public static final int FINGERPRINT_FIELD_NUMBER = 15;
        public static final int GAID_FIELD_NUMBER = 8;
        public static final int HEIGHT_FIELD_NUMBER = 19;
        public static final int LANGUAGECODE_FIELD_NUMBER = 5;
        public static final int MODEL_FIELD_NUMBER = 13;
        public static final int NETCARRIER_FIELD_NUMBER = 10;
        public static final int NETWORKTYPE_FIELD_NUMBER = 11;
        public static final int OSTYPE_FIELD_NUMBER = 1;
        public static final int OSVERSION_FIELD_NUMBER = 2;
        private static volatile Parser<DeviceInfo> PARSER = null;
        public static final int PRODUCT_FIELD_NUMBER = 14;
        public static final int SDKINT_FIELD_NUMBER = 9;
        public static final int USERAGENT_FIELD_NUMBER = 17;
        public static final int USERGROUPID_FIELD_NUMBER = 4;
        public static final int UTSNAME_FIELD_NUMBER = 7;
        public static final int VENDOR_FIELD_NUMBER = 12;
        public static final int WIDTH_FIELD_NUMBER = 18;
        private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
        private int bitField0_;
        private int height_;
        private int networkType_;
        private int userGroupId_;
        private int width_;
        private String osType_ = "";
        private String osVersion_ = "";
        private String deviceId_ = "";
        private String languageCode_ = "";
        private String countryCode_ = "";
        private String utsname_ = "";
        private String gaid_ = "";
        private String sdkInt_ = "";
        private String netCarrier_ = "";
        private String vendor_ = "";
        private String model_ = "";
        private String product_ = "";
        private String fingerprint_ = "";
        private String brand_ = "";
        private String userAgent_ = "";

        private DeviceInfo() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
        }

        public static void clearBrandOf(DeviceInfo deviceInfo) {
            deviceInfo.clearBrand();
        }

        public static void clearCountryCodeOf(DeviceInfo deviceInfo) {
            deviceInfo.clearCountryCode();
        }

        public static void clearDeviceIdOf(DeviceInfo deviceInfo) {
            deviceInfo.clearDeviceId();
        }

        public static void clearFingerprintOf(DeviceInfo deviceInfo) {
            deviceInfo.clearFingerprint();
        }

        public static void clearGaidOf(DeviceInfo deviceInfo) {
            deviceInfo.clearGaid();
        }

        public static void clearHeightOf(DeviceInfo deviceInfo) {
            deviceInfo.clearHeight();
        }

        public static void clearLanguageCodeOf(DeviceInfo deviceInfo) {
            deviceInfo.clearLanguageCode();
        }

        public static void clearModelOf(DeviceInfo deviceInfo) {
            deviceInfo.clearModel();
        }

        public static void clearNetCarrierOf(DeviceInfo deviceInfo) {
            deviceInfo.clearNetCarrier();
        }

        public static void clearNetworkTypeOf(DeviceInfo deviceInfo) {
            deviceInfo.clearNetworkType();
        }

        public static void clearOsTypeOf(DeviceInfo deviceInfo) {
            deviceInfo.clearOsType();
        }

        public static void clearOsVersionOf(DeviceInfo deviceInfo) {
            deviceInfo.clearOsVersion();
        }

        public static void clearProductOf(DeviceInfo deviceInfo) {
            deviceInfo.clearProduct();
        }

        public static void clearSdkIntOf(DeviceInfo deviceInfo) {
            deviceInfo.clearSdkInt();
        }

        public static void clearUserAgentOf(DeviceInfo deviceInfo) {
            deviceInfo.clearUserAgent();
        }

        public static void clearUserGroupIdOf(DeviceInfo deviceInfo) {
            deviceInfo.clearUserGroupId();
        }

        public static void clearUtsnameOf(DeviceInfo deviceInfo) {
            deviceInfo.clearUtsname();
        }

        public static void clearVendorOf(DeviceInfo deviceInfo) {
            deviceInfo.clearVendor();
        }

        public static void clearWidthOf(DeviceInfo deviceInfo) {
            deviceInfo.clearWidth();
        }

        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setBrandOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setBrand(str);
        }

        public static void setBrandBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setBrandBytes(byteString);
        }

        public static void setCountryCodeOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setCountryCode(str);
        }

        public static void setCountryCodeBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setCountryCodeBytes(byteString);
        }

        public static void setDeviceIdOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setDeviceId(str);
        }

        public static void setDeviceIdBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setDeviceIdBytes(byteString);
        }

        public static void setFingerprintOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setFingerprint(str);
        }

        public static void setFingerprintBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setFingerprintBytes(byteString);
        }

        public static void setGaidOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setGaid(str);
        }

        public static void setGaidBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setGaidBytes(byteString);
        }

        public static void setHeightOf(DeviceInfo deviceInfo, int i) {
            deviceInfo.setHeight(i);
        }

        public static void setLanguageCodeOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setLanguageCode(str);
        }

        public static void setLanguageCodeBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setLanguageCodeBytes(byteString);
        }

        public static void setModelOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setModel(str);
        }

        public static void setModelBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setModelBytes(byteString);
        }

        public static void setNetCarrierOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setNetCarrier(str);
        }

        public static void setNetCarrierBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setNetCarrierBytes(byteString);
        }

        public static void setNetworkTypeOf(DeviceInfo deviceInfo, int i) {
            deviceInfo.setNetworkType(i);
        }

        public static void setOsTypeOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setOsType(str);
        }

        public static void setOsTypeBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setOsTypeBytes(byteString);
        }

        public static void setOsVersionOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setOsVersion(str);
        }

        public static void setOsVersionBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setOsVersionBytes(byteString);
        }

        public static void setProductOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setProduct(str);
        }

        public static void setProductBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setProductBytes(byteString);
        }

        public static void setSdkIntOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setSdkInt(str);
        }

        public static void setSdkIntBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setSdkIntBytes(byteString);
        }

        public static void setUserAgentOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setUserAgent(str);
        }

        public static void setUserAgentBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setUserAgentBytes(byteString);
        }

        public static void setUserGroupIdOf(DeviceInfo deviceInfo, int i) {
            deviceInfo.setUserGroupId(i);
        }

        public static void setUtsnameOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setUtsname(str);
        }

        public static void setUtsnameBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setUtsnameBytes(byteString);
        }

        public static void setVendorOf(DeviceInfo deviceInfo, String str) {
            deviceInfo.setVendor(str);
        }

        public static void setVendorBytesOf(DeviceInfo deviceInfo, ByteString byteString) {
            deviceInfo.setVendorBytes(byteString);
        }

        public static void setWidthOf(DeviceInfo deviceInfo, int i) {
            deviceInfo.setWidth(i);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder> implements DeviceInfoOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(DeviceInfo.defaultInstance());
            }

            @Override
            public boolean hasOsType() {
                return this.instance.hasOsType();
            }

            @Override
            public String getOsType() {
                return this.instance.getOsType();
            }

            @Override
            public ByteString getOsTypeBytes() {
                return this.instance.getOsTypeBytes();
            }

            public Builder setOsType(String str) {
                copyOnWrite();
                DeviceInfo.setOsTypeOf(this.instance, str);
                return this;
            }

            public Builder clearOsType() {
                copyOnWrite();
                DeviceInfo.clearOsTypeOf(this.instance);
                return this;
            }

            public Builder setOsTypeBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setOsTypeBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasOsVersion() {
                return this.instance.hasOsVersion();
            }

            @Override
            public String getOsVersion() {
                return this.instance.getOsVersion();
            }

            @Override
            public ByteString getOsVersionBytes() {
                return this.instance.getOsVersionBytes();
            }

            public Builder setOsVersion(String str) {
                copyOnWrite();
                DeviceInfo.setOsVersionOf(this.instance, str);
                return this;
            }

            public Builder clearOsVersion() {
                copyOnWrite();
                DeviceInfo.clearOsVersionOf(this.instance);
                return this;
            }

            public Builder setOsVersionBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setOsVersionBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasDeviceId() {
                return this.instance.hasDeviceId();
            }

            @Override
            public String getDeviceId() {
                return this.instance.getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return this.instance.getDeviceIdBytes();
            }

            public Builder setDeviceId(String str) {
                copyOnWrite();
                DeviceInfo.setDeviceIdOf(this.instance, str);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                DeviceInfo.clearDeviceIdOf(this.instance);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setDeviceIdBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasUserGroupId() {
                return this.instance.hasUserGroupId();
            }

            @Override
            public int getUserGroupId() {
                return this.instance.getUserGroupId();
            }

            public Builder setUserGroupId(int i) {
                copyOnWrite();
                DeviceInfo.setUserGroupIdOf(this.instance, i);
                return this;
            }

            public Builder clearUserGroupId() {
                copyOnWrite();
                DeviceInfo.clearUserGroupIdOf(this.instance);
                return this;
            }

            @Override
            public boolean hasLanguageCode() {
                return this.instance.hasLanguageCode();
            }

            @Override
            public String getLanguageCode() {
                return this.instance.getLanguageCode();
            }

            @Override
            public ByteString getLanguageCodeBytes() {
                return this.instance.getLanguageCodeBytes();
            }

            public Builder setLanguageCode(String str) {
                copyOnWrite();
                DeviceInfo.setLanguageCodeOf(this.instance, str);
                return this;
            }

            public Builder clearLanguageCode() {
                copyOnWrite();
                DeviceInfo.clearLanguageCodeOf(this.instance);
                return this;
            }

            public Builder setLanguageCodeBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setLanguageCodeBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasCountryCode() {
                return this.instance.hasCountryCode();
            }

            @Override
            public String getCountryCode() {
                return this.instance.getCountryCode();
            }

            @Override
            public ByteString getCountryCodeBytes() {
                return this.instance.getCountryCodeBytes();
            }

            public Builder setCountryCode(String str) {
                copyOnWrite();
                DeviceInfo.setCountryCodeOf(this.instance, str);
                return this;
            }

            public Builder clearCountryCode() {
                copyOnWrite();
                DeviceInfo.clearCountryCodeOf(this.instance);
                return this;
            }

            public Builder setCountryCodeBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setCountryCodeBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasUtsname() {
                return this.instance.hasUtsname();
            }

            @Override
            public String getUtsname() {
                return this.instance.getUtsname();
            }

            @Override
            public ByteString getUtsnameBytes() {
                return this.instance.getUtsnameBytes();
            }

            public Builder setUtsname(String str) {
                copyOnWrite();
                DeviceInfo.setUtsnameOf(this.instance, str);
                return this;
            }

            public Builder clearUtsname() {
                copyOnWrite();
                DeviceInfo.clearUtsnameOf(this.instance);
                return this;
            }

            public Builder setUtsnameBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setUtsnameBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasGaid() {
                return this.instance.hasGaid();
            }

            @Override
            public String getGaid() {
                return this.instance.getGaid();
            }

            @Override
            public ByteString getGaidBytes() {
                return this.instance.getGaidBytes();
            }

            public Builder setGaid(String str) {
                copyOnWrite();
                DeviceInfo.setGaidOf(this.instance, str);
                return this;
            }

            public Builder clearGaid() {
                copyOnWrite();
                DeviceInfo.clearGaidOf(this.instance);
                return this;
            }

            public Builder setGaidBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setGaidBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasSdkInt() {
                return this.instance.hasSdkInt();
            }

            @Override
            public String getSdkInt() {
                return this.instance.getSdkInt();
            }

            @Override
            public ByteString getSdkIntBytes() {
                return this.instance.getSdkIntBytes();
            }

            public Builder setSdkInt(String str) {
                copyOnWrite();
                DeviceInfo.setSdkIntOf(this.instance, str);
                return this;
            }

            public Builder clearSdkInt() {
                copyOnWrite();
                DeviceInfo.clearSdkIntOf(this.instance);
                return this;
            }

            public Builder setSdkIntBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setSdkIntBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasNetCarrier() {
                return this.instance.hasNetCarrier();
            }

            @Override
            public String getNetCarrier() {
                return this.instance.getNetCarrier();
            }

            @Override
            public ByteString getNetCarrierBytes() {
                return this.instance.getNetCarrierBytes();
            }

            public Builder setNetCarrier(String str) {
                copyOnWrite();
                DeviceInfo.setNetCarrierOf(this.instance, str);
                return this;
            }

            public Builder clearNetCarrier() {
                copyOnWrite();
                DeviceInfo.clearNetCarrierOf(this.instance);
                return this;
            }

            public Builder setNetCarrierBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setNetCarrierBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasNetworkType() {
                return this.instance.hasNetworkType();
            }

            @Override
            public int getNetworkType() {
                return this.instance.getNetworkType();
            }

            public Builder setNetworkType(int i) {
                copyOnWrite();
                DeviceInfo.setNetworkTypeOf(this.instance, i);
                return this;
            }

            public Builder clearNetworkType() {
                copyOnWrite();
                DeviceInfo.clearNetworkTypeOf(this.instance);
                return this;
            }

            @Override
            public boolean hasVendor() {
                return this.instance.hasVendor();
            }

            @Override
            public String getVendor() {
                return this.instance.getVendor();
            }

            @Override
            public ByteString getVendorBytes() {
                return this.instance.getVendorBytes();
            }

            public Builder setVendor(String str) {
                copyOnWrite();
                DeviceInfo.setVendorOf(this.instance, str);
                return this;
            }

            public Builder clearVendor() {
                copyOnWrite();
                DeviceInfo.clearVendorOf(this.instance);
                return this;
            }

            public Builder setVendorBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setVendorBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasModel() {
                return this.instance.hasModel();
            }

            @Override
            public String getModel() {
                return this.instance.getModel();
            }

            @Override
            public ByteString getModelBytes() {
                return this.instance.getModelBytes();
            }

            public Builder setModel(String str) {
                copyOnWrite();
                DeviceInfo.setModelOf(this.instance, str);
                return this;
            }

            public Builder clearModel() {
                copyOnWrite();
                DeviceInfo.clearModelOf(this.instance);
                return this;
            }

            public Builder setModelBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setModelBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasProduct() {
                return this.instance.hasProduct();
            }

            @Override
            public String getProduct() {
                return this.instance.getProduct();
            }

            @Override
            public ByteString getProductBytes() {
                return this.instance.getProductBytes();
            }

            public Builder setProduct(String str) {
                copyOnWrite();
                DeviceInfo.setProductOf(this.instance, str);
                return this;
            }

            public Builder clearProduct() {
                copyOnWrite();
                DeviceInfo.clearProductOf(this.instance);
                return this;
            }

            public Builder setProductBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setProductBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasFingerprint() {
                return this.instance.hasFingerprint();
            }

            @Override
            public String getFingerprint() {
                return this.instance.getFingerprint();
            }

            @Override
            public ByteString getFingerprintBytes() {
                return this.instance.getFingerprintBytes();
            }

            public Builder setFingerprint(String str) {
                copyOnWrite();
                DeviceInfo.setFingerprintOf(this.instance, str);
                return this;
            }

            public Builder clearFingerprint() {
                copyOnWrite();
                DeviceInfo.clearFingerprintOf(this.instance);
                return this;
            }

            public Builder setFingerprintBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setFingerprintBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasBrand() {
                return this.instance.hasBrand();
            }

            @Override
            public String getBrand() {
                return this.instance.getBrand();
            }

            @Override
            public ByteString getBrandBytes() {
                return this.instance.getBrandBytes();
            }

            public Builder setBrand(String str) {
                copyOnWrite();
                DeviceInfo.setBrandOf(this.instance, str);
                return this;
            }

            public Builder clearBrand() {
                copyOnWrite();
                DeviceInfo.clearBrandOf(this.instance);
                return this;
            }

            public Builder setBrandBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setBrandBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasUserAgent() {
                return this.instance.hasUserAgent();
            }

            @Override
            public String getUserAgent() {
                return this.instance.getUserAgent();
            }

            @Override
            public ByteString getUserAgentBytes() {
                return this.instance.getUserAgentBytes();
            }

            public Builder setUserAgent(String str) {
                copyOnWrite();
                DeviceInfo.setUserAgentOf(this.instance, str);
                return this;
            }

            public Builder clearUserAgent() {
                copyOnWrite();
                DeviceInfo.clearUserAgentOf(this.instance);
                return this;
            }

            public Builder setUserAgentBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInfo.setUserAgentBytesOf(this.instance, byteString);
                return this;
            }

            @Override
            public boolean hasWidth() {
                return this.instance.hasWidth();
            }

            @Override
            public int getWidth() {
                return this.instance.getWidth();
            }

            public Builder setWidth(int i) {
                copyOnWrite();
                DeviceInfo.setWidthOf(this.instance, i);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                DeviceInfo.clearWidthOf(this.instance);
                return this;
            }

            @Override
            public boolean hasHeight() {
                return this.instance.hasHeight();
            }

            @Override
            public int getHeight() {
                return this.instance.getHeight();
            }

            public Builder setHeight(int i) {
                copyOnWrite();
                DeviceInfo.setHeightOf(this.instance, i);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                DeviceInfo.clearHeightOf(this.instance);
                return this;
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(DeviceInfo deviceInfo) {
            return DEFAULT_INSTANCE.createBuilder(deviceInfo);
        }

        public static DeviceInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DeviceInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static DeviceInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static DeviceInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static DeviceInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static DeviceInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static DeviceInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DeviceInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public boolean hasOsType() {
            return (this.bitField0_ & 1) != 0;
        }

        private void clearOsType() {
            this.bitField0_ &= -2;
            this.osType_ = getDefaultInstance().getOsType();
        }

        private void setOsType(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.osType_ = str;
        }

        public String getOsType() {
            return this.osType_;
        }

        public ByteString getOsTypeBytes() {
            return ByteString.copyFromUtf8(this.osType_);
        }

        private void setOsTypeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.osType_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public boolean hasOsVersion() {
            return (this.bitField0_ & 2) != 0;
        }

        private void clearOsVersion() {
            this.bitField0_ &= -3;
            this.osVersion_ = getDefaultInstance().getOsVersion();
        }

        private void setOsVersion(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.osVersion_ = str;
        }

        public String getOsVersion() {
            return this.osVersion_;
        }

        public ByteString getOsVersionBytes() {
            return ByteString.copyFromUtf8(this.osVersion_);
        }

        private void setOsVersionBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.osVersion_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public boolean hasDeviceId() {
            return (this.bitField0_ & 4) != 0;
        }

        private void clearDeviceId() {
            this.bitField0_ &= -5;
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceId(String str) {
            str.getClass();
            this.bitField0_ |= 4;
            this.deviceId_ = str;
        }

        public String getDeviceId() {
            return this.deviceId_;
        }

        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.deviceId_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        public boolean hasUserGroupId() {
            return (this.bitField0_ & 8) != 0;
        }

        private void clearUserGroupId() {
            this.bitField0_ &= -9;
            this.userGroupId_ = 0;
        }

        private void setUserGroupId(int i) {
            this.bitField0_ |= 8;
            this.userGroupId_ = i;
        }

        public int getUserGroupId() {
            return this.userGroupId_;
        }

        public boolean hasLanguageCode() {
            return (this.bitField0_ & 16) != 0;
        }

        private void clearLanguageCode() {
            this.bitField0_ &= -17;
            this.languageCode_ = getDefaultInstance().getLanguageCode();
        }

        private void setLanguageCode(String str) {
            str.getClass();
            this.bitField0_ |= 16;
            this.languageCode_ = str;
        }

        public String getLanguageCode() {
            return this.languageCode_;
        }

        public ByteString getLanguageCodeBytes() {
            return ByteString.copyFromUtf8(this.languageCode_);
        }

        private void setLanguageCodeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.languageCode_ = byteString.toStringUtf8();
            this.bitField0_ |= 16;
        }

        public boolean hasCountryCode() {
            return (this.bitField0_ & 32) != 0;
        }

        private void clearCountryCode() {
            this.bitField0_ &= -33;
            this.countryCode_ = getDefaultInstance().getCountryCode();
        }

        private void setCountryCode(String str) {
            str.getClass();
            this.bitField0_ |= 32;
            this.countryCode_ = str;
        }

        public String getCountryCode() {
            return this.countryCode_;
        }

        public ByteString getCountryCodeBytes() {
            return ByteString.copyFromUtf8(this.countryCode_);
        }

        private void setCountryCodeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.countryCode_ = byteString.toStringUtf8();
            this.bitField0_ |= 32;
        }

        public boolean hasUtsname() {
            return (this.bitField0_ & 64) != 0;
        }

        private void clearUtsname() {
            this.bitField0_ &= -65;
            this.utsname_ = getDefaultInstance().getUtsname();
        }

        private void setUtsname(String str) {
            str.getClass();
            this.bitField0_ |= 64;
            this.utsname_ = str;
        }

        public String getUtsname() {
            return this.utsname_;
        }

        public ByteString getUtsnameBytes() {
            return ByteString.copyFromUtf8(this.utsname_);
        }

        private void setUtsnameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.utsname_ = byteString.toStringUtf8();
            this.bitField0_ |= 64;
        }

        public boolean hasGaid() {
            return (this.bitField0_ & 128) != 0;
        }

        private void clearGaid() {
            this.bitField0_ &= -129;
            this.gaid_ = getDefaultInstance().getGaid();
        }

        private void setGaid(String str) {
            str.getClass();
            this.bitField0_ |= 128;
            this.gaid_ = str;
        }

        public String getGaid() {
            return this.gaid_;
        }

        public ByteString getGaidBytes() {
            return ByteString.copyFromUtf8(this.gaid_);
        }

        private void setGaidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.gaid_ = byteString.toStringUtf8();
            this.bitField0_ |= 128;
        }

        public boolean hasSdkInt() {
            return (this.bitField0_ & 256) != 0;
        }

        private void clearSdkInt() {
            this.bitField0_ &= -257;
            this.sdkInt_ = getDefaultInstance().getSdkInt();
        }

        private void setSdkInt(String str) {
            str.getClass();
            this.bitField0_ |= 256;
            this.sdkInt_ = str;
        }

        public String getSdkInt() {
            return this.sdkInt_;
        }

        public ByteString getSdkIntBytes() {
            return ByteString.copyFromUtf8(this.sdkInt_);
        }

        private void setSdkIntBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sdkInt_ = byteString.toStringUtf8();
            this.bitField0_ |= 256;
        }

        public boolean hasNetCarrier() {
            return (this.bitField0_ & 512) != 0;
        }

        private void clearNetCarrier() {
            this.bitField0_ &= -513;
            this.netCarrier_ = getDefaultInstance().getNetCarrier();
        }

        private void setNetCarrier(String str) {
            str.getClass();
            this.bitField0_ |= 512;
            this.netCarrier_ = str;
        }

        public String getNetCarrier() {
            return this.netCarrier_;
        }

        public ByteString getNetCarrierBytes() {
            return ByteString.copyFromUtf8(this.netCarrier_);
        }

        private void setNetCarrierBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.netCarrier_ = byteString.toStringUtf8();
            this.bitField0_ |= 512;
        }

        public boolean hasNetworkType() {
            return (this.bitField0_ & 1024) != 0;
        }

        private void clearNetworkType() {
            this.bitField0_ &= -1025;
            this.networkType_ = 0;
        }

        private void setNetworkType(int i) {
            this.bitField0_ |= 1024;
            this.networkType_ = i;
        }

        public int getNetworkType() {
            return this.networkType_;
        }

        public boolean hasVendor() {
            return (this.bitField0_ & 2048) != 0;
        }

        private void clearVendor() {
            this.bitField0_ &= -2049;
            this.vendor_ = getDefaultInstance().getVendor();
        }

        private void setVendor(String str) {
            str.getClass();
            this.bitField0_ |= 2048;
            this.vendor_ = str;
        }

        public String getVendor() {
            return this.vendor_;
        }

        public ByteString getVendorBytes() {
            return ByteString.copyFromUtf8(this.vendor_);
        }

        private void setVendorBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.vendor_ = byteString.toStringUtf8();
            this.bitField0_ |= 2048;
        }

        public boolean hasModel() {
            return (this.bitField0_ & 4096) != 0;
        }

        private void clearModel() {
            this.bitField0_ &= -4097;
            this.model_ = getDefaultInstance().getModel();
        }

        private void setModel(String str) {
            str.getClass();
            this.bitField0_ |= 4096;
            this.model_ = str;
        }

        public String getModel() {
            return this.model_;
        }

        public ByteString getModelBytes() {
            return ByteString.copyFromUtf8(this.model_);
        }

        private void setModelBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.model_ = byteString.toStringUtf8();
            this.bitField0_ |= 4096;
        }

        public boolean hasProduct() {
            return (this.bitField0_ & 8192) != 0;
        }

        private void clearProduct() {
            this.bitField0_ &= -8193;
            this.product_ = getDefaultInstance().getProduct();
        }

        private void setProduct(String str) {
            str.getClass();
            this.bitField0_ |= 8192;
            this.product_ = str;
        }

        public String getProduct() {
            return this.product_;
        }

        public ByteString getProductBytes() {
            return ByteString.copyFromUtf8(this.product_);
        }

        private void setProductBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.product_ = byteString.toStringUtf8();
            this.bitField0_ |= 8192;
        }

        public boolean hasFingerprint() {
            return (this.bitField0_ & 16384) != 0;
        }

        private void clearFingerprint() {
            this.bitField0_ &= -16385;
            this.fingerprint_ = getDefaultInstance().getFingerprint();
        }

        private void setFingerprint(String str) {
            str.getClass();
            this.bitField0_ |= 16384;
            this.fingerprint_ = str;
        }

        public String getFingerprint() {
            return this.fingerprint_;
        }

        public ByteString getFingerprintBytes() {
            return ByteString.copyFromUtf8(this.fingerprint_);
        }

        private void setFingerprintBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.fingerprint_ = byteString.toStringUtf8();
            this.bitField0_ |= 16384;
        }

        public boolean hasBrand() {
            return (this.bitField0_ & 32768) != 0;
        }

        private void clearBrand() {
            this.bitField0_ &= -32769;
            this.brand_ = getDefaultInstance().getBrand();
        }

        private void setBrand(String str) {
            str.getClass();
            this.bitField0_ |= 32768;
            this.brand_ = str;
        }

        public String getBrand() {
            return this.brand_;
        }

        public ByteString getBrandBytes() {
            return ByteString.copyFromUtf8(this.brand_);
        }

        private void setBrandBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.brand_ = byteString.toStringUtf8();
            this.bitField0_ |= 32768;
        }

        public boolean hasUserAgent() {
            return (this.bitField0_ & 65536) != 0;
        }

        private void clearUserAgent() {
            this.bitField0_ &= -65537;
            this.userAgent_ = getDefaultInstance().getUserAgent();
        }

        private void setUserAgent(String str) {
            str.getClass();
            this.bitField0_ |= 65536;
            this.userAgent_ = str;
        }

        public String getUserAgent() {
            return this.userAgent_;
        }

        public ByteString getUserAgentBytes() {
            return ByteString.copyFromUtf8(this.userAgent_);
        }

        private void setUserAgentBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.userAgent_ = byteString.toStringUtf8();
            this.bitField0_ |= 65536;
        }

        public boolean hasWidth() {
            return (this.bitField0_ & 131072) != 0;
        }

        private void clearWidth() {
            this.bitField0_ &= -131073;
            this.width_ = 0;
        }

        private void setWidth(int i) {
            this.bitField0_ |= 131072;
            this.width_ = i;
        }

        public int getWidth() {
            return this.width_;
        }

        public boolean hasHeight() {
            return (this.bitField0_ & 262144) != 0;
        }

        private void clearHeight() {
            this.bitField0_ &= -262145;
            this.height_ = 0;
        }

        private void setHeight(int i) {
            this.bitField0_ |= 262144;
            this.height_ = i;
        }

        public int getHeight() {
            return this.height_;
        }

        public static DeviceInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            int i = 0;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceInfo();
                case NEW_BUILDER:
                    return new Builder(i);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"bitField0_", "osType_", "osVersion_", "deviceId_", "userGroupId_", "languageCode_", "countryCode_", "utsname_", "gaid_", "sdkInt_", "netCarrier_", "networkType_", "vendor_", "model_", "product_", "fingerprint_", "brand_", "userAgent_", "width_", "height_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0001\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1004\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u1208\t\u000b\u1004\n\f\u1208\u000b\r\u1208\f\u000e\u1208\r\u000f\u1208\u000e\u0010\u1208\u000f\u0011\u1208\u0010\u0012\u1004\u0011\u0013\u1004\u0012", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DeviceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    }
}
