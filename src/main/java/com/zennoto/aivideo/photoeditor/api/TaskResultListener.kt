/*
 * Lets a blocking caller wait on a Play services Task: on completion it copies a successful String
 * result into the shared holder, then counts down the latch. The thread waiting on the latch is
 * released even on failure, and the holder keeps its earlier value.
 */
package com.zennoto.aivideo.photoeditor.api

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/** Stores a successful task result in [resultHolder] and releases [doneLatch]. */
class TaskResultListener(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val doneLatch: CountDownLatch,
    private val variant: Int,
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // Both branches do the same thing, so any variant value gives the same outcome.
        when (variant) {
            0 -> {
                if (task.isSuccessful) {
                    resultHolder.element = task.result
                }
                doneLatch.countDown()
            }
            else -> {
                if (task.isSuccessful) {
                    resultHolder.element = task.result
                }
                doneLatch.countDown()
            }
        }
    }
}
