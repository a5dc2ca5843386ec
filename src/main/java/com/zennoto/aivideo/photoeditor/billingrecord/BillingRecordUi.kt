/*
 * Compose UI of the gem billing history. BillingRecordContent hands over to a themed wrapper
 * lambda, and BillingRecordScreen lays out a back bar and a pull-to-refresh list backed by a
 * BillingRecordViewmodel, with BillingRecordItem drawing each GemsLogInfo row. The screen only
 * reads the model's state list and flags and calls refresh, loadMoreIfNeeded and setShowDialog. It
 * launches them from a coroutine scope or a LaunchedEffect, and the loading itself happens in
 * those functions. BillingRecordUiKt exposes the screen and the empty state as static functions
 * that take a Composer and a change mask.
 */
@file:JvmName("BillingRecordScreens")
package com.zennoto.aivideo.photoeditor.billingrecord

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.user.UserProto.GemsLogInfo
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The billing history page (the activity's content): the screen in the app's theme (BillingRecordComposables). */
@Composable
fun BillingRecordContent() {
    // Calls the stored composable lambda directly with the current composer and a change mask of
    // 0, which passes no knowledge about parameters, so the lambda composes in full.
    BillingRecordComposables.BILLING_PREVIEW_LAMBDA.invoke(currentComposer, 0)
}

/**
 * Gem billing history: a back bar, then the records with pull to refresh and paging at the end of
 * the list; an empty note when there are none, a dialog when a load fails.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillingRecordScreen(modifier: Modifier? = null, viewmodel: BillingRecordViewmodel? = null) {
    // A model passed in wins. Otherwise viewModel() returns the one scoped to the current
    // ViewModelStoreOwner, so the loaded pages survive recomposition and configuration changes.
    val model = viewmodel ?: viewModel<BillingRecordViewmodel>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // One of the last two rows visible and a full page held: ask for the next page.
    val shouldLoadMore = remember(listState, model) {
        derivedStateOf {
            val total = listState.layoutInfo.totalItemsCount
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // With 20 records and pageSize 20, total is 20, so a last visible index of 18 or 19
            // makes this true. With 15 records the page is short and it stays false.
            // derivedStateOf republishes only when this boolean flips, not on every scroll.
            total > 0 && lastVisible >= total - 2 && model.records.size >= model.pageSize
        }
    }
    // Keyed on the boolean, the effect restarts only when the value changes, so staying true at
    // the bottom causes one call rather than one per frame.
    LaunchedEffect(shouldLoadMore.value) { loadMoreIfNeeded(shouldLoadMore, model) }

    Column((modifier ?: Modifier).fillMaxSize().background(Color(0xFF07070B)).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back arrow finishes the host only when the context is an Activity; in any other
            // context the tap does nothing.
            Text("‹", Modifier.clickable { (context as? Activity)?.finish() }, color = Color.White, fontSize = 28.sp)
            Text(
                stringResource(R.string.billing_history_title),
                Modifier.weight(1f).padding(end = 28.dp),
                color = Color.White, fontSize = 18.sp,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
        }
        PullToRefreshBox(
            isRefreshing = model.isRefreshing.value || model.isLoadingMore.value,
            onRefresh = { scope.launch { model.refresh() } },
            modifier = Modifier.fillMaxSize()
        ) {
            if (model.isEmptyVisible.value) {
                EmptyState()
            } else {
                LazyColumn(Modifier.fillMaxSize(), state = listState, verticalArrangement = Arrangement.spacedBy(1.dp)) {
                    // Rows come from snapshotList, a snapshot state list, so appending a page
                    // recomposes the list; the load-more check reads the same list through
                    // records.
                    items(model.snapshotList) { BillingRecordItem(it) }
                }
            }
        }
    }
    // Placed outside the Column so it overlays the whole screen. Dismissing only clears the flag,
    // while retry runs refresh without clearing it here.
    if (model.showDialog.value) {
        AlertDialog(
            onDismissRequest = { model.setShowDialog(false) },
            text = { Text(stringResource(R.string.app_common_network_request_failure_text)) },
            confirmButton = {
                TextButton({ scope.launch { model.refresh() } }) { Text(stringResource(R.string.billing_history_retry)) }
            }
        )
    }
}

/** One record: what the gems were for, when, and the gems added or spent. */
@Composable
fun BillingRecordItem(info: GemsLogInfo) {
    // createTime is treated as epoch milliseconds and shown in the device's locale and time zone;
    // a new formatter is built on every composition.
    val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(info.createTime))
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(info.title, color = Color.White, fontSize = 15.sp)
            Text(time, color = Color(0x8CFFFFFF), fontSize = 12.sp)
        }
        Text(
            if (info.diamonds > 0) "+${info.diamonds}" else info.diamonds.toString(),
            color = if (info.diamonds > 0) Color(0xFFFF3D8A) else Color.White,
            fontSize = 16.sp
        )
    }
}

/** Shown when the history holds no record. */
@Composable
fun EmptyState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.billing_history_empty), color = Color(0x8CFFFFFF), fontSize = 14.sp)
    }
}

/** The screens above for decompiled callers that pass their composer (Java and restart lambdas). */
@Suppress("UNCHECKED_CAST")
object BillingRecordUiKt {
    @JvmStatic
    fun BillingRecordScreen(modifier: Modifier?, viewmodel: BillingRecordViewmodel?, composer: Composer, changed: Int) {
        // The composable lambda is cast to (Composer, Int) -> Unit, the runtime form of a
        // composable function type, so it runs inside the caller's composer with the caller's
        // change mask.
        val content: @Composable () -> Unit = { BillingRecordScreen(modifier, viewmodel) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun EmptyState(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { EmptyState() }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
