package com.zennoto.aivideo.photoeditor.purchase;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.zennoto.aivideo.photoeditor.user.UserProto;

import java.io.IOException;
import java.io.InputStream;

public final class PurchaseProto {
  private PurchaseProto() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface VipSkuInfoOrBuilder extends
      MessageLiteOrBuilder {

    String getSkuId();
    ByteString
        getSkuIdBytes();

    String getTitle();
    ByteString
        getTitleBytes();

    boolean hasHeadTips();
    String getHeadTips();
    ByteString
        getHeadTipsBytes();

    boolean hasPercentageOfDiscounts();
    double getPercentageOfDiscounts();

    boolean hasPrice();
    String getPrice();
    ByteString
        getPriceBytes();

    boolean hasSendDiamondDesc();
    String getSendDiamondDesc();
    ByteString
        getSendDiamondDescBytes();

    boolean hasSkuDesc();
    String getSkuDesc();
    ByteString
        getSkuDescBytes();

    boolean hasShortDesc();
    String getShortDesc();
    ByteString
        getShortDescBytes();

    boolean hasBottomDesc();
    String getBottomDesc();
    ByteString
        getBottomDescBytes();

    boolean hasDiscounts();
    String getDiscounts();
    ByteString
        getDiscountsBytes();

    boolean getIsPurchased();
  }
  public static final class VipSkuInfo extends
      GeneratedMessageLite<
          VipSkuInfo, VipSkuInfo.Builder> implements
      VipSkuInfoOrBuilder {
    private VipSkuInfo() {
      skuId_ = "";
      title_ = "";
      headTips_ = "";
      price_ = "";
      sendDiamondDesc_ = "";
      skuDesc_ = "";
      shortDesc_ = "";
      bottomDesc_ = "";
      discounts_ = "";
    }
    private int bitField0_;
    public static final int SKUID_FIELD_NUMBER = 1;
    private String skuId_;
    @Override
    public String getSkuId() {
      return skuId_;
    }
    @Override
    public ByteString
        getSkuIdBytes() {
      return ByteString.copyFromUtf8(skuId_);
    }
    private void setSkuId(
        String value) {
      value.getClass();
      skuId_ = value;
    }
    private void clearSkuId() {
      skuId_ = getDefaultInstance().getSkuId();
    }
    private void setSkuIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      skuId_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @Override
    public String getTitle() {
      return title_;
    }
    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    private void setTitle(
        String value) {
      value.getClass();
      title_ = value;
    }
    private void clearTitle() {
      title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }

    public static final int HEADTIPS_FIELD_NUMBER = 3;
    private String headTips_;
    @Override
    public boolean hasHeadTips() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getHeadTips() {
      return headTips_;
    }
    @Override
    public ByteString
        getHeadTipsBytes() {
      return ByteString.copyFromUtf8(headTips_);
    }
    private void setHeadTips(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      headTips_ = value;
    }
    private void clearHeadTips() {
      bitField0_ = (bitField0_ & ~0x00000001);
      headTips_ = getDefaultInstance().getHeadTips();
    }
    private void setHeadTipsBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      headTips_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int PERCENTAGEOFDISCOUNTS_FIELD_NUMBER = 4;
    private double percentageOfDiscounts_;
    @Override
    public boolean hasPercentageOfDiscounts() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public double getPercentageOfDiscounts() {
      return percentageOfDiscounts_;
    }
    private void setPercentageOfDiscounts(double value) {
      bitField0_ |= 0x00000002;
      percentageOfDiscounts_ = value;
    }
    private void clearPercentageOfDiscounts() {
      bitField0_ = (bitField0_ & ~0x00000002);
      percentageOfDiscounts_ = 0D;
    }

    public static final int PRICE_FIELD_NUMBER = 5;
    private String price_;
    @Override
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getPrice() {
      return price_;
    }
    @Override
    public ByteString
        getPriceBytes() {
      return ByteString.copyFromUtf8(price_);
    }
    private void setPrice(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      price_ = value;
    }
    private void clearPrice() {
      bitField0_ = (bitField0_ & ~0x00000004);
      price_ = getDefaultInstance().getPrice();
    }
    private void setPriceBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      price_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int SENDDIAMONDDESC_FIELD_NUMBER = 6;
    private String sendDiamondDesc_;
    @Override
    public boolean hasSendDiamondDesc() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public String getSendDiamondDesc() {
      return sendDiamondDesc_;
    }
    @Override
    public ByteString
        getSendDiamondDescBytes() {
      return ByteString.copyFromUtf8(sendDiamondDesc_);
    }
    private void setSendDiamondDesc(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000008;
      sendDiamondDesc_ = value;
    }
    private void clearSendDiamondDesc() {
      bitField0_ = (bitField0_ & ~0x00000008);
      sendDiamondDesc_ = getDefaultInstance().getSendDiamondDesc();
    }
    private void setSendDiamondDescBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      sendDiamondDesc_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int SKUDESC_FIELD_NUMBER = 7;
    private String skuDesc_;
    @Override
    public boolean hasSkuDesc() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getSkuDesc() {
      return skuDesc_;
    }
    @Override
    public ByteString
        getSkuDescBytes() {
      return ByteString.copyFromUtf8(skuDesc_);
    }
    private void setSkuDesc(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      skuDesc_ = value;
    }
    private void clearSkuDesc() {
      bitField0_ = (bitField0_ & ~0x00000010);
      skuDesc_ = getDefaultInstance().getSkuDesc();
    }
    private void setSkuDescBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      skuDesc_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int SHORTDESC_FIELD_NUMBER = 8;
    private String shortDesc_;
    @Override
    public boolean hasShortDesc() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public String getShortDesc() {
      return shortDesc_;
    }
    @Override
    public ByteString
        getShortDescBytes() {
      return ByteString.copyFromUtf8(shortDesc_);
    }
    private void setShortDesc(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000020;
      shortDesc_ = value;
    }
    private void clearShortDesc() {
      bitField0_ = (bitField0_ & ~0x00000020);
      shortDesc_ = getDefaultInstance().getShortDesc();
    }
    private void setShortDescBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      shortDesc_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int BOTTOMDESC_FIELD_NUMBER = 9;
    private String bottomDesc_;
    @Override
    public boolean hasBottomDesc() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public String getBottomDesc() {
      return bottomDesc_;
    }
    @Override
    public ByteString
        getBottomDescBytes() {
      return ByteString.copyFromUtf8(bottomDesc_);
    }
    private void setBottomDesc(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000040;
      bottomDesc_ = value;
    }
    private void clearBottomDesc() {
      bitField0_ = (bitField0_ & ~0x00000040);
      bottomDesc_ = getDefaultInstance().getBottomDesc();
    }
    private void setBottomDescBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      bottomDesc_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int DISCOUNTS_FIELD_NUMBER = 10;
    private String discounts_;
    @Override
    public boolean hasDiscounts() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public String getDiscounts() {
      return discounts_;
    }
    @Override
    public ByteString
        getDiscountsBytes() {
      return ByteString.copyFromUtf8(discounts_);
    }
    private void setDiscounts(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000080;
      discounts_ = value;
    }
    private void clearDiscounts() {
      bitField0_ = (bitField0_ & ~0x00000080);
      discounts_ = getDefaultInstance().getDiscounts();
    }
    private void setDiscountsBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      discounts_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int ISPURCHASED_FIELD_NUMBER = 11;
    private boolean isPurchased_;
    @Override
    public boolean getIsPurchased() {
      return isPurchased_;
    }
    private void setIsPurchased(boolean value) {
      isPurchased_ = value;
    }
    private void clearIsPurchased() {
      isPurchased_ = false;
    }

    public static VipSkuInfo parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipSkuInfo parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipSkuInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipSkuInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipSkuInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipSkuInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipSkuInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VipSkuInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VipSkuInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VipSkuInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VipSkuInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VipSkuInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VipSkuInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VipSkuInfo, Builder> implements
        VipSkuInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getSkuId() {
        return instance.getSkuId();
      }
      @Override
      public ByteString
          getSkuIdBytes() {
        return instance.getSkuIdBytes();
      }
      public Builder setSkuId(
          String value) {
        copyOnWrite();
        instance.setSkuId(value);
        return this;
      }
      public Builder clearSkuId() {
        copyOnWrite();
        instance.clearSkuId();
        return this;
      }
      public Builder setSkuIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSkuIdBytes(value);
        return this;
      }

      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      @Override
      public boolean hasHeadTips() {
        return instance.hasHeadTips();
      }
      @Override
      public String getHeadTips() {
        return instance.getHeadTips();
      }
      @Override
      public ByteString
          getHeadTipsBytes() {
        return instance.getHeadTipsBytes();
      }
      public Builder setHeadTips(
          String value) {
        copyOnWrite();
        instance.setHeadTips(value);
        return this;
      }
      public Builder clearHeadTips() {
        copyOnWrite();
        instance.clearHeadTips();
        return this;
      }
      public Builder setHeadTipsBytes(
          ByteString value) {
        copyOnWrite();
        instance.setHeadTipsBytes(value);
        return this;
      }

