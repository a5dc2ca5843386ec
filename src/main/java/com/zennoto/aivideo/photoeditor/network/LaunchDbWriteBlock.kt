/*
 * Runs the given suspend block with uid and waits for it to finish.
 */
package com.zennoto.aivideo.photoeditor.network

private suspend fun launchDbWriteBlock(block: suspend (String) -> Unit, uid: String) {
    block(uid)
}
