/*
 * Error state that carries a message and whether to show the error UI, which defaults to true.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

/**
 * 错误状态
 */
data class ManagerError(val message: String, val showErrorUI: Boolean = true) : VipManagerBase() {
    override fun toString(): String = "Error(message=$message, showErrorUI=$showErrorUI)"
}
