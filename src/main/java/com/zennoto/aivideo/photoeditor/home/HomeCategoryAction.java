/*
 * A one-argument callback whose meaning depends on actionId. It either selects a category on the
 * HomeViewModel, passes a policy-query Result to MigrationDialogCheck, or builds a grid row key
 * string from a CategoryTemplate. The target type must match the id, or the cast throws
 * ClassCastException.
 */
package com.zennoto.aivideo.photoeditor.home;

import androidx.compose.runtime.MutableState;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;

import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;


public final class HomeCategoryAction implements Function1 {
    public final Object target;
    public final int actionId;

    public HomeCategoryAction(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object arg) {
        Object target = this.target;
        switch (this.actionId) {
            case 0:
                // Stores the index and loads that category's templates (HomeViewModel.selectCategory).
                ((HomeViewModel) target).selectCategory(((Integer) arg).intValue());
                return Unit.INSTANCE;
            case 1:
                // Case 1 passes the MutableState target on together with the Result it receives.
                MigrationDialogCheck.Companion.onPolicyQueried((MutableState) target, (Result) arg);
                return Unit.INSTANCE;
            // Example: category id 7 and row 3 give "grid_row_7_3". Any id other than 0 and 1
            // lands here, so the target must then be a CategoryTemplate.
            default:
                int row = ((Integer) arg).intValue();
                StringBuilder sb = new StringBuilder("grid_row_");
                sb.append(((AiTemplateProto.CategoryTemplate) target).getCategoryId());
                sb.append("_");
                sb.append(row);
                return sb.toString();
        }
    }
}
