/*
 * Single Retrofit interface merging every endpoint group into one service.
 */
package com.zennoto.aivideo.photoeditor.network.api;

public interface AiFlowApi extends AuthApi, ImageGenApi, AiTemplatesApi, PurchaseApi, TemplateGenApi, PolicyApi, NotificationApi, MigrationApi {
}
