package com.zennoto.aivideo.photoeditor.discover;

import android.content.Context;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.l_2;

import app.util.UiHelpers;

import com.zennoto.aivideo.photoeditor.home.widget.HomeCategoryTabs;

import java.util.List;

import functions.BinaryLambda;
import functions.ContentRenderer;

import kotlin.Unit;

/**
 * Two shapes share this class. Kind 0 draws a discover item from a DiscoverViewModel and a
 * Context; kind 1 draws a category tab row from a list and a ContentRenderer. The constructor used
 * fixes kind.
 */
public final class DiscoverLambda implements functions.BinaryLambda {
    public final int kind;
    public final Object source;
    public final float size;
    public final Object extra;
    public final int flags;

    public DiscoverLambda(DiscoverViewModel source, float size, Context extra, int flags) {
        this.kind = 0;
        this.source = source;
        this.size = size;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * In this shape, flags goes to HomeCategoryTabsRow as its second argument instead of into
     * b_2.I, and changed is dropped.
     */
    public DiscoverLambda(List source, int flags, ContentRenderer extra, float size, int changed) {
        this.kind = 1;
        this.source = source;
        this.flags = flags;
        this.extra = extra;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) composerArg;
                // Only kind 0 folds flags into the value, as flags | 1; for example, flags 4 gives
                // 5.
                int value = b_2.I(this.flags | 1);
                UiHelpers.showDiscoverItem((DiscoverViewModel) this.source, this.size, (Context) this.extra, composer, value);
                return Unit.INSTANCE;
            default:
                l_2 composer2 = (l_2) composerArg;
                int value2 = b_2.I(1);
                List items = (List) this.source;
                ContentRenderer onClick = (ContentRenderer) this.extra;
                float itemSize = this.size;
                HomeCategoryTabs.HomeCategoryTabsRow(items, this.flags, onClick, itemSize, composer2, value2);
                return Unit.INSTANCE;
        }
    }
}
