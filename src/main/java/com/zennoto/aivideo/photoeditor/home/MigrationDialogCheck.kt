package com.zennoto.aivideo.photoeditor.home

import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import com.zennoto.aivideo.photoeditor.util.PolicyManager

class MigrationDialogCheck(
    private val viewModel: HomeViewModel,
    private val showMigrationDialog: MutableState<Boolean>,
) {
    suspend fun run() {
        // The policy is queried only once per view model
        if (viewModel.migrationChecked) return
        // Set before fetching, so a failed or cancelled fetch is not retried for this view model.
        viewModel.migrationChecked = true
        @Suppress("UNCHECKED_CAST")
        PolicyManager.fetchPolicy(HomeCategoryAction(showMigrationDialog, 1) as (Result<PolicyProto.QueryPolicyInfoResponse>) -> Unit)
    }

    companion object {
        /**
         * A failed result or absent migration info leaves the flag unchanged; it is never reset to
         * false here.
         */
        // Boxed (nullable) Result under a plain JVM name: HomeCategoryAction (Java) hands it on.
        @JvmName("onPolicyQueried")
        fun onPolicyQueried(showMigrationDialog: MutableState<Boolean>, result: Result<PolicyProto.QueryPolicyInfoResponse>?) {
            val policyInfo = result?.getOrNull()
            val migrationInfo = if (policyInfo?.hasMigrationInfo() == true) policyInfo.migrationInfo else null
            if (migrationInfo?.needMigrate == true) {
                showMigrationDialog.value = true
            }
        }
    }
}
