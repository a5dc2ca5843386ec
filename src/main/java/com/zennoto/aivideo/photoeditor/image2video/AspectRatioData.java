/*
 * Immutable width and height pair with value equality: two instances are equal only when both
 * fields match.
 */
package com.zennoto.aivideo.photoeditor.image2video;

public final class AspectRatioData {
    public final int height;
    public final int width;

    /**
     * Width comes first, then height, and there is no range check, so zero or negative sizes are
     * kept as given.
     */
    public AspectRatioData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectRatioData)) {
            return false;
        }
        AspectRatioData aspectRatioData = (AspectRatioData) obj;
        if (this.width != aspectRatioData.width) {
            return false;
        }
        return this.height == aspectRatioData.height;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * width + height: 16 by 9 gives 505, while 9 by 16 gives 295, so swapping
        // orientation changes the hash.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "AspectRatioData(width=" + this.width + ", height=" + this.height + ")";
    }
}
