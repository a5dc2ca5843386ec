/*
 * Simulates generation progress by raising it once a second up to 0.99. Once progress passes 0.9
 * it starts polling the task status. Whenever the device lacks a validated internet connection, it
 * shows a dialog. Polling runs in its own viewModelScope coroutine, so this loop keeps ticking
 * while the poll waits.
 */
package com.zennoto.aivideo.photoeditor.generating

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 模拟进度生成逻辑
 * 模拟进度加载，平滑增长到 99%，进度达到 90% 时开始轮询
 */
suspend fun startProgressSimulation(viewModel: GeneratingViewModel) {
    val durationSec = if (viewModel.timeoutSeconds > 0) viewModel.timeoutSeconds.toLong() else 60L
    val updateInterval = 1000L
    val totalSteps = durationSec
    // With the default 60 s the step is 0.99 / 60 = 0.0165, so progress passes 0.9 after about 55
    // ticks and reaches 0.99 after about 60.
    val increment = 0.99f / totalSteps
    var log = false
    while (viewModel.progress.floatValue < 0.99f) {
        delay(updateInterval)
        val newProgress = viewModel.progress.floatValue + increment
        // Capping at 0.99 keeps the bar below 1 until the real result arrives, and it lets the
        // loop condition end the loop.
        viewModel.setProgress(if (newProgress > 0.99f) 0.99f else newProgress)
        if (viewModel.progress.floatValue >= 0.9f && !log) {
            println("lp 开始轮询")
            // The flag keeps pollTaskStatus from being launched more than once across the ticks.
            log = true
            viewModel.viewModelScope.launch {
                pollTaskStatus(viewModel)
            }
        }
        // 网络不可用时显示弹窗
        val connectivityManager = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        val isConnected = activeNetwork != null && networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (!isConnected) {
            viewModel.dialogVisible.value = true
        }
    }
    // This covers the case where the loop body never ran, for example when progress was already at
    // 0.99 on entry.
    if (!log) {
        viewModel.viewModelScope.launch {
            pollTaskStatus(viewModel)
        }
    }
    val cm = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
    if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
        !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
        viewModel.dialogVisible.value = true
    }
}
