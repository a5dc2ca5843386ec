/*
 * One zero-argument action whose int, fixed at construction, picks what it does to the single
 * MutableState it holds. Cases 0 and 1 toggle one IssueType selection; cases 2 to 9 and the
 * default write a fixed Boolean, some after logging a click, and case 8 then shows an error toast;
 * case 4 flips the current Boolean. The state's type must fit the case: IssueType for 0 and 1,
 * Boolean for the rest.
 */
package com.zennoto.aivideo.photoeditor.task;

import app.event.EventTracker;

import androidx.compose.material3.M_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;

import com.zennoto.aivideo.photoeditor.R;
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager;

import kotlin.Unit;

public final class EvaluateStateAction implements functions.ZeroArgAction {
    public final int DayCard;
    public final MutableState kind;

    public EvaluateStateAction(MutableState mutableState, int i) {
        this.DayCard = i;
        this.kind = mutableState;
    }

    @Override
    public final Object invoke() {
        IssueType selected = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.kind;
        switch (this.DayCard) {
            case 0: {
                Brush brush = RatingPromptLauncher.brush;
                // Selecting IMAGE_DISTORTED when it is already chosen clears the state to null;
                // from null or another issue it becomes IMAGE_DISTORTED.
                IssueType issueType = (IssueType) mutableState.getValue();
                IssueType issueType2 = IssueType.IMAGE_DISTORTED;
                if (issueType != issueType2) {
                    selected = issueType2;
                }
                mutableState.setValue(selected);
                return unit;
            }
            case 1: {
                Brush brush = RatingPromptLauncher.brush;
                // Same toggle for UNRELATED; since only one value is held, choosing it replaces
                // any other issue.
                IssueType issueType3 = (IssueType) mutableState.getValue();
                IssueType issueType4 = IssueType.UNRELATED;
                if (issueType3 != issueType4) {
                    selected = issueType4;
                }
                mutableState.setValue(selected);
                return unit;
            }
            case 2:
                EventTracker.logEvent("evaluate_action_click", "click", "like");
                mutableState.setValue(true);
                return unit;
            case 3:
                EventTracker.logEvent("evaluate_action_click", "click", "dislike");
                mutableState.setValue(false);
                return unit;
            case 4: {
                Brush brush = RatingPromptLauncher.brush;
                // Unboxes the current value, so a null state throws NullPointerException; true
                // becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 5: {
                Object tracker = EventTracker.INSTANCE;
                M_2.w("works_menupage_show");
                mutableState.setValue(true);
                return unit;
            }
            case 6:
                mutableState.setValue(false);
                return unit;
            case 7:
                mutableState.setValue(false);
                return unit;
            case 8:
                // The state is set to false first, so it stays false even if ensureReady or the
                // toast call throws.
                mutableState.setValue(false);
                AiGenerationStatusManager.INSTANCE.ensureReady();
                AiGenerationStatusManager.showToast(R.drawable.ic_toast_error, R.string.report_insufficient_tokens);
                return unit;
            case 9:
                mutableState.setValue(true);
                return unit;
            default:
                mutableState.setValue(false);
                return unit;
        }
    }
}
