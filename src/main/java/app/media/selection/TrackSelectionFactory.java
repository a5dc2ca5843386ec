/*
 * Builds the audio candidate list for one group: one AudioTrackCandidate per track. Each candidate
 * gets its own support value from supports, plus the shared constraints, the adaptation flag and
 * the priority stored for the renderer index. All candidates share a single
 * PassthroughSupportPredicate, so their support checks all lock the same selector.
 */
package app.media.selection;

import androidx.media3.common.S_2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.c1_2;

public final class TrackSelectionFactory implements CandidateListFactory {
    public final SelectionConstraints constraints;
    public final boolean allowAdaptation;
    public final AudioTrackSelector parameters;

    public TrackSelectionFactory(AudioTrackSelector selector, SelectionConstraints selectionConstraints, boolean allowAdaptation, int[] priorities) {
        this.parameters = selector;
        this.constraints = selectionConstraints;
        this.allowAdaptation = allowAdaptation;
        this.priorities = priorities;
    }

    public final int[] priorities;

    @Override
    public final ImmutableList createTrackSelections(int i, S_2 group, int[] supports) {
        AudioTrackSelector selector = this.parameters;
        selector.getClass();
        PassthroughSupportPredicate passthroughSupportPredicate = new PassthroughSupportPredicate(selector);
        // Throws when i is outside priorities; supports must hold one entry per track in the
        // group.
        int i2 = this.priorities[i];
        c1_2 builder = ImmutableList.builder();
        for (int i3 = 0; i3 < group.a; i3++) {
            int i4 = supports[i3];
            SelectionConstraints selectionConstraints = this.constraints;
            builder.w0(new AudioTrackCandidate(i, group, i3, selectionConstraints, i4, this.allowAdaptation, passthroughSupportPredicate, i2));
        }
        return builder.A0();
    }
}
