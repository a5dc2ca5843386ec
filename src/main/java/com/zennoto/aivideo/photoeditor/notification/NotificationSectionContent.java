/*
 * Stores the arguments for one of two composables in shared fields and draws it when invoked with
 * a Composer as p0. Kind 0 draws NotificationListScreenKt.NotificationMessageList. Kind 1 draws
 * TaskDetailComposables.TaskDetailContent with four actions and the refresh flag.
 */
package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

import com.zennoto.aivideo.photoeditor.task.TaskDetailComposables;

import java.util.List;

import util.BinaryLambda;
import util.ContentRenderer;
import util.ZeroArgAction;

public final class NotificationSectionContent implements BinaryLambda {
    public final int $kind;
    /**
     * second, third and fourth change meaning with $kind, so their casts in invoke hold only
     * because each constructor fixes the kind.
     */
    public final ZeroArgAction first;
    public final Object second;
    public final Object third;
    public final kotlin.c_2 fourth;
    public final boolean $isPullRefreshing;

    /**
     * Sets kind 1: all four actions go to TaskDetailContent in this order, followed by
     * isPullRefreshing.
     */
    public NotificationSectionContent(ZeroArgAction first, ZeroArgAction second, ZeroArgAction third, ZeroArgAction fourth, boolean isPullRefreshing, int i) {
        this.$kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.$isPullRefreshing = isPullRefreshing;
    }

    /**
     * Sets kind 0: items go in second, brush in third and onSelect in fourth, while first holds
     * the last action passed to NotificationMessageList.
     */
    public NotificationSectionContent(List items, boolean isPullRefreshing, Brush brush, ContentRenderer onSelect, ZeroArgAction first, int i) {
        this.$kind = 0;
        this.second = items;
        this.$isPullRefreshing = isPullRefreshing;
        this.third = brush;
        this.fourth = onSelect;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = androidx.compose.runtime.b_2.I(1);
                    NotificationListScreenKt.NotificationMessageList((List) this.second, this.$isPullRefreshing, (Brush) this.third, (ContentRenderer) this.fourth, this.first, composer, changed);
                    return kotlin.u_2.a;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = androidx.compose.runtime.b_2.I(7);
                    TaskDetailComposables.TaskDetailContent(this.first, (ZeroArgAction) this.second, (ZeroArgAction) this.third, (ZeroArgAction) this.fourth, this.$isPullRefreshing, composer, changed);
                    return kotlin.u_2.a;
                }
        }
    }
}
