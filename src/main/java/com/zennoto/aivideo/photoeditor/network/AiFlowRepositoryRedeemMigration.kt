package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.migration.MigrationProto

suspend fun AiFlowRepository.redeemMigrationCall(
    code: String,
): Result<MigrationProto.RedeemMigrationResponse> {
    return try {
        // The code is sent as given, with no trimming or empty check here.
        val req = MigrationProto.RedeemMigrationRequest.newBuilder()
            .setCode(code)
            .build()
        api.redeemMigration(req).toResult()
    } catch (e: Exception) { Result.failure(e) }
}
