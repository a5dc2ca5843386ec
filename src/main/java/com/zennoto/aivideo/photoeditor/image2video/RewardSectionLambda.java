/*
 * Lets one class render either Image2VideoScreenKt.ParamSection or
 * SignInBottomSheetKt.RewardContent. Each constructor fixes the mode and fills the untyped value
 * and reward fields with the types its branch needs. invoke casts those fields back according to
 * the mode, so the mode and the field contents have to stay paired. Both branches pass changed | 1
 * through b_2.I.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import com.zennoto.aivideo.photoeditor.signin.SignInBottomSheetKt;
import com.zennoto.aivideo.photoeditor.user.UserProto;

public final class RewardSectionLambda implements functions.BinaryLambda {
    public final int mode;
    public final functions.ContentRenderer onChange;
    /**
     * Holds the Image2VideoViewModel in mode 0 and the second ContentRenderer in mode 1.
     */
    public final Object reward;
    /**
     * Holds the String in mode 0 and the NewbieRewardResponse in mode 1.
     */
    public final Object value;
    public final boolean enabled;
    public final int changed;

    public RewardSectionLambda(String str, Image2VideoViewModel image2VideoViewModel, boolean z, functions.ContentRenderer contentRenderer, int i) {
        this.mode = 0;
        this.value = str;
        this.reward = image2VideoViewModel;
        this.enabled = z;
        this.onChange = contentRenderer;
        this.changed = i;
    }

    public RewardSectionLambda(UserProto.NewbieRewardResponse newbieRewardResponse, boolean z, functions.ContentRenderer contentRenderer, functions.ContentRenderer contentRenderer2, int i) {
        this.mode = 1;
        this.value = newbieRewardResponse;
        this.enabled = z;
        this.onChange = contentRenderer;
        // The second renderer is stored in reward, not onChange, and is passed to RewardContent
        // after onChange.
        this.reward = contentRenderer2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set mode, to 0 or 1, and the casts in each branch rely on that
        // pairing; any value other than 0 runs the RewardContent branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Image2VideoScreenKt.ParamSection((String) this.value, (Image2VideoViewModel) this.reward, this.enabled, this.onChange, composer, b_2.I(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UserProto.NewbieRewardResponse newbieRewardResponse = (UserProto.NewbieRewardResponse) this.value;
                functions.ContentRenderer contentRenderer = (functions.ContentRenderer) this.reward;
                SignInBottomSheetKt.RewardContent(newbieRewardResponse, this.enabled, this.onChange, contentRenderer, composer2, b_2.I(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
