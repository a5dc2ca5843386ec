/*
 * Renders one page from a stored resource id, and $kind picks the composable: kind 0 calls
 * GuideContentKt.GuidePage, and every other kind calls TemplateItemKt.ResourceImage. The Composer
 * comes in as p0. p1 is not read, because each branch passes its own fixed flags from b_2.I.
 */
package com.zennoto.aivideo.photoeditor.newuser;

import androidx.compose.runtime.Composer;

import com.zennoto.aivideo.photoeditor.templatelist.TemplateItemKt;

import kotlin.Unit;

import util.BinaryLambda;

public final class NewUserPageContent implements BinaryLambda {
    public final int $kind;
    public final int pageRes;

    public NewUserPageContent(int pageRes, int unused, int kind) {
        this.$kind = kind;
        this.pageRes = pageRes;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.$kind;
        Composer composer = (Composer) p0;
        // Kind 1 and the default branch make the same call with the same flag value 49, so any
        // kind other than 0 draws ResourceImage.
        switch (kind) {
            case 0:
                {
                    int changed = androidx.compose.runtime.b_2.I(7);
                    GuideContentKt.GuidePage(this.pageRes, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.b_2.I(49);
                    TemplateItemKt.ResourceImage(this.pageRes, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.b_2.I(49);
                    TemplateItemKt.ResourceImage(this.pageRes, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
