/*
 * Scores one audio track of a group so candidates can be ranked and grouped for selection. The
 * constructor derives every field once from the track's format, the renderer support bits and the
 * SelectionConstraints. It finds the first matching position in the preferred languages, the
 * device locales and the preferred MIME types. It checks the bitrate and channel caps together
 * with the passthrough predicate, and ends with an eligibility level of 0, 1 or 2.
 * compareCandidates and compareTo rank two candidates from these fields, and isCompatibleWith
 * tests whether two candidates have matching channel count, sample rate, MIME type and decoder
 * bits.
 */
package app.media.selection;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.S_2;

import app.media.util.MediaUtil;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.collect.r0_2;

import java.util.Locale;

public final class AudioTrackCandidate extends TrackCandidate implements Comparable {
    public final boolean allowMimeMismatch;
    public final int bitrate;
    public final int channelCount;
    public final int channelCountScore;
    public final SelectionConstraints constraints;
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean isHardwareDecoder;
    public final boolean isSoftwareDecoder;
    public final boolean isSupported;
    public final boolean isWithinAudioCapabilities;
    public final int languageScore;
    public final int languageScoreIndex;
    public final int localeIndex;
    public final int localeScore;
    public final String normalizedLabel;
    public final int sampleRate;
    public final int selectionEligibility;
    public final int mimeTypeIndex;

