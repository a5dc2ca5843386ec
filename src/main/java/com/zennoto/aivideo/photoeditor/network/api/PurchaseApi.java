/*
 * Declares the purchase endpoints as Retrofit suspend calls, each POSTing a PurchaseProto request
 * and resolving to a MatrixResponse.
 */
package com.zennoto.aivideo.photoeditor.network.api;

import com.renbetia.httpcore.api.MatrixResponse;
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PurchaseApi {
    @POST("/ai_api/v1/purchase/get_vip_goods")
    Object getVipGoods(@Body PurchaseProto.GetVipGoodsRequest getVipGoodsRequest, Continuation<? super MatrixResponse<PurchaseProto.GetVipGoodsResponse>> continuation);

    /**
     * Receipt verification sits under the google path rather than the purchase path, even though
     * it is declared here.
     */
    @POST("/ai_api/v1/google/google_verify_receipt")
    Object verifyReceipt(@Body PurchaseProto.GoogleVerifyRequest googleVerifyRequest, Continuation<? super MatrixResponse<PurchaseProto.GoogleVerifyResponse>> continuation);
}
