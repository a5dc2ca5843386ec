/*
 * Stand-in for the app's backend: the handlers of every `/ai_api/v1/...` endpoint that the app's
 * `network/api` interfaces declare, working on `BackendState`. Generation itself is a renderer and
 * is not rebuilt: a task runs for `taskDurationMs`, then succeeds with a result made from the
 * user's own upload.
 */
package backend

import backend.BackendServer.Refused
import com.google.gson.JsonObject
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.common.CommonProto
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.notification.NotificationProto
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto
import com.zennoto.aivideo.photoeditor.user.UserProto
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

object Routes {
    /**
     * These codes go into the envelope's status in place of 0. Migration reuses TOKEN_INVALID, and
     * the multipart upload answers the same 10001 in its JSON.
     */
    const val TOKEN_INVALID = 10001
    const val ACCOUNT_EXISTS = 60002
    const val NOT_ENOUGH_GEMS = 20001

    fun register(server: BackendServer) {
        val s = server.state
        // userOf already gives null for a token whose user was deleted, so both an unknown token
        // and a dangling token refuse with TOKEN_INVALID.
        fun user(call: BackendServer.Call) = synchronized(s) {
            s.userOf(call.token)?.let { s.users[it] } ?: throw Refused(TOKEN_INVALID, "token invalid")
        }
        // The URL is built on each call, not at registration. register runs before start creates
        // the server, and baseUrl reads the running server's port.
        fun media(name: String) = "${server.baseUrl}/media/$name"

        // ---- user
        server.route("user/login", UserProto.LoginRequest::parseFrom) { call, req -> login(server, call, req) }
        server.route("user/send_email_code", UserProto.SendEmailCodeRequest::parseFrom) { _, req ->
            if (!req.email.contains("@")) throw Refused(400, "invalid email")
            // A six-digit code: the range is inclusive at both ends, so the code always has
            // exactly six digits.
            val code = (100000..999999).random().toString()
            // The code is keyed by the lowercased address, as login looks it up. A new request
            // replaces any earlier code for that address.
            synchronized(s) { s.emailCodes[req.email.lowercase()] = code }
            // The server log is the only place the code is delivered.
            BackendServer.log("e-mail code for ${req.email}: $code")
            UserProto.SendEmailCodeResponse.newBuilder().setCooldownSeconds(60).build()
        }
        server.route("user/get_user_info", UserProto.QueryUserInfoRequest::parseFrom) { call, _ ->
            val u = user(call)
            UserProto.QueryUserInfoResponse.newBuilder().setUserBaseInfo(baseInfo(u)).setUserAccountInfo(accountInfo(u)).build()
        }
        server.route("user/logout", UserProto.LoginOutRequest::parseFrom) { call, _ ->
            user(call)
            // Only the presented token is dropped, so any other token issued to the same user
            // still resolves.
            synchronized(s) { s.tokens.remove(call.token) }
            // A default message serializes to no bytes, so the server fills the envelope's error
            // with "success".
            UserProto.LoginOutResponse.getDefaultInstance()
        }
        server.route("user/del_account", UserProto.DeleteAccountRequest::parseFrom) { call, _ ->
            val u = user(call)
            synchronized(s) {
                s.users.remove(u.uid)
                // Every token mapped to the deleted uid is removed, not just the caller's.
                s.tokens.values.removeAll { it == u.uid }
            }
            UserProto.DeleteAccountResponse.getDefaultInstance()
        }
        server.route("user/update_client_id", UserProto.UpdateClientIdRequest::parseFrom) { call, req ->
            user(call).clientId = req.firebaseAppInstanceId
            UserProto.UpdateClientIdResponse.getDefaultInstance()
        }
        server.route("user/update_user_info", UserProto.UpdateUserInfoRequest::parseFrom) { call, req ->
            val u = user(call)
            // Zero is the proto's unset enum value, so sending 0 leaves sex and age range
            // unchanged. The FCM token changes only when the request carries fcmTokenInfo.
            if (req.sexValue != 0) u.sex = req.sexValue
            if (req.ageRangeValue != 0) u.ageRange = req.ageRangeValue
            if (req.hasFcmTokenInfo()) u.fcmToken = req.fcmTokenInfo.fcmToken
            UserProto.UpdateUserInfoResponse.getDefaultInstance()
        }
        server.route("user/newbie_reward", UserProto.NewbieRewardRequest::parseFrom) { call, req ->
            val u = user(call)
            synchronized(s) {
                // The reward is always reported as enabled. The status and day list are read under
                // the lock so they agree with each other.
                UserProto.NewbieRewardResponse.newBuilder().setEnabled(true)
                    .setRewardStatus(rewardStatus(u, req.timeZone)).addAllDayList(rewardDays(u)).build()
            }
        }
        server.route("user/claim_newbie_reward", UserProto.ClaimNewbieRewardRequest::parseFrom) { call, req ->
            val u = user(call)
            synchronized(s) {
                // rewardStatus checks for all days claimed before it checks today. Status 1
                // therefore guarantees an unclaimed day, so indexOfFirst below cannot return -1.
                if (rewardStatus(u, req.timeZone) != 1) throw Refused(400, "nothing to claim today")
                // Days are claimed in order. For example, with days 1 and 2 taken on earlier days,
                // index is 2: this grants 40 gems and logs "Day 3 reward".
                val index = u.rewardClaimed.indexOfFirst { !it }
                u.rewardClaimed[index] = true
                // The claim day is an epoch day in the request's zone. A second claim on the same
                // local day sees status 2 and is refused.
                u.lastClaimDay = today(req.timeZone)
                s.addGems(u, BackendState.NEWBIE_REWARD[index].toLong(), "Day ${index + 1} reward")
                s.notify(u, 2000, "Reward claimed", "You got ${BackendState.NEWBIE_REWARD[index]} gems.", "profile")
                UserProto.ClaimNewbieRewardResponse.newBuilder()
                    .setRewardStatus(rewardStatus(u, req.timeZone)).addAllDayList(rewardDays(u)).build()
            }
        }
        server.route("user/get_gems_log", UserProto.GetUserGemsLogRequest::parseFrom) { call, req ->
            val u = user(call)
            // The log is newest first, because addGems inserts at index 0.
            val page = synchronized(s) { page(u.gemsLog, req.pageNum, req.pageSize) }
            UserProto.GetUserGemsLogResponse.newBuilder().addAllGemsLogList(page.map {
                UserProto.GemsLogInfo.newBuilder().setTitle(it.title).setDiamonds(it.diamonds).setCreateTime(it.time).build()
            }).build()
        }

        // ---- purchase: goods are listed; a receipt is never verified here, so it answers unpaid
        server.route("purchase/get_vip_goods", PurchaseProto.GetVipGoodsRequest::parseFrom) { call, _ ->
            user(call)
            // The goods come from the template JSON's vip, svip and gems arrays. A missing key
            // throws, and the server answers that with HTTP 500.
            val goods = s.templates.json.getAsJsonObject("goods")
            PurchaseProto.GetVipGoodsResponse.newBuilder()
                .addAllVipSkuList(goods.getAsJsonArray("vip").map { vipSku(it.asJsonObject) })
                .addAllSVipSkuList(goods.getAsJsonArray("svip").map { vipSku(it.asJsonObject) })
                .addAllGoodsList(goods.getAsJsonArray("gems").map {
                    val g = it.asJsonObject
                    PurchaseProto.AppStoreGoodsInfo.newBuilder().setSkuId(g["skuId"].asString).setSkuName(g["name"].asString)
                        .setSendDiamondNum(g["gems"].asLong).setSkuDesc(g["desc"].asString).build()
                }).build()
        }
        server.route("google/google_verify_receipt", PurchaseProto.GoogleVerifyRequest::parseFrom) { call, req ->
            val u = user(call)
            synchronized(s) { u.receipts += req.purchaseToken }
            BackendServer.log("receipt for ${req.productId} not verified: no store here")
            // The account info is returned as it stands, so vipType and gems are whatever they
            // were before the call.
            PurchaseProto.GoogleVerifyResponse.newBuilder().setUserAccountInfo(accountInfo(u)).setIsFirstVerify(false).build()
        }

        // ---- policy
        server.route("policy/get_policy", PolicyProto.QueryPolicyInfoRequest::parseFrom) { _, _ ->
            val p = s.templates.json.getAsJsonObject("policy")
            // This endpoint needs no token. Each media name in the policy becomes an absolute
            // /media URL on this server. Migration is reported as not needed, but the redeem entry
            // is shown.
            PolicyProto.QueryPolicyInfoResponse.newBuilder()
                .setWelcomeUrl(media(p["welcome"].asString)).setTutorialFirstUrl(media(p["tutorial1"].asString))
                .setTutorialSecondUrl(media(p["tutorial2"].asString)).setTutorialThirdUrl(media(p["tutorial3"].asString))
                .setIsShowEmailLogin(true).setTaskEvaluatePopoverProbability(p["evaluateProbability"].asDouble)
                .addAllTemplateCfgImage(p.getAsJsonArray("imageTypes").map {
                    val t = it.asJsonObject
                    PolicyProto.TemplateCfgImage.newBuilder().setImgTypeValue(t["type"].asInt).setName(t["name"].asString)
                        .setIcon(media(t["icon"].asString)).build()
                })
                .setMigrationInfo(PolicyProto.MigrationInfo.newBuilder().setNeedMigrate(false).setShowRedeemEntry(true).build())
                .build()
        }

        // ---- templates
        server.route("template/home_page", AiTemplateProto.GetHomePageRequest::parseFrom) { call, _ ->
            val u = user(call)
            val all = templates(s, u, ::media)
            // Banners are template ids from the JSON. An id with no matching template is dropped
            // by mapNotNull.
            AiTemplateProto.GetHomePageResponse.newBuilder()
                .addAllBanners(s.templates.json.getAsJsonArray("banners").mapNotNull { id -> all.find { it.templateId == id.asLong } }.map {
                    AiTemplateProto.BannerItem.newBuilder().setBannerType(AiTemplateProto.BannerType.BANNER_TYPE_TEMPLATE).setTemplate(it).build()
                })
                .addAllCategoryTemplates(s.templates.json.getAsJsonArray("categories").map { c ->
                    val id = c.asJsonObject["id"].asLong
                    // A category takes the first HOME_PAGE_SIZE templates that list its id, in
                    // JSON order. A template in two categories appears in both.
                    AiTemplateProto.CategoryTemplate.newBuilder().setCategoryId(id).setCategoryName(c.asJsonObject["name"].asString)
                        .addAllTemplateList(all.filter { id in it.categoryIdsList }.take(HOME_PAGE_SIZE)).build()
                }).build()
        }
        // A categoryId of 0 selects every template. Pages count from 1.
        server.route("template/templates", AiTemplateProto.GetTemplatesRequest::parseFrom) { call, req ->
            val all = templates(s, user(call), ::media).filter { req.categoryId == 0L || req.categoryId in it.categoryIdsList }
            AiTemplateProto.GetTemplatesResponse.newBuilder().addAllTemplateList(page(all, req.pageNum, req.pageSize)).build()
        }
        server.route("template/favorite", AiTemplateProto.FavoriteTemplateRequest::parseFrom) { call, req ->
            val u = user(call)
            // Adding or removing is idempotent. Re-adding an existing favorite does not move it
            // within the LinkedHashSet's insertion order.
            synchronized(s) { if (req.isFavorite) u.favorites.add(req.templateId) else u.favorites.remove(req.templateId) }
            AiTemplateProto.FavoriteTemplateResponse.getDefaultInstance()
        }
        server.route("template/my_templates", AiTemplateProto.GetMyTemplatesRequest::parseFrom) { call, req ->
            val u = user(call)
            val all = templates(s, u, ::media)
            // Reversing the set puts the most recently first-added favorite first. Ids whose
            // template is not in the JSON are dropped before paging, so a cursor refers to this
            // filtered list.
            val mine = synchronized(s) { u.favorites.toList().asReversed() }.mapNotNull { id -> all.find { it.templateId == id } }
            val (list, next, cursor) = cursorPage(mine, req.cursorId, req.pageNum, req.pageSize)
            AiTemplateProto.GetMyTemplatesResponse.newBuilder().addAllTemplateList(list).setHasNextPage(next).setCursorId(cursor).build()
        }
        server.route("template/get_favorite_templates", AiTemplateProto.GetUserFavoriteTemIdsRequest::parseFrom) { call, _ ->
            user(call)
            // This endpoint only checks the token and answers with an empty message.
            AiTemplateProto.GetUserFavoriteTemIdsResponse.getDefaultInstance()
        }
        server.route("template/get_history_templates", AiTemplateProto.GetUserHistoryTemplatesRequest::parseFrom) { call, req ->
            val u = user(call)
            val all = templates(s, u, ::media)
            // Most recently used templates come first, by the time startTask stored in history.
            val used = synchronized(s) { u.history.entries.sortedByDescending { it.value }.map { it.key } }.mapNotNull { id -> all.find { it.templateId == id } }
            val (list, next, cursor) = cursorPage(used, req.cursorId, req.pageNum, req.pageSize)
            AiTemplateProto.GetUserHistoryTemplatesResponse.newBuilder().addAllTemplateList(list).setHasNextPage(next).setCursorId(cursor).build()
        }
        server.route("template/delete_history_templates", AiTemplateProto.DeleteUserHistoryTemplatesRequest::parseFrom) { call, req ->
            val u = user(call)
            // Ids that are not in the history are ignored.
            synchronized(s) { req.templateIdListList.forEach { u.history.remove(it) } }
            AiTemplateProto.DeleteUserHistoryTemplatesResponse.getDefaultInstance()
        }

        // ---- tasks
        server.route("task/generate-img", ImgVideoProto.GenImgRequest::parseFrom) { call, req ->
            val task = startTask(s, user(call), 1, req.imgIdsList, 0L, req.diamond)
            // stuffType 1 marks an image task, and the charge is whatever diamond the request
            // names. totalTime is in whole seconds: 4000 ms gives 4.
            ImgVideoProto.GenImgResponse.newBuilder().setCode(ImgVideoProto.TaskResponseCode.SUCCESS).setTaskId(task.id)
                .setTotalTime((task.durationMs / 1000).toInt()).setDiamond(task.diamond).build()
        }
        server.route("task/generate-video", ImgVideoProto.GenVideoRequest::parseFrom) { call, req ->
            val task = startTask(s, user(call), 2, req.imgIdsList, 0L, req.diamond)
            ImgVideoProto.GenVideoResponse.newBuilder().setCode(ImgVideoProto.TaskResponseCode.SUCCESS).setTaskId(task.id)
                .setTotalTime((task.durationMs / 1000).toInt()).setDiamond(task.diamond).build()
        }
        server.route("task/generate-from-template", ImgVideoProto.GenFromTemplateRequest::parseFrom) { call, req ->
            val u = user(call)
            // The request carries the template id as a string. A non-numeric id is refused the
            // same way as an unknown one.
            val templateId = req.templateId.toLongOrNull() ?: throw Refused(400, "no such template")
            val template = templates(s, u, ::media).find { it.templateId == templateId } ?: throw Refused(400, "no such template")
            // Any nonzero vipType pays the VIP price.
            val price = if (u.vipType != 0) template.vipDiscountsCoin else template.originalCoin
            // The larger of the template price and the request's diamond is charged. With coin 30,
            // a request for 10 pays 30 and a request for 50 pays 50. The face images supply the
            // image ids.
            val task = startTask(s, u, 2, req.faceList.map { it.imgId }, templateId, maxOf(price, req.diamond))
            ImgVideoProto.GenFromTemplateResponse.newBuilder().setCode(ImgVideoProto.TaskResponseCode.SUCCESS).setTaskId(task.id)
                .setTotalTime((task.durationMs / 1000).toInt()).setDiamond(task.diamond).build()
        }
        server.route("task/task-list", ImgVideoProto.TaskListRequest::parseFrom) { call, req ->
            val u = user(call)
            val tasks = synchronized(s) {
                // An empty id list selects every task, newest first. The mapping runs under the
                // lock because taskResult may settle tasks, change gems and add notices.
                u.tasks.values.filter { req.taskIdsCount == 0 || it.id in req.taskIdsList }.sortedByDescending { it.createdAt }
                    .map { taskResult(s, u, it, ::media) }
            }
            // The tip is non-empty only while at least one listed task is still generating.
            ImgVideoProto.TaskListResponse.newBuilder().addAllTask(tasks)
                .setTip(if (tasks.any { it.status == ImgVideoProto.TaskStatus.GENERATING }) "Your works are being generated" else "").build()
        }
        server.route("task/task-result", ImgVideoProto.TaskResultRequest::parseFrom) { call, req ->
            val u = user(call)
            // Reading a result can settle the task, so this also runs under the lock.
            synchronized(s) { taskResult(s, u, u.tasks[req.taskId] ?: throw Refused(404, "no such task"), ::media) }
        }
        server.route("task/task-list-status", ImgVideoProto.TaskListStatusRequest::parseFrom) { call, _ ->
            user(call)
            ImgVideoProto.TaskListStatusResponse.getDefaultInstance()
        }
        server.route("task/delete-task", ImgVideoProto.TaskDeleteRequest::parseFrom) { call, req ->
            val u = user(call)
            // remove gives null for an unknown id, which turns into a 404.
            synchronized(s) { u.tasks.remove(req.taskId) ?: throw Refused(404, "no such task") }
            ImgVideoProto.TaskDeleteResponse.getDefaultInstance()
        }
        server.route("task/evaluate", ImgVideoProto.TaskEvaluateRequest::parseFrom) { call, req ->
            val u = user(call)
            synchronized(s) {
                val task = u.tasks[req.taskId] ?: throw Refused(404, "no such task")
                // Evaluating again overwrites the earlier verdict.
                task.evaluated = true
                task.nice = req.isNice
            }
            ImgVideoProto.TaskEvaluateResponse.getDefaultInstance()
        }
        server.route("task/evaluate_reason", ImgVideoProto.TaskEvaluateReasonRequest::parseFrom) { call, req ->
            val u = user(call)
            // The reason is stored separately from the verdict, so it can arrive without a call to
            // task/evaluate.
            synchronized(s) { (u.tasks[req.taskId] ?: throw Refused(404, "no such task")).reason = req.evaluate }
            BackendServer.log("task ${req.taskId} evaluated: ${req.evaluate}")
            ImgVideoProto.TaskEvaluateReasonResponse.getDefaultInstance()
        }
        // This endpoint needs no token: the config is rebuilt from the JSON's params object on
        // every call.
        server.route("task/params-config", ImgVideoProto.TaskConfigRequest::parseFrom) { _, _ -> paramsConfig(s.templates.json.getAsJsonObject("params")) }
        server.route("task/expand-prompt", ImgVideoProto.ExpandPromptRequest::parseFrom) { call, _ ->
            user(call)
            ImgVideoProto.ExpandPromptResponse.getDefaultInstance()
        }
        // The endpoint checks the token and answers with an empty message. Images arrive through
        // the multipart uploads/imgs path instead.
        server.route("task/upload-img", ImgVideoProto.UploadImgRequest::parseFrom) { call, _ ->
            user(call)
            ImgVideoProto.UploadImgResponse.getDefaultInstance()
        }

        // ---- notifications
        server.route("notification/list", NotificationProto.GetNotificationListRequest::parseFrom) { call, req ->
            val u = user(call)
            synchronized(s) {
                // Notices are newest first, because notify inserts at 0. Paging starts after the
                // cursor's notice. An unknown cursor gives indexOfFirst -1, plus 1, so paging
                // restarts at the newest.
                val from = if (req.cursor == 0L) 0 else u.notifications.indexOfFirst { it.id == req.cursor } + 1
                // A pageSize of 0 or less falls back to 20.
                val size = if (req.pageSize > 0) req.pageSize else 20
                val list = u.notifications.drop(from).take(size)
                // For example, with 25 notices, a size of 20 and from 0, the page holds 20, and 20
                // < 25 sets hasNext.
                val out = NotificationProto.GetNotificationListResponse.newBuilder().setHasNext(from + list.size < u.notifications.size)
                    .addAllList(list.map {
                        NotificationProto.UserNotification.newBuilder().setId(it.id).setMsgType(it.msgType).setTitle(it.title)
                            .setContent(it.content).setIsRead(it.read).setCreatedAt(it.createdAt).setRoute(it.route).build()
                    })
                // When hasNext is true, the remaining count is positive and size is at least 1.
                // The page is therefore non-empty, and last() cannot throw.
                if (out.hasNext) out.setNextCursor(list.last().id)
                out.build()
            }
        }
        server.route("notification/unread-count", NotificationProto.GetUnreadCountRequest::parseFrom) { call, _ ->
            val u = user(call)
            // The count covers every notice of the user, whatever page the app has shown.
            NotificationProto.GetUnreadCountResponse.newBuilder().setUnreadCount(synchronized(s) { u.notifications.count { !it.read } }).build()
        }
        server.route("notification/mark-read", NotificationProto.MarkReadRequest::parseFrom) { call, req ->
            val u = user(call)
            // An empty id list marks every notice as read.
            synchronized(s) { u.notifications.filter { req.idsCount == 0 || it.id in req.idsList }.forEach { it.read = true } }
            NotificationProto.MarkReadResponse.getDefaultInstance()
        }
        server.route("notification/delete", NotificationProto.DeleteNotificationsRequest::parseFrom) { call, req ->
            val u = user(call)
            // An empty id list deletes every notice.
            synchronized(s) { u.notifications.removeAll { req.notificationIdsCount == 0 || it.id in req.notificationIdsList } }
            NotificationProto.DeleteNotificationsResponse.getDefaultInstance()
        }
        // Routes are keyed by path in a map, so a later registration of the same path would
        // replace an earlier one.
        Migration.register(server)
    }

