/*
 * Immutable value pairing a DiscoverMode with title, subtitle and icon resource ids; equality and
 * hashing use all four fields.
 */
package com.zennoto.aivideo.photoeditor.discover;

public final class DiscoverEntry {
    public final DiscoverMode mode;
    public final int titleRes;
    public final int subtitleRes;
    public final int iconRes;

    public DiscoverEntry(DiscoverMode mode, int titleRes, int subtitleRes, int iconRes) {
        this.mode = mode;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoverEntry)) {
            return false;
        }
        DiscoverEntry entry = (DiscoverEntry) other;
        // Modes are enum constants, so identity comparison is enough; a null mode only equals
        // another null mode.
        if (this.mode != entry.mode) {
            return false;
        }
        if (this.titleRes != entry.titleRes) {
            return false;
        }
        if (this.subtitleRes != entry.subtitleRes) {
            return false;
        }
        return this.iconRes == entry.iconRes;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: for mode hash h and ids 1, 2, 3 the result is
        // ((h*31+1)*31+2)*31+3, wrapping on int overflow, and a null mode throws
        // NullPointerException here.
        int result = this.mode.hashCode() * 31;
        result = (result + Integer.hashCode(this.titleRes)) * 31;
        result = (result + Integer.hashCode(this.subtitleRes)) * 31;
        return Integer.hashCode(this.iconRes) + result;
    }

    @Override
    public final String toString() {
        return "DiscoverEntry(mode=" + this.mode + ", titleRes=" + this.titleRes + ", subtitleRes=" + this.subtitleRes + ", iconRes=" + this.iconRes + ")";
    }

}
