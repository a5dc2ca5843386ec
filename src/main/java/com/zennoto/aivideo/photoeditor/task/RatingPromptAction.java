/*
 * Zero-argument action with two flows picked by kind, both of which call the renderer before
 * anything else. Kind 0 passes true, then, with the probability from the cached policy and only
 * for users who are neither VIP nor auditing, switches the target EvaluatePage state to Thank
 * instead of running the action.
 */
package com.zennoto.aivideo.photoeditor.task;

import androidx.compose.runtime.MutableState;

import com.zennoto.aivideo.photoeditor.App;
import com.zennoto.aivideo.photoeditor.policy.PolicyProto;
import com.zennoto.aivideo.photoeditor.util.PolicyManager;

import functions.ContentRenderer;
import functions.ZeroArgAction;

import kotlin.Unit;

public final class RatingPromptAction implements ZeroArgAction {
    public final ZeroArgAction action;
    public final ContentRenderer renderer;
    public final Object target;
    public final int kind;

    public RatingPromptAction(ContentRenderer renderer, ZeroArgAction action, Object target, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ContentRenderer renderer = this.renderer;
        Object state = this.target;
        ZeroArgAction action = this.action;
        switch (this.kind) {
            case 0: {
                renderer.invoke(Boolean.TRUE);
                // With no cached policy or no probability field, d stays null and the probability
                // is 0.0; Math.random() is never below 0.0, so the action runs.
                PolicyProto.QueryPolicyInfoResponse policy = PolicyManager.cachedPolicy;
                Double d = null;
                if (policy != null && policy.hasTaskEvaluatePopoverProbability()) {
                    PolicyProto.QueryPolicyInfoResponse policy2 = PolicyManager.cachedPolicy;
                    if (policy2 != null) {
                        d = policy2.getTaskEvaluatePopoverProbability();
                    }
                }
                double doubleValue = d != null ? d.doubleValue() : 0.0d;
                // Example: a probability of 0.3 passes about three calls in ten; 1.0 or more
                // always passes, as Math.random() stays below 1.0.
                if (Math.random() < doubleValue) {
                    App app = App.instance;
                    // VIP or auditing users fall through to the action.
                    if (!App.Companion.isVipOrAuditing()) {
                        EvaluatePage page = EvaluatePage.Thank;
                        ((MutableState<EvaluatePage>) state).setValue(page);
                        return unit;
                    }
                }
                action.invoke();
                return unit;
            }
            default:
                // Other kinds tell the renderer false, run the action, and then run target as a
                // second action, so target must be a ZeroArgAction here.
                renderer.invoke(false);
                action.invoke();
                ((ZeroArgAction) state).invoke();
                return unit;
        }
    }
}