      @Override
      public boolean hasPercentageOfDiscounts() {
        return instance.hasPercentageOfDiscounts();
      }
      @Override
      public double getPercentageOfDiscounts() {
        return instance.getPercentageOfDiscounts();
      }
      public Builder setPercentageOfDiscounts(double value) {
        copyOnWrite();
        instance.setPercentageOfDiscounts(value);
        return this;
      }
      public Builder clearPercentageOfDiscounts() {
        copyOnWrite();
        instance.clearPercentageOfDiscounts();
        return this;
      }

      @Override
      public boolean hasPrice() {
        return instance.hasPrice();
      }
      @Override
      public String getPrice() {
        return instance.getPrice();
      }
      @Override
      public ByteString
          getPriceBytes() {
        return instance.getPriceBytes();
      }
      public Builder setPrice(
          String value) {
        copyOnWrite();
        instance.setPrice(value);
        return this;
      }
      public Builder clearPrice() {
        copyOnWrite();
        instance.clearPrice();
        return this;
      }
      public Builder setPriceBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPriceBytes(value);
        return this;
      }

      @Override
      public boolean hasSendDiamondDesc() {
        return instance.hasSendDiamondDesc();
      }
      @Override
      public String getSendDiamondDesc() {
        return instance.getSendDiamondDesc();
      }
      @Override
      public ByteString
          getSendDiamondDescBytes() {
        return instance.getSendDiamondDescBytes();
      }
      public Builder setSendDiamondDesc(
          String value) {
        copyOnWrite();
        instance.setSendDiamondDesc(value);
        return this;
      }
      public Builder clearSendDiamondDesc() {
        copyOnWrite();
        instance.clearSendDiamondDesc();
        return this;
      }
      public Builder setSendDiamondDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSendDiamondDescBytes(value);
        return this;
      }

      @Override
      public boolean hasSkuDesc() {
        return instance.hasSkuDesc();
      }
      @Override
      public String getSkuDesc() {
        return instance.getSkuDesc();
      }
      @Override
      public ByteString
          getSkuDescBytes() {
        return instance.getSkuDescBytes();
      }
      public Builder setSkuDesc(
          String value) {
        copyOnWrite();
        instance.setSkuDesc(value);
        return this;
      }
      public Builder clearSkuDesc() {
        copyOnWrite();
        instance.clearSkuDesc();
        return this;
      }
      public Builder setSkuDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSkuDescBytes(value);
        return this;
      }

      @Override
      public boolean hasShortDesc() {
        return instance.hasShortDesc();
      }
      @Override
      public String getShortDesc() {
        return instance.getShortDesc();
      }
      @Override
      public ByteString
          getShortDescBytes() {
        return instance.getShortDescBytes();
      }
      public Builder setShortDesc(
          String value) {
        copyOnWrite();
        instance.setShortDesc(value);
        return this;
      }
      public Builder clearShortDesc() {
        copyOnWrite();
        instance.clearShortDesc();
        return this;
      }
      public Builder setShortDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setShortDescBytes(value);
        return this;
      }

      @Override
      public boolean hasBottomDesc() {
        return instance.hasBottomDesc();
      }
      @Override
      public String getBottomDesc() {
        return instance.getBottomDesc();
      }
      @Override
      public ByteString
          getBottomDescBytes() {
        return instance.getBottomDescBytes();
      }
      public Builder setBottomDesc(
          String value) {
        copyOnWrite();
        instance.setBottomDesc(value);
        return this;
      }
      public Builder clearBottomDesc() {
        copyOnWrite();
        instance.clearBottomDesc();
        return this;
      }
      public Builder setBottomDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBottomDescBytes(value);
        return this;
      }

      @Override
      public boolean hasDiscounts() {
        return instance.hasDiscounts();
      }
      @Override
      public String getDiscounts() {
        return instance.getDiscounts();
      }
      @Override
      public ByteString
          getDiscountsBytes() {
        return instance.getDiscountsBytes();
      }
      public Builder setDiscounts(
          String value) {
        copyOnWrite();
        instance.setDiscounts(value);
        return this;
      }
      public Builder clearDiscounts() {
        copyOnWrite();
        instance.clearDiscounts();
        return this;
      }
      public Builder setDiscountsBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDiscountsBytes(value);
        return this;
      }

      @Override
      public boolean getIsPurchased() {
        return instance.getIsPurchased();
      }
      public Builder setIsPurchased(boolean value) {
        copyOnWrite();
        instance.setIsPurchased(value);
        return this;
      }
      public Builder clearIsPurchased() {
        copyOnWrite();
        instance.clearIsPurchased();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VipSkuInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "skuId_",
              "title_",
              "headTips_",
              "percentageOfDiscounts_",
              "price_",
              "sendDiamondDesc_",
              "skuDesc_",
              "shortDesc_",
              "bottomDesc_",
              "discounts_",
              "isPurchased_",
            };
            String info =
                "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u1208\u0000\u0004\u1000\u0001\u0005\u1208\u0002\u0006\u1208\u0003" +
                "\u0007\u1208\u0004\b\u1208\u0005\t\u1208\u0006\n\u1208\u0007\u000b\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VipSkuInfo> parser = PARSER;
          if (parser == null) {
            synchronized (VipSkuInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VipSkuInfo>(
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


    private static final VipSkuInfo DEFAULT_INSTANCE;
    static {
      VipSkuInfo defaultInstance = new VipSkuInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VipSkuInfo.class, defaultInstance);
    }

    public static VipSkuInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VipSkuInfo> PARSER;

    public static com.google.protobuf.Parser<VipSkuInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppStoreGoodsInfoOrBuilder extends
      MessageLiteOrBuilder {

    String getSkuId();
    ByteString
        getSkuIdBytes();

    String getSkuName();
    ByteString
        getSkuNameBytes();

    long getSendDiamondNum();

    String getSkuDesc();
    ByteString
        getSkuDescBytes();

    String getSendDesc();
    ByteString
        getSendDescBytes();

    boolean hasHeadTips();
    String getHeadTips();
    ByteString
        getHeadTipsBytes();

    boolean getIsBottom();
  }
  public static final class AppStoreGoodsInfo extends
      GeneratedMessageLite<
          AppStoreGoodsInfo, AppStoreGoodsInfo.Builder> implements
      AppStoreGoodsInfoOrBuilder {
    private AppStoreGoodsInfo() {
      skuId_ = "";
      skuName_ = "";
      skuDesc_ = "";
      sendDesc_ = "";
      headTips_ = "";
    }
    private int bitField0_;
    public static final int SKUID_FIELD_NUMBER = 1;
    private String skuId_;
    @Override
    public String getSkuId() {
      return skuId_;
    }
    @Override
    public ByteString
        getSkuIdBytes() {
      return ByteString.copyFromUtf8(skuId_);
    }
    private void setSkuId(
        String value) {
      value.getClass();
      skuId_ = value;
    }
    private void clearSkuId() {
      skuId_ = getDefaultInstance().getSkuId();
    }
    private void setSkuIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      skuId_ = value.toStringUtf8();
    }

    public static final int SKUNAME_FIELD_NUMBER = 2;
    private String skuName_;
    @Override
    public String getSkuName() {
      return skuName_;
    }
    @Override
    public ByteString
        getSkuNameBytes() {
      return ByteString.copyFromUtf8(skuName_);
    }
    private void setSkuName(
        String value) {
      value.getClass();
      skuName_ = value;
    }
    private void clearSkuName() {
      skuName_ = getDefaultInstance().getSkuName();
    }
    private void setSkuNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      skuName_ = value.toStringUtf8();
    }

    public static final int SENDDIAMONDNUM_FIELD_NUMBER = 3;
    private long sendDiamondNum_;
    @Override
    public long getSendDiamondNum() {
      return sendDiamondNum_;
    }
    private void setSendDiamondNum(long value) {
      sendDiamondNum_ = value;
    }
    private void clearSendDiamondNum() {
      sendDiamondNum_ = 0L;
    }

    public static final int SKUDESC_FIELD_NUMBER = 4;
    private String skuDesc_;
    @Override
    public String getSkuDesc() {
      return skuDesc_;
    }
    @Override
    public ByteString
        getSkuDescBytes() {
      return ByteString.copyFromUtf8(skuDesc_);
    }
    private void setSkuDesc(
        String value) {
      value.getClass();
      skuDesc_ = value;
    }
    private void clearSkuDesc() {
      skuDesc_ = getDefaultInstance().getSkuDesc();
    }
    private void setSkuDescBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      skuDesc_ = value.toStringUtf8();
    }

    public static final int SENDDESC_FIELD_NUMBER = 5;
    private String sendDesc_;
    @Override
    public String getSendDesc() {
      return sendDesc_;
    }
    @Override
    public ByteString
        getSendDescBytes() {
      return ByteString.copyFromUtf8(sendDesc_);
    }
    private void setSendDesc(
        String value) {
      value.getClass();
      sendDesc_ = value;
    }
    private void clearSendDesc() {
      sendDesc_ = getDefaultInstance().getSendDesc();
    }
    private void setSendDescBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      sendDesc_ = value.toStringUtf8();
    }

    public static final int HEADTIPS_FIELD_NUMBER = 6;
    private String headTips_;
    @Override
    public boolean hasHeadTips() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getHeadTips() {
      return headTips_;
    }
    @Override
    public ByteString
        getHeadTipsBytes() {
      return ByteString.copyFromUtf8(headTips_);
    }
    private void setHeadTips(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      headTips_ = value;
    }
    private void clearHeadTips() {
      bitField0_ = (bitField0_ & ~0x00000001);
      headTips_ = getDefaultInstance().getHeadTips();
    }
    private void setHeadTipsBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      headTips_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int ISBOTTOM_FIELD_NUMBER = 7;
    private boolean isBottom_;
    @Override
    public boolean getIsBottom() {
      return isBottom_;
    }
    private void setIsBottom(boolean value) {
      isBottom_ = value;
    }
    private void clearIsBottom() {
      isBottom_ = false;
    }

    public static AppStoreGoodsInfo parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppStoreGoodsInfo parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppStoreGoodsInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppStoreGoodsInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppStoreGoodsInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppStoreGoodsInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppStoreGoodsInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppStoreGoodsInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppStoreGoodsInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppStoreGoodsInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppStoreGoodsInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppStoreGoodsInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppStoreGoodsInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AppStoreGoodsInfo, Builder> implements
        AppStoreGoodsInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getSkuId() {
        return instance.getSkuId();
      }
      @Override
      public ByteString
          getSkuIdBytes() {
        return instance.getSkuIdBytes();
      }
      public Builder setSkuId(
          String value) {
        copyOnWrite();
        instance.setSkuId(value);
        return this;
      }
      public Builder clearSkuId() {
        copyOnWrite();
        instance.clearSkuId();
        return this;
      }
      public Builder setSkuIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSkuIdBytes(value);
        return this;
      }

      @Override
      public String getSkuName() {
        return instance.getSkuName();
      }
      @Override
      public ByteString
          getSkuNameBytes() {
        return instance.getSkuNameBytes();
      }
      public Builder setSkuName(
          String value) {
        copyOnWrite();
        instance.setSkuName(value);
        return this;
      }
      public Builder clearSkuName() {
        copyOnWrite();
        instance.clearSkuName();
        return this;
      }
      public Builder setSkuNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSkuNameBytes(value);
        return this;
      }

      @Override
      public long getSendDiamondNum() {
        return instance.getSendDiamondNum();
      }
      public Builder setSendDiamondNum(long value) {
        copyOnWrite();
        instance.setSendDiamondNum(value);
        return this;
      }
      public Builder clearSendDiamondNum() {
        copyOnWrite();
        instance.clearSendDiamondNum();
        return this;
      }

      @Override
      public String getSkuDesc() {
        return instance.getSkuDesc();
      }
      @Override
      public ByteString
          getSkuDescBytes() {
        return instance.getSkuDescBytes();
      }
      public Builder setSkuDesc(
          String value) {
        copyOnWrite();
        instance.setSkuDesc(value);
        return this;
      }
      public Builder clearSkuDesc() {
        copyOnWrite();
        instance.clearSkuDesc();
        return this;
      }
      public Builder setSkuDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSkuDescBytes(value);
        return this;
      }

      @Override
      public String getSendDesc() {
        return instance.getSendDesc();
      }
      @Override
      public ByteString
          getSendDescBytes() {
        return instance.getSendDescBytes();
      }
      public Builder setSendDesc(
          String value) {
        copyOnWrite();
        instance.setSendDesc(value);
        return this;
      }
      public Builder clearSendDesc() {
        copyOnWrite();
        instance.clearSendDesc();
        return this;
      }
      public Builder setSendDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSendDescBytes(value);
        return this;
      }

      @Override
      public boolean hasHeadTips() {
        return instance.hasHeadTips();
      }
      @Override
      public String getHeadTips() {
        return instance.getHeadTips();
      }
      @Override
      public ByteString
          getHeadTipsBytes() {
        return instance.getHeadTipsBytes();
      }
      public Builder setHeadTips(
          String value) {
        copyOnWrite();
        instance.setHeadTips(value);
        return this;
      }
      public Builder clearHeadTips() {
        copyOnWrite();
        instance.clearHeadTips();
        return this;
      }
      public Builder setHeadTipsBytes(
          ByteString value) {
        copyOnWrite();
        instance.setHeadTipsBytes(value);
        return this;
      }

      @Override
      public boolean getIsBottom() {
        return instance.getIsBottom();
      }
      public Builder setIsBottom(boolean value) {
        copyOnWrite();
        instance.setIsBottom(value);
        return this;
      }
      public Builder clearIsBottom() {
        copyOnWrite();
        instance.clearIsBottom();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppStoreGoodsInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "skuId_",
              "skuName_",
              "sendDiamondNum_",
              "skuDesc_",
              "sendDesc_",
              "headTips_",
              "isBottom_",
            };
            String info =
                "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u1208\u0000\u0007\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AppStoreGoodsInfo> parser = PARSER;
          if (parser == null) {
            synchronized (AppStoreGoodsInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AppStoreGoodsInfo>(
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


    private static final AppStoreGoodsInfo DEFAULT_INSTANCE;
    static {
      AppStoreGoodsInfo defaultInstance = new AppStoreGoodsInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AppStoreGoodsInfo.class, defaultInstance);
    }

    public static AppStoreGoodsInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppStoreGoodsInfo> PARSER;

    public static com.google.protobuf.Parser<AppStoreGoodsInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetVipGoodsRequestOrBuilder extends
      MessageLiteOrBuilder {
  }
  public static final class GetVipGoodsRequest extends
      GeneratedMessageLite<
          GetVipGoodsRequest, GetVipGoodsRequest.Builder> implements
      GetVipGoodsRequestOrBuilder {
    private GetVipGoodsRequest() {
    }
    public static GetVipGoodsRequest parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipGoodsRequest parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipGoodsRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipGoodsRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipGoodsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipGoodsRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipGoodsRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetVipGoodsRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetVipGoodsRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetVipGoodsRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetVipGoodsRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetVipGoodsRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetVipGoodsRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetVipGoodsRequest, Builder> implements
        GetVipGoodsRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetVipGoodsRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetVipGoodsRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GetVipGoodsRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetVipGoodsRequest>(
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


    private static final GetVipGoodsRequest DEFAULT_INSTANCE;
    static {
      GetVipGoodsRequest defaultInstance = new GetVipGoodsRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetVipGoodsRequest.class, defaultInstance);
    }

    public static GetVipGoodsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetVipGoodsRequest> PARSER;

    public static com.google.protobuf.Parser<GetVipGoodsRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetVipGoodsResponseOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<VipSkuInfo> 
        getVipSkuListList();
    VipSkuInfo getVipSkuList(int index);
    int getVipSkuListCount();

    java.util.List<VipSkuInfo> 
        getSVipSkuListList();
    VipSkuInfo getSVipSkuList(int index);
    int getSVipSkuListCount();

    java.util.List<AppStoreGoodsInfo> 
        getGoodsListList();
    AppStoreGoodsInfo getGoodsList(int index);
    int getGoodsListCount();
  }
  public static final class GetVipGoodsResponse extends
      GeneratedMessageLite<
          GetVipGoodsResponse, GetVipGoodsResponse.Builder> implements
      GetVipGoodsResponseOrBuilder {
    private GetVipGoodsResponse() {
      vipSkuList_ = emptyProtobufList();
      sVipSkuList_ = emptyProtobufList();
      goodsList_ = emptyProtobufList();
    }
    public static final int VIPSKULIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<VipSkuInfo> vipSkuList_;
    @Override
    public java.util.List<VipSkuInfo> getVipSkuListList() {
      return vipSkuList_;
    }
    public java.util.List<? extends VipSkuInfoOrBuilder> 
        getVipSkuListOrBuilderList() {
      return vipSkuList_;
    }
    @Override
    public int getVipSkuListCount() {
      return vipSkuList_.size();
    }
    @Override
    public VipSkuInfo getVipSkuList(int index) {
      return vipSkuList_.get(index);
    }
    public VipSkuInfoOrBuilder getVipSkuListOrBuilder(
        int index) {
      return vipSkuList_.get(index);
    }
    private void ensureVipSkuListIsMutable() {
      Internal.ProtobufList<VipSkuInfo> tmp = vipSkuList_;
      if (!tmp.isModifiable()) {
        vipSkuList_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setVipSkuList(
        int index, VipSkuInfo value) {
      value.getClass();
  ensureVipSkuListIsMutable();
      vipSkuList_.set(index, value);
    }
    private void addVipSkuList(VipSkuInfo value) {
      value.getClass();
  ensureVipSkuListIsMutable();
      vipSkuList_.add(value);
    }
    private void addVipSkuList(
        int index, VipSkuInfo value) {
      value.getClass();
  ensureVipSkuListIsMutable();
      vipSkuList_.add(index, value);
    }
    private void addAllVipSkuList(
        Iterable<? extends VipSkuInfo> values) {
      ensureVipSkuListIsMutable();
      AbstractMessageLite.addAll(
          values, vipSkuList_);
    }
    private void clearVipSkuList() {
      vipSkuList_ = emptyProtobufList();
    }
    private void removeVipSkuList(int index) {
      ensureVipSkuListIsMutable();
      vipSkuList_.remove(index);
    }

    public static final int SVIPSKULIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<VipSkuInfo> sVipSkuList_;
    @Override
    public java.util.List<VipSkuInfo> getSVipSkuListList() {
      return sVipSkuList_;
    }
    public java.util.List<? extends VipSkuInfoOrBuilder> 
        getSVipSkuListOrBuilderList() {
      return sVipSkuList_;
    }
    @Override
    public int getSVipSkuListCount() {
      return sVipSkuList_.size();
    }
    @Override
    public VipSkuInfo getSVipSkuList(int index) {
      return sVipSkuList_.get(index);
    }
    public VipSkuInfoOrBuilder getSVipSkuListOrBuilder(
        int index) {
      return sVipSkuList_.get(index);
    }
    private void ensureSVipSkuListIsMutable() {
      Internal.ProtobufList<VipSkuInfo> tmp = sVipSkuList_;
      if (!tmp.isModifiable()) {
        sVipSkuList_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSVipSkuList(
        int index, VipSkuInfo value) {
      value.getClass();
  ensureSVipSkuListIsMutable();
      sVipSkuList_.set(index, value);
    }
    private void addSVipSkuList(VipSkuInfo value) {
      value.getClass();
  ensureSVipSkuListIsMutable();
      sVipSkuList_.add(value);
    }
    private void addSVipSkuList(
        int index, VipSkuInfo value) {
      value.getClass();
  ensureSVipSkuListIsMutable();
      sVipSkuList_.add(index, value);
    }
    private void addAllSVipSkuList(
        Iterable<? extends VipSkuInfo> values) {
      ensureSVipSkuListIsMutable();
      AbstractMessageLite.addAll(
          values, sVipSkuList_);
    }
    private void clearSVipSkuList() {
      sVipSkuList_ = emptyProtobufList();
    }
    private void removeSVipSkuList(int index) {
      ensureSVipSkuListIsMutable();
      sVipSkuList_.remove(index);
    }

    public static final int GOODSLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<AppStoreGoodsInfo> goodsList_;
    @Override
    public java.util.List<AppStoreGoodsInfo> getGoodsListList() {
      return goodsList_;
    }
    public java.util.List<? extends AppStoreGoodsInfoOrBuilder> 
        getGoodsListOrBuilderList() {
      return goodsList_;
    }
    @Override
    public int getGoodsListCount() {
      return goodsList_.size();
    }
    @Override
    public AppStoreGoodsInfo getGoodsList(int index) {
      return goodsList_.get(index);
    }
    public AppStoreGoodsInfoOrBuilder getGoodsListOrBuilder(
        int index) {
      return goodsList_.get(index);
    }
    private void ensureGoodsListIsMutable() {
      Internal.ProtobufList<AppStoreGoodsInfo> tmp = goodsList_;
      if (!tmp.isModifiable()) {
        goodsList_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setGoodsList(
        int index, AppStoreGoodsInfo value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.set(index, value);
    }
    private void addGoodsList(AppStoreGoodsInfo value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.add(value);
    }
    private void addGoodsList(
        int index, AppStoreGoodsInfo value) {
      value.getClass();
  ensureGoodsListIsMutable();
      goodsList_.add(index, value);
    }
    private void addAllGoodsList(
        Iterable<? extends AppStoreGoodsInfo> values) {
      ensureGoodsListIsMutable();
      AbstractMessageLite.addAll(
          values, goodsList_);
    }
    private void clearGoodsList() {
      goodsList_ = emptyProtobufList();
    }
    private void removeGoodsList(int index) {
      ensureGoodsListIsMutable();
      goodsList_.remove(index);
    }

    public static GetVipGoodsResponse parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipGoodsResponse parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipGoodsResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipGoodsResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipGoodsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetVipGoodsResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVipGoodsResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetVipGoodsResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetVipGoodsResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetVipGoodsResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetVipGoodsResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetVipGoodsResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetVipGoodsResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetVipGoodsResponse, Builder> implements
        GetVipGoodsResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<VipSkuInfo> getVipSkuListList() {
        return java.util.Collections.unmodifiableList(
            instance.getVipSkuListList());
      }
      @Override
      public int getVipSkuListCount() {
        return instance.getVipSkuListCount();
      }
      @Override
      public VipSkuInfo getVipSkuList(int index) {
        return instance.getVipSkuList(index);
      }
      public Builder setVipSkuList(
          int index, VipSkuInfo value) {
        copyOnWrite();
        instance.setVipSkuList(index, value);
        return this;
      }
      public Builder setVipSkuList(
          int index, VipSkuInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setVipSkuList(index, builderForValue.build());
        return this;
      }
      public Builder addVipSkuList(VipSkuInfo value) {
        copyOnWrite();
        instance.addVipSkuList(value);
        return this;
      }
      public Builder addVipSkuList(
          int index, VipSkuInfo value) {
        copyOnWrite();
        instance.addVipSkuList(index, value);
        return this;
      }
      public Builder addVipSkuList(
          VipSkuInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addVipSkuList(builderForValue.build());
        return this;
      }
      public Builder addVipSkuList(
          int index, VipSkuInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addVipSkuList(index, builderForValue.build());
        return this;
      }
      public Builder addAllVipSkuList(
          Iterable<? extends VipSkuInfo> values) {
        copyOnWrite();
        instance.addAllVipSkuList(values);
        return this;
      }
      public Builder clearVipSkuList() {
        copyOnWrite();
        instance.clearVipSkuList();
        return this;
      }
      public Builder removeVipSkuList(int index) {
        copyOnWrite();
        instance.removeVipSkuList(index);
        return this;
      }

      @Override
      public java.util.List<VipSkuInfo> getSVipSkuListList() {
        return java.util.Collections.unmodifiableList(
            instance.getSVipSkuListList());
      }
      @Override
      public int getSVipSkuListCount() {
        return instance.getSVipSkuListCount();
      }
      @Override
      public VipSkuInfo getSVipSkuList(int index) {
        return instance.getSVipSkuList(index);
      }
      public Builder setSVipSkuList(
          int index, VipSkuInfo value) {
        copyOnWrite();
        instance.setSVipSkuList(index, value);
        return this;
      }
      public Builder setSVipSkuList(
          int index, VipSkuInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSVipSkuList(index, builderForValue.build());
        return this;
      }
      public Builder addSVipSkuList(VipSkuInfo value) {
        copyOnWrite();
        instance.addSVipSkuList(value);
        return this;
      }
      public Builder addSVipSkuList(
          int index, VipSkuInfo value) {
        copyOnWrite();
        instance.addSVipSkuList(index, value);
        return this;
      }
      public Builder addSVipSkuList(
          VipSkuInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSVipSkuList(builderForValue.build());
        return this;
      }
      public Builder addSVipSkuList(
          int index, VipSkuInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSVipSkuList(index, builderForValue.build());
        return this;
      }
      public Builder addAllSVipSkuList(
          Iterable<? extends VipSkuInfo> values) {
        copyOnWrite();
        instance.addAllSVipSkuList(values);
        return this;
      }
      public Builder clearSVipSkuList() {
        copyOnWrite();
        instance.clearSVipSkuList();
        return this;
      }
      public Builder removeSVipSkuList(int index) {
        copyOnWrite();
        instance.removeSVipSkuList(index);
        return this;
      }

      @Override
      public java.util.List<AppStoreGoodsInfo> getGoodsListList() {
        return java.util.Collections.unmodifiableList(
            instance.getGoodsListList());
      }
      @Override
      public int getGoodsListCount() {
        return instance.getGoodsListCount();
      }
      @Override
      public AppStoreGoodsInfo getGoodsList(int index) {
        return instance.getGoodsList(index);
      }
      public Builder setGoodsList(
          int index, AppStoreGoodsInfo value) {
        copyOnWrite();
        instance.setGoodsList(index, value);
        return this;
      }
      public Builder setGoodsList(
          int index, AppStoreGoodsInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGoodsList(index, builderForValue.build());
        return this;
      }
      public Builder addGoodsList(AppStoreGoodsInfo value) {
        copyOnWrite();
        instance.addGoodsList(value);
        return this;
      }
      public Builder addGoodsList(
          int index, AppStoreGoodsInfo value) {
        copyOnWrite();
        instance.addGoodsList(index, value);
        return this;
      }
      public Builder addGoodsList(
          AppStoreGoodsInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGoodsList(builderForValue.build());
        return this;
      }
      public Builder addGoodsList(
          int index, AppStoreGoodsInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGoodsList(index, builderForValue.build());
        return this;
      }
      public Builder addAllGoodsList(
          Iterable<? extends AppStoreGoodsInfo> values) {
        copyOnWrite();
        instance.addAllGoodsList(values);
        return this;
      }
      public Builder clearGoodsList() {
        copyOnWrite();
        instance.clearGoodsList();
        return this;
      }
      public Builder removeGoodsList(int index) {
        copyOnWrite();
        instance.removeGoodsList(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetVipGoodsResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "vipSkuList_",
              VipSkuInfo.class,
              "sVipSkuList_",
              VipSkuInfo.class,
              "goodsList_",
              AppStoreGoodsInfo.class,
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u001b\u0002" +
                "\u001b\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetVipGoodsResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GetVipGoodsResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetVipGoodsResponse>(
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


    private static final GetVipGoodsResponse DEFAULT_INSTANCE;
    static {
      GetVipGoodsResponse defaultInstance = new GetVipGoodsResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetVipGoodsResponse.class, defaultInstance);
    }

    public static GetVipGoodsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetVipGoodsResponse> PARSER;

    public static com.google.protobuf.Parser<GetVipGoodsResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GoogleVerifyRequestOrBuilder extends
      MessageLiteOrBuilder {

    String getProductId();
    ByteString
        getProductIdBytes();

    String getPurchaseToken();
    ByteString
        getPurchaseTokenBytes();

    int getSourceValue();
    VipVerifySource getSource();

    boolean hasPriceCurrencyCode();
    String getPriceCurrencyCode();
    ByteString
        getPriceCurrencyCodeBytes();

    boolean hasPriceAmountMicros();
    long getPriceAmountMicros();

    boolean hasFormattedPrice();
    String getFormattedPrice();
    ByteString
        getFormattedPriceBytes();
  }
  public static final class GoogleVerifyRequest extends
      GeneratedMessageLite<
          GoogleVerifyRequest, GoogleVerifyRequest.Builder> implements
      GoogleVerifyRequestOrBuilder {
    private GoogleVerifyRequest() {
      productId_ = "";
      purchaseToken_ = "";
      priceCurrencyCode_ = "";
      formattedPrice_ = "";
    }
    private int bitField0_;
    public static final int PRODUCTID_FIELD_NUMBER = 1;
    private String productId_;
    @Override
    public String getProductId() {
      return productId_;
    }
    @Override
    public ByteString
        getProductIdBytes() {
      return ByteString.copyFromUtf8(productId_);
    }
    private void setProductId(
        String value) {
      value.getClass();
      productId_ = value;
    }
    private void clearProductId() {
      productId_ = getDefaultInstance().getProductId();
    }
    private void setProductIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      productId_ = value.toStringUtf8();
    }

    public static final int PURCHASETOKEN_FIELD_NUMBER = 2;
    private String purchaseToken_;
    @Override
    public String getPurchaseToken() {
      return purchaseToken_;
    }
    @Override
    public ByteString
        getPurchaseTokenBytes() {
      return ByteString.copyFromUtf8(purchaseToken_);
    }
    private void setPurchaseToken(
        String value) {
      value.getClass();
      purchaseToken_ = value;
    }
    private void clearPurchaseToken() {
      purchaseToken_ = getDefaultInstance().getPurchaseToken();
    }
    private void setPurchaseTokenBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      purchaseToken_ = value.toStringUtf8();
    }

    public static final int SOURCE_FIELD_NUMBER = 3;
    private int source_;
    @Override
    public int getSourceValue() {
      return source_;
    }
    @Override
    public VipVerifySource getSource() {
      VipVerifySource result = VipVerifySource.forNumber(source_);
      return result == null ? VipVerifySource.UNRECOGNIZED : result;
    }
    private void setSourceValue(int value) {
      source_ = value;
    }
    private void setSource(VipVerifySource value) {
      source_ = value.getNumber();
    }
    private void clearSource() {
      source_ = 0;
    }

    public static final int PRICECURRENCYCODE_FIELD_NUMBER = 4;
    private String priceCurrencyCode_;
    @Override
    public boolean hasPriceCurrencyCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getPriceCurrencyCode() {
      return priceCurrencyCode_;
    }
    @Override
    public ByteString
        getPriceCurrencyCodeBytes() {
      return ByteString.copyFromUtf8(priceCurrencyCode_);
    }
    private void setPriceCurrencyCode(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      priceCurrencyCode_ = value;
    }
    private void clearPriceCurrencyCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      priceCurrencyCode_ = getDefaultInstance().getPriceCurrencyCode();
    }
    private void setPriceCurrencyCodeBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      priceCurrencyCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int PRICEAMOUNTMICROS_FIELD_NUMBER = 5;
    private long priceAmountMicros_;
    @Override
    public boolean hasPriceAmountMicros() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public long getPriceAmountMicros() {
      return priceAmountMicros_;
    }
    private void setPriceAmountMicros(long value) {
      bitField0_ |= 0x00000002;
      priceAmountMicros_ = value;
    }
    private void clearPriceAmountMicros() {
      bitField0_ = (bitField0_ & ~0x00000002);
      priceAmountMicros_ = 0L;
    }

    public static final int FORMATTEDPRICE_FIELD_NUMBER = 6;
    private String formattedPrice_;
    @Override
    public boolean hasFormattedPrice() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getFormattedPrice() {
      return formattedPrice_;
    }
    @Override
    public ByteString
        getFormattedPriceBytes() {
      return ByteString.copyFromUtf8(formattedPrice_);
    }
    private void setFormattedPrice(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      formattedPrice_ = value;
    }
    private void clearFormattedPrice() {
      bitField0_ = (bitField0_ & ~0x00000004);
      formattedPrice_ = getDefaultInstance().getFormattedPrice();
    }
    private void setFormattedPriceBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      formattedPrice_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static GoogleVerifyRequest parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GoogleVerifyRequest parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoogleVerifyRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GoogleVerifyRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoogleVerifyRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GoogleVerifyRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoogleVerifyRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GoogleVerifyRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoogleVerifyRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GoogleVerifyRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoogleVerifyRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GoogleVerifyRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GoogleVerifyRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GoogleVerifyRequest, Builder> implements
        GoogleVerifyRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getProductId() {
        return instance.getProductId();
      }
      @Override
      public ByteString
          getProductIdBytes() {
        return instance.getProductIdBytes();
      }
      public Builder setProductId(
          String value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
      }
      public Builder clearProductId() {
        copyOnWrite();
        instance.clearProductId();
        return this;
      }
      public Builder setProductIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setProductIdBytes(value);
        return this;
      }

      @Override
      public String getPurchaseToken() {
        return instance.getPurchaseToken();
      }
      @Override
      public ByteString
          getPurchaseTokenBytes() {
        return instance.getPurchaseTokenBytes();
      }
      public Builder setPurchaseToken(
          String value) {
        copyOnWrite();
        instance.setPurchaseToken(value);
        return this;
      }
      public Builder clearPurchaseToken() {
        copyOnWrite();
        instance.clearPurchaseToken();
        return this;
      }
      public Builder setPurchaseTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPurchaseTokenBytes(value);
        return this;
      }

      @Override
      public int getSourceValue() {
        return instance.getSourceValue();
      }
      public Builder setSourceValue(int value) {
        copyOnWrite();
        instance.setSourceValue(value);
        return this;
      }
      @Override
      public VipVerifySource getSource() {
        return instance.getSource();
      }
      public Builder setSource(VipVerifySource value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      @Override
      public boolean hasPriceCurrencyCode() {
        return instance.hasPriceCurrencyCode();
      }
      @Override
      public String getPriceCurrencyCode() {
        return instance.getPriceCurrencyCode();
      }
      @Override
      public ByteString
          getPriceCurrencyCodeBytes() {
        return instance.getPriceCurrencyCodeBytes();
      }
      public Builder setPriceCurrencyCode(
          String value) {
        copyOnWrite();
        instance.setPriceCurrencyCode(value);
        return this;
      }
      public Builder clearPriceCurrencyCode() {
        copyOnWrite();
        instance.clearPriceCurrencyCode();
        return this;
      }
      public Builder setPriceCurrencyCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPriceCurrencyCodeBytes(value);
        return this;
      }

      @Override
      public boolean hasPriceAmountMicros() {
        return instance.hasPriceAmountMicros();
      }
      @Override
      public long getPriceAmountMicros() {
        return instance.getPriceAmountMicros();
      }
      public Builder setPriceAmountMicros(long value) {
        copyOnWrite();
        instance.setPriceAmountMicros(value);
        return this;
      }
      public Builder clearPriceAmountMicros() {
        copyOnWrite();
        instance.clearPriceAmountMicros();
        return this;
      }

      @Override
      public boolean hasFormattedPrice() {
        return instance.hasFormattedPrice();
      }
      @Override
      public String getFormattedPrice() {
        return instance.getFormattedPrice();
      }
      @Override
      public ByteString
          getFormattedPriceBytes() {
        return instance.getFormattedPriceBytes();
      }
      public Builder setFormattedPrice(
          String value) {
        copyOnWrite();
        instance.setFormattedPrice(value);
        return this;
      }
      public Builder clearFormattedPrice() {
        copyOnWrite();
        instance.clearFormattedPrice();
        return this;
      }
      public Builder setFormattedPriceBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFormattedPriceBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GoogleVerifyRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "productId_",
              "purchaseToken_",
              "source_",
              "priceCurrencyCode_",
              "priceAmountMicros_",
              "formattedPrice_",
            };
            String info =
                "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\f\u0004\u1208\u0000\u0005\u1002\u0001\u0006\u1208\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GoogleVerifyRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GoogleVerifyRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GoogleVerifyRequest>(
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


    private static final GoogleVerifyRequest DEFAULT_INSTANCE;
    static {
      GoogleVerifyRequest defaultInstance = new GoogleVerifyRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GoogleVerifyRequest.class, defaultInstance);
    }

    public static GoogleVerifyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GoogleVerifyRequest> PARSER;

    public static com.google.protobuf.Parser<GoogleVerifyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GoogleVerifyResponseOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUserAccountInfo();
    UserProto.UserAccountInfo getUserAccountInfo();

    boolean getIsFirstVerify();
  }
  public static final class GoogleVerifyResponse extends
      GeneratedMessageLite<
          GoogleVerifyResponse, GoogleVerifyResponse.Builder> implements
      GoogleVerifyResponseOrBuilder {
    private GoogleVerifyResponse() {
    }
    public static final int USERACCOUNTINFO_FIELD_NUMBER = 1;
    private UserProto.UserAccountInfo userAccountInfo_;
    @Override
    public boolean hasUserAccountInfo() {
      return userAccountInfo_ != null;
    }
    @Override
    public UserProto.UserAccountInfo getUserAccountInfo() {
      return userAccountInfo_ == null ? UserProto.UserAccountInfo.getDefaultInstance() : userAccountInfo_;
    }
    private void setUserAccountInfo(UserProto.UserAccountInfo value) {
      value.getClass();
  userAccountInfo_ = value;
      
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeUserAccountInfo(UserProto.UserAccountInfo value) {
      value.getClass();
  if (userAccountInfo_ != null &&
          userAccountInfo_ != UserProto.UserAccountInfo.getDefaultInstance()) {
        userAccountInfo_ =
            UserProto.UserAccountInfo.newBuilder(userAccountInfo_).mergeFrom(value).buildPartial();
      } else {
        userAccountInfo_ = value;
      }

    }
    private void clearUserAccountInfo() {  userAccountInfo_ = null;
      
    }

    public static final int ISFIRSTVERIFY_FIELD_NUMBER = 2;
    private boolean isFirstVerify_;
    @Override
    public boolean getIsFirstVerify() {
      return isFirstVerify_;
    }
    private void setIsFirstVerify(boolean value) {
      isFirstVerify_ = value;
    }
    private void clearIsFirstVerify() {
      isFirstVerify_ = false;
    }

    public static GoogleVerifyResponse parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GoogleVerifyResponse parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoogleVerifyResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GoogleVerifyResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoogleVerifyResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GoogleVerifyResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GoogleVerifyResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GoogleVerifyResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoogleVerifyResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GoogleVerifyResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GoogleVerifyResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GoogleVerifyResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GoogleVerifyResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GoogleVerifyResponse, Builder> implements
        GoogleVerifyResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasUserAccountInfo() {
        return instance.hasUserAccountInfo();
      }
      @Override
      public UserProto.UserAccountInfo getUserAccountInfo() {
        return instance.getUserAccountInfo();
      }
      public Builder setUserAccountInfo(UserProto.UserAccountInfo value) {
        copyOnWrite();
        instance.setUserAccountInfo(value);
        return this;
        }
      public Builder setUserAccountInfo(
          UserProto.UserAccountInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserAccountInfo(builderForValue.build());
        return this;
      }
      public Builder mergeUserAccountInfo(UserProto.UserAccountInfo value) {
        copyOnWrite();
        instance.mergeUserAccountInfo(value);
        return this;
      }
      public Builder clearUserAccountInfo() {  copyOnWrite();
        instance.clearUserAccountInfo();
        return this;
      }

      @Override
      public boolean getIsFirstVerify() {
        return instance.getIsFirstVerify();
      }
      public Builder setIsFirstVerify(boolean value) {
        copyOnWrite();
        instance.setIsFirstVerify(value);
        return this;
      }
      public Builder clearIsFirstVerify() {
        copyOnWrite();
        instance.clearIsFirstVerify();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GoogleVerifyResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "userAccountInfo_",
              "isFirstVerify_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0007" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GoogleVerifyResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GoogleVerifyResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GoogleVerifyResponse>(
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


    private static final GoogleVerifyResponse DEFAULT_INSTANCE;
    static {
      GoogleVerifyResponse defaultInstance = new GoogleVerifyResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GoogleVerifyResponse.class, defaultInstance);
    }

    public static GoogleVerifyResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GoogleVerifyResponse> PARSER;

    public static com.google.protobuf.Parser<GoogleVerifyResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VipVerifyRequestOrBuilder extends
      MessageLiteOrBuilder {

    String getReceiptJwt();
    ByteString
        getReceiptJwtBytes();

    int getSourceValue();
    VipVerifySource getSource();
  }
  public static final class VipVerifyRequest extends
      GeneratedMessageLite<
          VipVerifyRequest, VipVerifyRequest.Builder> implements
      VipVerifyRequestOrBuilder {
    private VipVerifyRequest() {
      receiptJwt_ = "";
    }
    public static final int RECEIPTJWT_FIELD_NUMBER = 1;
    private String receiptJwt_;
    @Override
    public String getReceiptJwt() {
      return receiptJwt_;
    }
    @Override
    public ByteString
        getReceiptJwtBytes() {
      return ByteString.copyFromUtf8(receiptJwt_);
    }
    private void setReceiptJwt(
        String value) {
      value.getClass();
      receiptJwt_ = value;
    }
    private void clearReceiptJwt() {
      receiptJwt_ = getDefaultInstance().getReceiptJwt();
    }
    private void setReceiptJwtBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      receiptJwt_ = value.toStringUtf8();
    }

    public static final int SOURCE_FIELD_NUMBER = 2;
    private int source_;
    @Override
    public int getSourceValue() {
      return source_;
    }
    @Override
    public VipVerifySource getSource() {
      VipVerifySource result = VipVerifySource.forNumber(source_);
      return result == null ? VipVerifySource.UNRECOGNIZED : result;
    }
    private void setSourceValue(int value) {
      source_ = value;
    }
    private void setSource(VipVerifySource value) {
      source_ = value.getNumber();
    }
    private void clearSource() {
      source_ = 0;
    }

    public static VipVerifyRequest parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipVerifyRequest parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipVerifyRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipVerifyRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipVerifyRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipVerifyRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipVerifyRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VipVerifyRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VipVerifyRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VipVerifyRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VipVerifyRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VipVerifyRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VipVerifyRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VipVerifyRequest, Builder> implements
        VipVerifyRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getReceiptJwt() {
        return instance.getReceiptJwt();
      }
      @Override
      public ByteString
          getReceiptJwtBytes() {
        return instance.getReceiptJwtBytes();
      }
      public Builder setReceiptJwt(
          String value) {
        copyOnWrite();
        instance.setReceiptJwt(value);
        return this;
      }
      public Builder clearReceiptJwt() {
        copyOnWrite();
        instance.clearReceiptJwt();
        return this;
      }
      public Builder setReceiptJwtBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReceiptJwtBytes(value);
        return this;
      }

      @Override
      public int getSourceValue() {
        return instance.getSourceValue();
      }
      public Builder setSourceValue(int value) {
        copyOnWrite();
        instance.setSourceValue(value);
        return this;
      }
      @Override
      public VipVerifySource getSource() {
        return instance.getSource();
      }
      public Builder setSource(VipVerifySource value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VipVerifyRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "receiptJwt_",
              "source_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VipVerifyRequest> parser = PARSER;
          if (parser == null) {
            synchronized (VipVerifyRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VipVerifyRequest>(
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


    private static final VipVerifyRequest DEFAULT_INSTANCE;
    static {
      VipVerifyRequest defaultInstance = new VipVerifyRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VipVerifyRequest.class, defaultInstance);
    }

    public static VipVerifyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VipVerifyRequest> PARSER;

    public static com.google.protobuf.Parser<VipVerifyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VipVerifyResponseOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUserAccountInfo();
    UserProto.UserAccountInfo getUserAccountInfo();

    boolean getIsFirstVerify();
  }
  public static final class VipVerifyResponse extends
      GeneratedMessageLite<
          VipVerifyResponse, VipVerifyResponse.Builder> implements
      VipVerifyResponseOrBuilder {
    private VipVerifyResponse() {
    }
    public static final int USERACCOUNTINFO_FIELD_NUMBER = 1;
    private UserProto.UserAccountInfo userAccountInfo_;
    @Override
    public boolean hasUserAccountInfo() {
      return userAccountInfo_ != null;
    }
    @Override
    public UserProto.UserAccountInfo getUserAccountInfo() {
      return userAccountInfo_ == null ? UserProto.UserAccountInfo.getDefaultInstance() : userAccountInfo_;
    }
    private void setUserAccountInfo(UserProto.UserAccountInfo value) {
      value.getClass();
  userAccountInfo_ = value;
      
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeUserAccountInfo(UserProto.UserAccountInfo value) {
      value.getClass();
  if (userAccountInfo_ != null &&
          userAccountInfo_ != UserProto.UserAccountInfo.getDefaultInstance()) {
        userAccountInfo_ =
            UserProto.UserAccountInfo.newBuilder(userAccountInfo_).mergeFrom(value).buildPartial();
      } else {
        userAccountInfo_ = value;
      }

    }
    private void clearUserAccountInfo() {  userAccountInfo_ = null;
      
    }

    public static final int ISFIRSTVERIFY_FIELD_NUMBER = 2;
    private boolean isFirstVerify_;
    @Override
    public boolean getIsFirstVerify() {
      return isFirstVerify_;
    }
    private void setIsFirstVerify(boolean value) {
      isFirstVerify_ = value;
    }
    private void clearIsFirstVerify() {
      isFirstVerify_ = false;
    }

    public static VipVerifyResponse parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipVerifyResponse parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipVerifyResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipVerifyResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipVerifyResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VipVerifyResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VipVerifyResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VipVerifyResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VipVerifyResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VipVerifyResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VipVerifyResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VipVerifyResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VipVerifyResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VipVerifyResponse, Builder> implements
        VipVerifyResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasUserAccountInfo() {
        return instance.hasUserAccountInfo();
      }
      @Override
      public UserProto.UserAccountInfo getUserAccountInfo() {
        return instance.getUserAccountInfo();
      }
      public Builder setUserAccountInfo(UserProto.UserAccountInfo value) {
        copyOnWrite();
        instance.setUserAccountInfo(value);
        return this;
        }
      public Builder setUserAccountInfo(
          UserProto.UserAccountInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserAccountInfo(builderForValue.build());
        return this;
      }
      public Builder mergeUserAccountInfo(UserProto.UserAccountInfo value) {
        copyOnWrite();
        instance.mergeUserAccountInfo(value);
        return this;
      }
      public Builder clearUserAccountInfo() {  copyOnWrite();
        instance.clearUserAccountInfo();
        return this;
      }

      @Override
      public boolean getIsFirstVerify() {
        return instance.getIsFirstVerify();
      }
      public Builder setIsFirstVerify(boolean value) {
        copyOnWrite();
        instance.setIsFirstVerify(value);
        return this;
      }
      public Builder clearIsFirstVerify() {
        copyOnWrite();
        instance.clearIsFirstVerify();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VipVerifyResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "userAccountInfo_",
              "isFirstVerify_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0007" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VipVerifyResponse> parser = PARSER;
          if (parser == null) {
            synchronized (VipVerifyResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VipVerifyResponse>(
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


    private static final VipVerifyResponse DEFAULT_INSTANCE;
    static {
      VipVerifyResponse defaultInstance = new VipVerifyResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VipVerifyResponse.class, defaultInstance);
    }

    public static VipVerifyResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VipVerifyResponse> PARSER;

    public static com.google.protobuf.Parser<VipVerifyResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public enum VipVerifySource
      implements Internal.EnumLite {
    PURCHASE(0),
    RESTORE(1),
    UPDATE(2),
    UNRECOGNIZED(-1),
    ;

    public static final int PURCHASE_VALUE = 0;
    public static final int RESTORE_VALUE = 1;
    public static final int UPDATE_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static VipVerifySource valueOf(int value) {
      return forNumber(value);
    }

    public static VipVerifySource forNumber(int value) {
      switch (value) {
        case 0: return PURCHASE;
        case 1: return RESTORE;
        case 2: return UPDATE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<VipVerifySource>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        VipVerifySource> internalValueMap =
          new Internal.EnumLiteMap<VipVerifySource>() {
            @Override
            public VipVerifySource findValueByNumber(int number) {
              return VipVerifySource.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return VipVerifySourceVerifier.INSTANCE;
    }

    public static final class VipVerifySourceVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new VipVerifySourceVerifier();
            private VipVerifySourceVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return VipVerifySource.forNumber(number) != null;
            }
          }

    private final int value;

    private VipVerifySource(int value) {
      this.value = value;
    }
  }
}
