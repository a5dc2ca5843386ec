/*
 * Zero-argument action over two stored objects, picked by kind. Kind 0 treats info as the
 * IssueType selection state and DayCard as a list state, toggling POOR_CHARACTER in the first. Any
 * other kind treats info as a possibly null Activity handed to b_2.z and DayCard as a
 * ZeroArgAction run afterwards.
 */
package com.zennoto.aivideo.photoeditor.task;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;

import functions.ZeroArgAction;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class IssueToggleAction implements ZeroArgAction {
    public final Object DayCard;
    public final Object info;
    public final int kind;

    public IssueToggleAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.info = obj;
        this.DayCard = obj2;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.DayCard;
        Object obj2 = this.info;
        switch (this.kind) {
            case 0: {
                Brush brush = RatingPromptLauncher.brush;
                MutableState selectedIssue = (MutableState) obj2;
                IssueType issueType = (IssueType) selectedIssue.getValue();
                IssueType issueType2 = IssueType.POOR_CHARACTER;
                // Choosing POOR_CHARACTER again clears the selection to null; from null or another
                // issue it becomes POOR_CHARACTER.
                selectedIssue.setValue(issueType == issueType2 ? null : issueType2);
                // Leaving the poor-character issue clears its attached images.
                if ((IssueType) selectedIssue.getValue() != issueType2) {
                    EmptyList list = EmptyList.INSTANCE;
                    ((MutableState) obj).setValue(list);
                }
                return unit;
            }
            default: {
                Activity activity = (Activity) obj2;
                // A null activity skips b_2.z, but the action still runs.
                if (activity != null) {
                    android.support.v4.media.session.b_2.z(activity);
                }
                ((ZeroArgAction) obj).invoke();
                return unit;
            }
        }
    }
}
