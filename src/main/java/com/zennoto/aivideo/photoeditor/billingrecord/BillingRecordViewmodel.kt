package com.zennoto.aivideo.photoeditor.billingrecord

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.zennoto.aivideo.photoeditor.user.UserProto.GemsLogInfo

/**
 * State of the gem billing history: the records loaded so far, page by page, and the flags the
 * list, the pull to refresh and the error dialog show. The activity and the paging functions fill
 * it.
 */
class BillingRecordViewmodel : ViewModel() {
    var currentPage = 1
    val pageSize = 20
    val snapshotList = mutableStateListOf<GemsLogInfo>()
    val canLoadMore = mutableStateOf(true)
    val hasError = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val isLoadingMore = mutableStateOf(false)
    val isEmptyVisible = mutableStateOf(false)
    val showDialog = mutableStateOf(false)

    /** The records, under the name the list's load-more check uses. */
    val records: List<GemsLogInfo> get() = snapshotList

    fun setShowDialog(show: Boolean) {
        showDialog.value = show
    }
}

/** Another name for [BillingRecordViewmodel] (the list's load-more check). */
typealias BillingRecordState = BillingRecordViewmodel
