/*
 * Declares one Retrofit suspend call that POSTs a migration redeem request and resolves to a
 * MatrixResponse wrapping the redeem response.
 */
package com.zennoto.aivideo.photoeditor.network.api;

import com.renbetia.httpcore.api.MatrixResponse;
import com.zennoto.aivideo.photoeditor.migration.MigrationProto$RedeemMigrationRequest;
import com.zennoto.aivideo.photoeditor.migration.MigrationProto$RedeemMigrationResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MigrationApi {
    @POST("/ai_api/v1/migration/redeem")
    Object redeemMigration(@Body MigrationProto$RedeemMigrationRequest redeemMigrationRequest, Continuation<? super MatrixResponse<MigrationProto$RedeemMigrationResponse>> continuation);
}
