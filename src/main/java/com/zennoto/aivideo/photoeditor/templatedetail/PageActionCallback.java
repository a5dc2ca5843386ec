/*
 * Zero-argument action whose target type depends on actionId. Id 0 reads a PagerState's current
 * page, id 1 returns the size of a TemplateDetailViewmodel's templates, id 2 sets a MutableState
 * to false, and any other id sets the activity's reviewPromptShown to false.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

public final class PageActionCallback implements a5.ZeroArgAction {
    public final int actionId;
    public final Object target;

    public PageActionCallback(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object value = this.target;
        switch (this.actionId) {
            case 0:
                // Ids 0 and 1 return a boxed Integer instead of Unit, so callers use them as value
                // providers. A target of the wrong type for its id throws ClassCastException here.
                return ((PagerState) value).getCurrentPage();
            case 1:
                return Integer.valueOf(((TemplateDetailViewmodel) value).templates.size());
            case 2:
                ((MutableState) value).setValue(Boolean.FALSE);
                return unit;
            default:
                int type = VATemplateDetailActivity.defaultType;
                ((VATemplateDetailActivity) value).reviewPromptShown.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
