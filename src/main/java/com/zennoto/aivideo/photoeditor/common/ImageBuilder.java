/*
 * Mutable builder for CommonProto.Image. Each setter first calls copyOnWrite so the builder owns a
 * private copy of the message, then writes through Image's static assign methods, which reach its
 * private setters.
 */
package com.zennoto.aivideo.photoeditor.common;

import com.zennoto.aivideo.photoeditor.common.CommonProto.ImageOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ImageBuilder extends CommonProto.Image.Builder implements ImageOrBuilder {
    /**
     * Returns this for chaining, and a null value throws NullPointerException because Image.setId
     * calls value.getClass().
     */
    public final ImageBuilder setId(String value) {
        copyOnWrite();
        CommonProto.Image.assignId((CommonProto.Image) this.instance, value);
        return this;
    }

    public final ImageBuilder setUrl(String value) {
        copyOnWrite();
        CommonProto.Image.assignUrl((CommonProto.Image) this.instance, value);
        return this;
    }

    @Override
    public String getId() {
        return instance.getId();
    }

    @Override
    public String getUrl() {
        return instance.getUrl();
    }

    /**
     * Casts its argument to Image, so any other message type throws ClassCastException;
     * Image.dynamicMethod passes DEFAULT_INSTANCE here for NEW_BUILDER.
     */
    public ImageBuilder(GeneratedMessageLite lite) {
        super((CommonProto.Image) lite);
    }
}
