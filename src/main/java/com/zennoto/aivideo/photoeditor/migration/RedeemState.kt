package com.zennoto.aivideo.photoeditor.migration

/**
 * The redeem dialog's state: idle, waiting for the server, or its answer ([Success] carries the
 * message to show, [Error] the reason). ResultButtonContent calls the same states PageState.
 */
sealed interface RedeemState
typealias PageState = RedeemState

object RedeemIdle : RedeemState
object RedeemLoading : RedeemState
typealias RedeemSuccess = Success
typealias RedeemFailure = Error

val Success.message: String get() = msg
val Error.message: String get() = msg
