/*
 * Builds a download_result tracking callback whose outcome is fixed at construction by kind: kind
 * 0 logs a failure with the invoked input as the reason, and any other kind logs success; page
 * tags both events.
 */
package com.zennoto.aivideo.photoeditor.task

import app.event.EventTracker

// 下载结果埋点：
// - kind == 0：下载失败，input 为失败原因文案（String）
// - 其他：下载成功
class DownloadResultTracker(
    private val page: String,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(input: Any?) {
        // The branch depends only on kind, not on the input, so on the success path the argument
        // is ignored and null is accepted.
        when (kind) {
            0 ->
                EventTracker.track(
                    "download_result",
                    mapOf(
                        "page" to page,
                        "result" to "failed",
                        "failed_reason" to input as String,
                    ),
                )

            else ->
                EventTracker.track(
                    "download_result",
                    mapOf(
                        "page" to page,
                        "result" to "success",
                    ),
                )
        }
    }
}
