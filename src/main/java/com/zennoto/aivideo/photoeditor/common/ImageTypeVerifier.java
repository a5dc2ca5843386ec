/*
 * Reports a wire number as valid only when forNumber knows it, so 0 to 7 pass while 8 or -1 fail;
 * internalGetVerifier returns INSTANCE.
 */
package com.zennoto.aivideo.photoeditor.common;

import com.google.protobuf.Internal;

public final class ImageTypeVerifier implements Internal.EnumVerifier {
    public static final ImageTypeVerifier INSTANCE = new ImageTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return CommonProto.ImageType.forNumber(number) != null;
    }
}