    private const val HOME_PAGE_SIZE = 6

    private fun login(server: BackendServer, call: BackendServer.Call, req: UserProto.LoginRequest): UserProto.LoginResponse {
        val s = server.state
        // The device id comes from the envelope's device info, not from the login message.
        val deviceId = call.request.deviceInfo.deviceId
        val user = synchronized(s) {
            when (req.loginType) {
                // Guest login reuses the token's account of any type if there is one. Otherwise it
                // reuses the first guest account (loginType 0) with this device id, or else it
                // makes a new guest.
                UserProto.LoginType.IDFV ->
                    s.userOf(call.token)?.let { s.users[it] } ?: s.users.values.firstOrNull { it.deviceId == deviceId && it.loginType == 0 } ?: s.newUser().apply { this.deviceId = deviceId }
                UserProto.LoginType.EMAIL -> {
                    val email = req.email.lowercase()
                    // The code is removed only after a successful login, so a wrong code can be
                    // tried again.
                    if (s.emailCodes[email] == null || s.emailCodes[email] != req.verifyCode) throw Refused(400, "wrong verification code")
                    val existing = s.users.values.firstOrNull { it.email == email }
                    // With confirmLogin set, login proceeds to the existing account, and the
                    // guest's data stays where it is.
                    if (ownedElsewhere(s, call, existing) && !req.confirmLogin) throw Refused(ACCOUNT_EXISTS, "account exists")
                    s.emailCodes.remove(email)
                    existing ?: s.newUser().apply { this.email = email; loginType = 3; nickname = email.substringBefore('@') }
                }
                UserProto.LoginType.GOOGLE -> {
                    val google = req.googleCredential
                    // The request's token is used when present. Otherwise the credential's openId
                    // is parsed as the ID token.
                    if (google.openId.isEmpty() && req.token.isEmpty()) throw Refused(400, "no Google credential")
                    val claims = googleIdToken(req.token.ifEmpty { google.openId })
                    // The sub claim identifies the Google account. googleIdToken has already
                    // refused a token without it.
                    val openId = claims.get("sub").asString
                    val existing = s.users.values.firstOrNull { it.googleOpenId == openId }
                    if (ownedElsewhere(s, call, existing) && !req.confirmLogin) throw Refused(ACCOUNT_EXISTS, "account exists")
                    existing ?: s.newUser().apply {
                        // The email claim wins over the credential's email. The nickname falls
                        // back to the local part of the credential's email.
                        googleOpenId = openId; loginType = 1; email = claims.get("email")?.asString ?: google.email
                        nickname = google.fullName.ifEmpty { google.email.substringBefore('@') }; avatar = google.avatar
                    }
                }
                else -> throw Refused(400, "login type not supported")
            }.let { it.apply { if (req.sexValue != 0) sex = req.sexValue; if (req.ageRangeValue != 0) ageRange = req.ageRangeValue } }
        }
        // Each login issues a fresh token, and earlier tokens stay valid.
        return UserProto.LoginResponse.newBuilder().setAccessToken(s.issueToken(user))
            .setUserBaseInfo(baseInfo(user)).setUserAccountInfo(accountInfo(user)).build()
    }

