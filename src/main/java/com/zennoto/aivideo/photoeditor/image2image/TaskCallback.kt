/*
 * Records a successful upload result with an empty message whenever it is invoked; the task id and
 * code are ignored.
 */
package com.zennoto.aivideo.photoeditor.image2image

internal class TaskCallback(private val viewModel: Image2ImageViewModel) : (String, Int) -> Unit {

    override operator fun invoke(taskId: String, code: Int) {
        viewModel.trackUploadResult("", true)
    }
}
