/*
 * Runs PolicyManager.update once as a suspend step on the caller's dispatcher.
 */
package com.zennoto.aivideo.photoeditor.api

import com.zennoto.aivideo.photoeditor.util.PolicyManager

class InitialPolicyUpdate {
    suspend fun run() { PolicyManager.update() }
}
