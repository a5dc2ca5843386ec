/*
 * Fixed selection of one or more tracks from a group. The constructor copies the chosen formats,
 * sorts them with DispatchComparator(13), then maps each sorted format back to its position in the
 * group. Every index-based getter, equals and hashCode work on that sorted order, and the first
 * sorted format is the one reported as selected. notifyBandwidthSamples is a static helper that
 * hands each non-null builder its own sample together with the total of all samples.
 */
package app.media.selection;

import androidx.media3.common.S_2;

import app.media.util.MediaChecks;

import com.google.common.collect.c1_2;

import java.util.ArrayList;
import java.util.Arrays;

import util.comparators.DispatchComparator;

public final class FixedTrackSelection implements TrackSelectionContract {
    public final androidx.media3.common.q_2[] formats;
    public int hashCodeCache;
    public final int length;
    public final int[] originalIndices;
    public final S_2 trackGroup;
    public final int type;

    public FixedTrackSelection(int i, S_2 group, int[] tracks) {
        this.type = i;
        // At least one track index is required; an empty array fails here.
        MediaChecks.checkArgument(tracks.length > 0);
        // getClass throws NullPointerException for a null group before it is stored.
        group.getClass();
        this.trackGroup = group;
        int length = tracks.length;
        this.length = length;
        this.formats = new androidx.media3.common.q_2[length];
        androidx.media3.common.q_2[] groupFormats = group.d;
        for (int i3 = 0; i3 < tracks.length; i3++) {
            this.formats[i3] = groupFormats[tracks[i3]];
        }
        Arrays.sort(this.formats, new DispatchComparator(13));
        this.originalIndices = new int[this.length];
        // Positions are found by reference identity in the group's format array. The value -1
        // stays only when no entry is the same object, and a track listed twice maps to the same
        // position both times.
        for (int i4 = 0; i4 < this.length; i4++) {
            androidx.media3.common.q_2 format = this.formats[i4];
            int index = -1;
            for (int j = 0; j < groupFormats.length; j++) {
                if (format == groupFormats[j]) {
                    index = j;
                    break;
                }
            }
            this.originalIndices[i4] = index;
        }
        long[] samples = new long[this.length];
    }

    /**
     * samples must hold at least one entry per builder or indexing throws. Example: samples [100,
     * 300] give a total of 400, so builder 0 receives (400, 100) and builder 1 receives (400,
     * 300); null builders are skipped but their samples still count in the total.
     */
    public static void notifyBandwidthSamples(ArrayList builders, long[] samples) {
        long total = 0;
        for (long sample : samples) {
            total += sample;
        }
        for (int i = 0; i < builders.size(); i++) {
            c1_2 builder = (c1_2) builders.get(i);
            if (builder != null) {
                builder.w0(new BandwidthSample(total, samples[i]));
            }
        }
    }

    private final void applySpeed(float f) {
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    @Override
    public final androidx.media3.common.q_2 getFormat(int i) {
        return this.formats[i];
    }

    @Override
    public final int getIndexInTrackGroup(int i) {
        return this.originalIndices[i];
    }

    @Override
    public final androidx.media3.common.q_2 getSelectedFormat() {
        // Index 0 is the first format after sorting, not the first track passed in.
        return this.formats[0];
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.originalIndices[0];
    }

    @Override
    public final S_2 getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int indexOf(int i) {
        // Linear scan that returns the sorted position of a group index, or -1 when that index is
        // not selected.
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.originalIndices[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final int length() {
        return this.originalIndices.length;
    }

    @Override
    public void onPlaybackSpeed(float f) {
        int type = this.type;
    }

    public final int hashCode() {
        // 0 marks "not yet computed", so a hash that happens to be 0 is recomputed on every call.
        // The value is the group hash times 31 plus the indices hash.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = Arrays.hashCode(this.originalIndices) + (this.trackGroup.hashCode() * 31);
        }
        return this.hashCodeCache;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal, compared by group and by the sorted
        // index array, matching hashCode.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FixedTrackSelection fixedTrackSelection = (FixedTrackSelection) obj;
        return this.trackGroup.equals(fixedTrackSelection.trackGroup) && Arrays.equals(this.originalIndices, fixedTrackSelection.originalIndices);
    }

    @Override
    public void enable() {
        int type = this.type;
    }

    @Override
    public void disable() {
        int type = this.type;
    }

    public final void reset() {
    }

    public final void release() {
    }

    public final void setSpeed(float f) {
    }
}
