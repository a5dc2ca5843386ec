/*
 * Decides, under the selector's lock, whether a format may be used with the current settings;
 * AudioTrackCandidate applies it in its support check. Formats with two or fewer channels always
 * pass, and so does any format when limitChannelCount is off or the selector is restricted.
 * Multichannel formats pass or fail depending on the MIME type, the API level and the selector's
 * spatializer holder.
 */
package app.media.selection;

import android.media.Spatializer;

import androidx.compose.foundation.lazy.layout.b0_2;

import app.media.util.MediaUtil;

import com.google.common.base.x_2;

public final class PassthroughSupportPredicate implements x_2 {
    public final AudioTrackSelector parameters;

    public PassthroughSupportPredicate(AudioTrackSelector selector) {
        this.parameters = selector;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean supported = false;
        AudioTrackSelector selector = this.parameters;
        androidx.media3.common.q_2 format = (androidx.media3.common.q_2) obj;
        synchronized (selector.lock) {
            // Example: a 6-channel audio/ac3 track on API 30 passes, while a 6-channel track of
            // another MIME type on API 30 fails.
            if (selector.settings.limitChannelCount && !selector.restricted && format.A > 2) {
                String mimeType = format.m;
                boolean isEncodedMultichannel = false;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "audio/eac3-joc":
                        case "audio/ac3":
                        case "audio/ac4":
                        case "audio/eac3":
                            isEncodedMultichannel = true;
                            break;
                        default:
                            break;
                    }
                }
                // Encoded multichannel audio passes unless a usable spatializer can decide
                if (isEncodedMultichannel && (MediaUtil.SDK_INT < 32 || selector.spatializer == null || !selector.spatializer.a)) {
                    supported = true;
                } else if (MediaUtil.SDK_INT >= 32) {
                    b0_2 spatializer = selector.spatializer;
                    if (spatializer != null && spatializer.a && ((Spatializer) spatializer.b).isAvailable() && ((Spatializer) selector.spatializer.b).isEnabled() && selector.spatializer.a(selector.attributes, format)) {
                        supported = true;
                    }
                }
            } else {
                supported = true;
            }
        }
        return supported;
    }
}