    /** The ID token's claims, once it is one Google issued for this server's client id and still valid. */
    private fun googleIdToken(token: String): JsonObject {
        // The second dot-separated segment is base64url-decoded and parsed as a JSON object. Any
        // failure gives null: fewer than two segments, bad base64, or JSON that is not an object.
        val claims = runCatching {
            com.google.gson.JsonParser.parseString(String(java.util.Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject
        }.getOrNull()
        // The issuer and audience must match exactly. A missing exp counts as 0 and so as expired;
        // exp is in epoch seconds.
        if (claims == null || claims.get("iss")?.asString != GOOGLE_ISSUER || claims.get("aud")?.asString != GOOGLE_CLIENT_ID ||
            (claims.get("exp")?.asLong ?: 0) < Instant.now().epochSecond || claims.get("sub") == null
        ) throw Refused(401, "not a valid Google ID token")
        return claims
    }

    /** The app's Google client id, as the app names it, and the ID tokens' issuer. */
    const val GOOGLE_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    const val GOOGLE_ISSUER = "https://accounts.google.com"

    /** The device's guest account holds data, and another account owns the credential: the app asks first. */
    private fun ownedElsewhere(s: BackendState, call: BackendServer.Call, existing: BackendState.User?): Boolean {
        // A refusal requires a guest caller who holds gems or at least one task, and an existing
        // account that differs from the caller's.
        val current = s.userOf(call.token)?.let { s.users[it] }
        return existing != null && current != null && existing !== current && current.loginType == 0 &&
            (current.gems > 0 || current.tasks.isNotEmpty())
    }

    fun baseInfo(u: BackendState.User): UserProto.UserBaseInfo = UserProto.UserBaseInfo.newBuilder()
        .setUid(u.uid).setNickname(u.nickname).setAvatar(u.avatar).setLoginTypeValue(u.loginType).build()

    /**
     * diamondsBalance is the gem count that addGems keeps.
     */
    fun accountInfo(u: BackendState.User): UserProto.UserAccountInfo = UserProto.UserAccountInfo.newBuilder()
        .setVipTypeValue(u.vipType).setVipExpireTimeMs(u.vipExpireTimeMs).setDiamondsBalance(u.gems).build()

    /**
     * The result is an epoch day, so the same instant can fall on different days in two zones. An
     * unknown zone id falls back to the server's default zone.
     */
    private fun today(zone: String): Long =
        Instant.now().atZone(runCatching { ZoneId.of(zone) }.getOrDefault(ZoneId.systemDefault())).toLocalDate().toEpochDay()

    // 1: a day can be claimed today; 2: today's day is claimed; 3: every day is claimed
    private fun rewardStatus(u: BackendState.User, zone: String) = when {
        // The all-claimed check comes first, so status 3 wins even when the last day was claimed
        // today.
        u.rewardClaimed.all { it } -> 3
        u.lastClaimDay == today(zone) -> 2
        else -> 1
    }

    /**
     * Days are numbered from 1, and each one reports its own claimed flag.
     */
    private fun rewardDays(u: BackendState.User) = BackendState.NEWBIE_REWARD.mapIndexed { i, gems ->
        UserProto.NewbieRewardDayInfo.newBuilder().setDay(i + 1).setDiamonds(gems).setClaimed(u.rewardClaimed[i]).build()
    }

    /**
     * Pages count from 1, and a pageNum of 0 or less is treated as 1. For example, pageNum 3 with
     * size 10 skips 20 items.
     */
    private fun <T> page(list: List<T>, pageNum: Int, pageSize: Int): List<T> {
        val size = if (pageSize > 0) pageSize else 20
        return list.drop(maxOf(pageNum - 1, 0) * size).take(size)
    }

    // pages by cursor (the id of the last item seen) or, without one, by page number
    private fun cursorPage(list: List<AiTemplateProto.Template>, cursorId: Long, pageNum: Int, pageSize: Int): Triple<List<AiTemplateProto.Template>, Boolean, Long> {
        val size = if (pageSize > 0) pageSize else 20
        // An unknown cursor gives -1 plus 1, which restarts from the first item.
        val from = if (cursorId != 0L) list.indexOfFirst { it.templateId == cursorId } + 1 else maxOf(pageNum - 1, 0) * size
        val out = list.drop(from).take(size)
        // The returned cursor is the last template id of the page, or 0 when the page is empty.
        return Triple(out, from + out.size < list.size, out.lastOrNull()?.templateId ?: 0L)
    }

    /**
     * isPurchased is always false here.
     */
    private fun vipSku(o: JsonObject): PurchaseProto.VipSkuInfo = PurchaseProto.VipSkuInfo.newBuilder()
        .setSkuId(o["skuId"].asString).setTitle(o["title"].asString).setPrice(o["price"].asString)
        .setSendDiamondDesc(o["gemsDesc"].asString).setSkuDesc(o["desc"].asString).setIsPurchased(false).build()

    /**
     * The list is rebuilt from the JSON on each call. Only the favorite flag depends on the user,
     * and it is read under the lock.
     */
    fun templates(s: BackendState, u: BackendState.User, media: (String) -> String): List<AiTemplateProto.Template> =
        s.templates.json.getAsJsonArray("templates").map {
            val t = it.asJsonObject
            val id = t["id"].asLong
            // The template's image serves as thumbnail, full image and the single demo image,
            // whose id is "1". The video serves as both thumbnail and full video.
            AiTemplateProto.Template.newBuilder().setTemplateId(id).setName(t["name"].asString).setAuthor(t["author"].asString)
                .setThumbnailImgUrl(media(t["image"].asString)).setImageUrl(media(t["image"].asString))
                .setThumbnailVideoUrl(media(t["video"].asString)).setVideoUrl(media(t["video"].asString))
                .setPlaysUserCntDesc(t["plays"].asString).setLikeUserCnt(t["likes"].asLong)
                .setIsFavorite(synchronized(s) { id in u.favorites }).addAllCategoryIds(t.getAsJsonArray("categories").map { c -> c.asLong })
                .setTagType(t["tagType"].asInt).setHasSound(t["hasSound"].asBoolean)
                .addRequireImgs(AiTemplateProto.TemplateCfgImg.newBuilder().setImgType(CommonProto.ImageType.NO_LIMIT)
                    .addDemoImgList(CommonProto.Image.newBuilder().setId("1").setUrl(media(t["image"].asString)).build()).build())
                .setOriginalCoin(t["coin"].asInt).setVipDiscountsCoin(t["vipCoin"].asInt).build()
        }

    // charges the gems up front; a task whose upload is missing fails and is refunded when it ends
    private fun startTask(s: BackendState, u: BackendState.User, stuffType: Int, imgIds: List<String>, templateId: Long, diamond: Int): BackendState.Task =
        synchronized(s) {
            // These checks run before any charge, so a refused request costs nothing.
            if (imgIds.isEmpty()) throw Refused(400, "no image")
            // A negative diamond is refused, which keeps addGems from raising the balance. For
            // example, 25 gems against a price of 30 is refused.
            if (diamond < 0 || u.gems < diamond) throw Refused(NOT_ENOUGH_GEMS, "not enough gems")
            // The duration is copied when the task is created, so changing taskDurationMs later
            // does not affect running tasks.
            val task = BackendState.Task("task${s.nextId()}", u.uid, stuffType, imgIds, diamond, templateId, System.currentTimeMillis(), s.taskDurationMs)
            // The charge is a negative addGems call, so it appears in the gems log with its title.
            s.addGems(u, -diamond.toLong(), if (stuffType == 1) "Image generation" else "Video generation")
            // Only template tasks enter the history; direct generations pass templateId 0.
            if (templateId != 0L) u.history[templateId] = task.createdAt
            u.tasks[task.id] = task
            task
        }

    private fun taskResult(s: BackendState, u: BackendState.User, t: BackendState.Task, media: (String) -> String): ImgVideoProto.TaskResultResponse {
        val elapsed = System.currentTimeMillis() - t.createdAt
        // The settled flag makes the outcome, the refund and the notice happen once, at the first
        // read after the duration.
        if (elapsed >= t.durationMs && !t.settled) {
            t.settled = true
            // The task fails when any image id is not an upload stored by this user. That covers
            // both an unknown id and another user's upload.
            t.failed = t.imgIds.any { s.uploads[it]?.uid != u.uid }
            if (t.failed) {
                // The refund returns the full amount that startTask charged.
                s.addGems(u, t.diamond.toLong(), "Refund")
                s.notify(u, 1011, "Generation failed", "Your gems were refunded.", "history")
            } else {
                s.notify(u, 1010, "Your work is ready", "Tap to see what was made.", "history")
            }
        }
        // Remaining time is in whole seconds and never below 0. For example, a duration of 4000
        // with 1500 elapsed gives 2.
        val out = ImgVideoProto.TaskResultResponse.newBuilder().setTaskId(t.id).setStuffType(t.stuffType).setDiamond(t.diamond)
            .setIsEvaluate(t.evaluated).setTotalTime((t.durationMs / 1000).toInt())
            .setRemainingTime(maxOf(0L, (t.durationMs - elapsed) / 1000).toInt())
        when {
            !t.settled -> out.setStatus(ImgVideoProto.TaskStatus.GENERATING)
            t.failed -> out.setStatus(ImgVideoProto.TaskStatus.FAILED)
            else -> out.setStatus(ImgVideoProto.TaskStatus.COMPLETED).addAllStuff(t.imgIds.map {
                // A completed task's result is the user's own uploads, served from
                // /media/upload/<id>.
                ImgVideoProto.StuffDetail.newBuilder().setUrl(media("upload/$it")).setThumb(media("upload/$it")).setHasAudio(false).build()
            })
        }
        return out.build()
    }

    private fun paramsConfig(p: JsonObject): ImgVideoProto.TaskParamsConfigResponse {
        fun row(o: JsonObject) = ImgVideoProto.ParamsRow.newBuilder().setKey(o["key"].asString).setTitle(o["title"].asString)
            .addAllItems(o.getAsJsonArray("items").mapIndexed { i, it ->
                val item = it.asJsonObject
                // The first item of each row is marked as the default.
                ImgVideoProto.ParamsItem.newBuilder().setValue(item["value"].asString).setTitle(item["title"].asString)
                    .setRate(item["rate"].asFloat).setIsDefault(i == 0).build()
            }).build()
        val img = p.getAsJsonObject("img")
        val video = p.getAsJsonObject("video")
        // The video config always asks for exactly one image, whatever the JSON holds.
        return ImgVideoProto.TaskParamsConfigResponse.newBuilder()
            .setImg(ImgVideoProto.ImgConfig.newBuilder().setBasePrice(img["basePrice"].asInt).setDiscount(img["discount"].asFloat)
                .setMaxCount(img["maxCount"].asInt).setImgCfg(row(img.getAsJsonObject("row"))))
            .setVideo(ImgVideoProto.VideoConfig.newBuilder().setBasePrice(video["basePrice"].asInt).setRequireImgsCount(1)
                .setDiscount(video["discount"].asFloat).addAllRows(video.getAsJsonArray("rows").map { row(it.asJsonObject) })
                .setEntryConfig(ImgVideoProto.VideoEntryConfig.newBuilder().addAllEntries(video.getAsJsonArray("entries").map {
                    // Every entry is enabled with face detection off.
                    ImgVideoProto.VideoEntryItem.newBuilder().setKey(it.asString).setEnable(true).setFaceDetectEnable(false).build()
                })))
            .build()
    }
}
