/*
 * Looks up an ImageType by wire number through forNumber, so 0 to 7 map to constants and anything
 * else, including -1, yields null.
 */
package com.zennoto.aivideo.photoeditor.common;

import com.google.protobuf.Internal;

public final class ImageTypeValueMap implements Internal.EnumLiteMap<CommonProto.ImageType> {
    @Override
    public final CommonProto.ImageType findValueByNumber(int number) {
        return CommonProto.ImageType.forNumber(number);
    }
}
