/*
 * Redeems a migration code by sending it to the api and returning the reply as a Result, with
 * thrown exceptions mapped to failures.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.migration.`MigrationProto$RedeemMigrationRequest` as RedeemMigrationRequest
import com.zennoto.aivideo.photoeditor.migration.`MigrationProto$RedeemMigrationResponse` as RedeemMigrationResponse

suspend fun AiFlowRepository.redeemMigrationCall(
    code: String,
): Result<RedeemMigrationResponse> {
    return try {
        val req = RedeemMigrationRequest.newBuilder()
            .setCode(code)
            .build()
        api.redeemMigration(req).toResult()
    } catch (e: Exception) { Result.failure(e) }
}