    public AudioTrackCandidate(int i, S_2 group, int i2, SelectionConstraints selectionConstraints, int support, boolean allowAdaptation, PassthroughSupportPredicate passthroughSupportPredicate, int priority) {
        super(i, group, i2);
        this.constraints = selectionConstraints;
        // With extendedSupport the mask 24 accepts bit 8 or bit 16 of the support value at the
        // eligibility check; otherwise only bit 16 counts.
        int supportMask = selectionConstraints.extendedSupport ? 24 : 16;
        int eligibility = 0;
        // Always false here, so isCompatibleWith also requires equal non-null MIME types.
        this.allowMimeMismatch = false;
        this.normalizedLabel = AudioTrackSelector.normalizeLanguage(this.format.d);
        this.isWithinAudioCapabilities = androidx.media3.exoplayer.d_2.m(support, false);
        // The first preferred language with a positive match score wins. Example: preferences [en,
        // fr] and a track matching only fr give index 1 and that score; no match gives index
        // Integer.MAX_VALUE and score 0, which ranks last.
        int languageIndex = 0;
        int mimeIndex = Integer.MAX_VALUE;
        int languageMatch;
        while (true) {
            ImmutableList languages = selectionConstraints.preferredLanguages;
            if (languageIndex >= languages.size()) {
                languageMatch = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            languageMatch = AudioTrackSelector.getMatchScore(this.format, (String) languages.get(languageIndex), false);
            if (languageMatch > 0) {
                break;
            }
            languageIndex++;
        }
        this.languageScoreIndex = languageIndex;
        this.languageScore = languageMatch;
        int formatFlags = this.format.f;
        this.channelCountScore = formatFlags != 0 && formatFlags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        androidx.media3.common.q_2 trackFormat = this.format;
        int flags = trackFormat.f;
        // A format with flags 0 counts as default, as does one with bit 0 set: flags 0 and 3 give
        // true, flags 2 gives false.
        this.isDefault = flags == 0 || (flags & 1) != 0;
        this.isForced = (trackFormat.e & 1) != 0;
        this.channelCount = trackFormat.A;
        this.sampleRate = trackFormat.B;
        this.bitrate = trackFormat.i;
        // A value of -1 means unknown and passes its cap. Example: bitrate 320000 against
        // maxBitrate 256000 fails, while bitrate -1 passes; the passthrough predicate must also
        // accept the format.
        this.isSupported = (this.bitrate == -1 || this.bitrate <= selectionConstraints.maxBitrate) && (this.channelCount == -1 || this.channelCount <= selectionConstraints.maxChannelCount) && passthroughSupportPredicate.apply(trackFormat);
        Configuration configuration = Resources.getSystem().getConfiguration();
        int sdkInt = MediaUtil.SDK_INT;
        String[] languageTags;
        // From API 24 every system locale is scanned in order, and the -1 split limit keeps
        // trailing empty entries. Below API 21 Locale.toString is used, and normalizeLanguageCode
        // then brings each tag to one form before matching.
        if (sdkInt >= 24) {
            languageTags = configuration.getLocales().toLanguageTags().split(",", -1);
        } else {
            Locale locale = configuration.locale;
            languageTags = new String[]{sdkInt >= 21 ? locale.toLanguageTag() : locale.toString()};
        }
        for (int i10 = 0; i10 < languageTags.length; i10++) {
            languageTags[i10] = MediaUtil.normalizeLanguageCode(languageTags[i10]);
        }
        // Same first-match scan as for the preferred languages, this time against the device
        // locales.
        int i11 = 0;
        int localeMatch;
        while (true) {
            if (i11 >= languageTags.length) {
                localeMatch = 0;
                i11 = Integer.MAX_VALUE;
                break;
            }
            localeMatch = AudioTrackSelector.getMatchScore(this.format, languageTags[i11], false);
            if (localeMatch > 0) {
                break;
            }
            i11++;
        }
        this.localeIndex = i11;
        this.localeScore = localeMatch;
        // Stays Integer.MAX_VALUE when the format has no MIME type or its type is not listed.
        int i12 = 0;
        while (true) {
            ImmutableList mimeTypes = selectionConstraints.preferredMimeTypes;
            if (i12 >= mimeTypes.size()) {
                break;
            }
            String str = this.format.m;
            if (str != null && str.equals(mimeTypes.get(i12))) {
                mimeIndex = i12;
                break;
            }
            i12++;
        }
        this.mimeTypeIndex = mimeIndex;
        // True only when bit 7 is set and bit 8 is clear: 0x80 gives true, 0x180 gives false.
        this.isSoftwareDecoder = (support & 0x180) == 128;
        this.isHardwareDecoder = (support & 0x40) == 64;
        SelectionConstraints current = this.constraints;
        // Eligibility stays 0 when this support check fails, or when the track breaks a cap and
        // exceedConstraints is off. Otherwise it is 1, raised to 2 only when the strict support
        // check passes, every cap holds, the bitrate is known, adaptation is allowed or not
        // requested, and the support mask matches.
        if (androidx.media3.exoplayer.d_2.m(support, current.exceedCapabilities)) {
            boolean supported = this.isSupported;
            if (supported || current.exceedConstraints) {
                // getClass throws NullPointerException when audioPreferences is null; the result
                // itself is unused.
                current.audioPreferences.getClass();
                eligibility = androidx.media3.exoplayer.d_2.m(support, false) && supported && this.format.i != -1 && (current.allowMixedAdaptation || !allowAdaptation) && (supportMask & support) != 0 ? 2 : 1;
            }
        }
        this.selectionEligibility = eligibility;
    }

    @Override
    public final int getTrackGroup() {
        // Returns the eligibility level 0, 1 or 2 from the constructor, not a track group.
        return this.selectionEligibility;
    }

    public final int compareCandidates(AudioTrackCandidate audioTrackCandidate) {
        Ordering ordering;
        // For a supported track inside capabilities the format ordering is used as is; otherwise
        // it is reversed, so the channel count, sample rate and bitrate steps at the end flip
        // direction.
        if (this.isWithinAudioCapabilities && this.isSupported) {
            ordering = AudioTrackSelector.FORMAT_ORDERING;
        } else {
            ordering = AudioTrackSelector.FORMAT_ORDERING.reverse();
        }
        // Fields are fed to the chain in this sequence. The index steps use reversed natural
        // order, so a smaller index, meaning an earlier preference, compares as greater.
        r0_2 chain = r0_2.a.d(this.isWithinAudioCapabilities, audioTrackCandidate.isWithinAudioCapabilities);
        Integer languageIndex = Integer.valueOf(this.languageScoreIndex);
        Integer otherLanguageIndex = Integer.valueOf(audioTrackCandidate.languageScoreIndex);
        Ordering reversed = Ordering.natural().reverse();
        r0_2 partial = chain.c(reversed, languageIndex, otherLanguageIndex).a(this.languageScore, audioTrackCandidate.languageScore).a(this.channelCountScore, audioTrackCandidate.channelCountScore).d(this.isForced, audioTrackCandidate.isForced).d(this.isDefault, audioTrackCandidate.isDefault).c(Ordering.natural().reverse(), Integer.valueOf(this.localeIndex), Integer.valueOf(audioTrackCandidate.localeIndex)).a(this.localeScore, audioTrackCandidate.localeScore).d(this.isSupported, audioTrackCandidate.isSupported).c(Ordering.natural().reverse(), Integer.valueOf(this.mimeTypeIndex), Integer.valueOf(audioTrackCandidate.mimeTypeIndex));
        this.constraints.getClass();
        r0_2 full = partial.d(this.isSoftwareDecoder, audioTrackCandidate.isSoftwareDecoder).d(this.isHardwareDecoder, audioTrackCandidate.isHardwareDecoder).c(ordering, Integer.valueOf(this.channelCount), Integer.valueOf(audioTrackCandidate.channelCount)).c(ordering, Integer.valueOf(this.sampleRate), Integer.valueOf(audioTrackCandidate.sampleRate));
        // Bitrate is compared only when both normalized labels are equal by MediaUtil.areEqual.
        return (MediaUtil.areEqual(this.normalizedLabel, audioTrackCandidate.normalizedLabel) ? full.c(ordering, Integer.valueOf(this.bitrate), Integer.valueOf(audioTrackCandidate.bitrate)) : full).f();
    }

    @Override
    public final boolean isCompatibleWith(TrackCandidate candidate) {
        AudioTrackCandidate audioTrackCandidate = (AudioTrackCandidate) candidate;
        this.constraints.getClass();
        int i = this.channelCount;
        String str = this.format.m;
        int rate = this.sampleRate;
        // A -1 channel count or sample rate never matches, even against another -1. Example: two
        // stereo tracks of one MIME type at 48000 and 44100 Hz are not compatible.
        return i != -1 && i == audioTrackCandidate.channelCount && (this.allowMimeMismatch || (str != null && TextUtils.equals(str, audioTrackCandidate.format.m))) && rate != -1 && rate == audioTrackCandidate.sampleRate && this.isSoftwareDecoder == audioTrackCandidate.isSoftwareDecoder && this.isHardwareDecoder == audioTrackCandidate.isHardwareDecoder;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException when the argument is not an AudioTrackCandidate.
        return compareCandidates((AudioTrackCandidate) obj);
    }
}
