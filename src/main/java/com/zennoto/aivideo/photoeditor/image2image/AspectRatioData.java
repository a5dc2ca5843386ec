/*
 * An immutable pair of int width and height with value-based equality, hashing and text form.
 */
package com.zennoto.aivideo.photoeditor.image2image;

public final class AspectRatioData {
    public final int width;
    public final int height;

    public AspectRatioData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AspectRatioData)) {
            return false;
        }
        AspectRatioData other = (AspectRatioData) object;
        // Width is compared first, and height decides only when the widths match.
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so (16, 9) hashes to 16 * 31 + 9 = 505. Equal
        // pairs always hash the same because both methods read the same two fields.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        // For (16, 9) this gives "AspectRatioData(width=16, height=9)".
        return "AspectRatioData(width=" + this.width + ", height=" + this.height + ")";
    }
}
