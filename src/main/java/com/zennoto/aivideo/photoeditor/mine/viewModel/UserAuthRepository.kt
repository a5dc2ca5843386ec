/*
 * Signs the user in, caches the resulting profile and pushes device and profile details to the
 * backend. autoLogin tries the locally cached profile first and only falls back to an IDFV login.
 * login fills gender and age from UserSp, writes the server reply into UserVipManager's live
 * state, persists the user info in shared preferences and refreshes NewbieRewardManager.
 * updateClientId turns Firebase's callback-style app-instance-id task into a suspending call
 * before reaching AiFlowRepository. Every AiFlowRepository call runs on Dispatchers.IO.
 */
package com.zennoto.aivideo.photoeditor.mine.viewModel

import android.app.Activity
import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import app.auth.UserProfile
import app.auth.UserProfileLoader
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.zennoto.aivideo.photoeditor.fcm.FcmTokenHolder
import com.zennoto.aivideo.photoeditor.mine.model.AuthException
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.signin.NewbieRewardManager
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.util.sp.UserSp
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import app.event.UserStateReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal object UserAuthRepository {

    /**
     * Lazily yields this same singleton; initializing it creates nothing new.
     */
    internal val configLazy = lazy { UserAuthRepository }

    // The one repository, under the names its callers use.
    internal val instance get() = this
    internal fun get() = this

    /**
     * 免登录自动登录.
     */
    internal suspend fun autoLogin(context: Context): UserProfile? {
        //try to get profile by local cache.
        UserProfileLoader.loadProfile(context)?.let{
            // A cache hit skips the network login but still refreshes the newbie reward state.
            NewbieRewardManager.refresh()
            return it
        }
        //fetch user profile by user-id.
        return try {
            val builder = UserProto.LoginRequest.newBuilder()
                .setLoginType(UserProto.LoginType.IDFV)
            login(context, builder)
        } catch (e: Exception) {
            // Any exception from login, including AccountAlreadyExists and ServiceError, becomes a
            // null profile.
            null
        }
    }

    /**
     * 尝试获取当前 App 的用户身份信息.
     */
    internal suspend fun presentMineIfNeeded(activity: Activity): UserProfile? =
        withContext(Dispatchers.IO) {
            // Only consults UserProfileLoader, so unlike autoLogin it never falls back to a
            // network login.
            UserProfileLoader.loadProfile(activity)
        }


    /**
     * 登录.
     * 如果返回 60002(user exists)，则抛出 AuthException.AccountAlreadyExists。
     */
    internal suspend fun login(
        context: Context,
        builder: UserProto.LoginRequest.Builder
    ): UserProfile? = withContext(Dispatchers.IO) {

        //set base info.
        builder.setSex(UserSp.getGender().sex)
        builder.setAgeRange(UserSp.getAge().ageRange)
        //do request.
        val pair = AiFlowRepository.login(builder.build()).getOrNull() ?: return@withContext null
        val (response: UserProto.LoginResponse?, code: Int) = pair
        // The 60002 check runs before the null-response check, so that code throws
        // AccountAlreadyExists even when no response body came back.
        when (code.toInt()) {
            //user exists.
            60002 -> {
                throw AuthException.AccountAlreadyExists(builder)
            }
        }
        if (response == null) {
            throw AuthException.ServiceError()
        }
        // A reply without userBaseInfo is treated as a service error, the same as no reply.
        val userInfo = response.userBaseInfo ?: throw AuthException.ServiceError()
        //update user.
        UserVipManager.vipManager().mutableUserInfo.value = userInfo
        //account
        val account = response.userAccountInfo
        // Account info is optional; VIP state is reported only when it arrives.
        if (account != null){
            UserVipManager.vipManager().mutableAccountInfo.value = account
            UserStateReporter.reportVipState()
        }
        // 映射
        val profile = UserProfile(userInfo).apply {
            // A non-empty Google credential avatar replaces the server avatar in both the returned
            // profile and the live user info.
            val gAvatar: String? = builder.getGoogleCredential()?.avatar
            if (!gAvatar.isNullOrEmpty()) {
                this.avatar = gAvatar
                //更新服务器信息中的头像内容.
                val newUserInfo = userInfo.toBuilder()
                    .setAvatar(gAvatar)
                    .build()
                UserVipManager.vipManager().mutableUserInfo.value = newUserInfo
            }
        }
        //update user profile.
        userInfo.toByteArray()?.let {
            // The stored bytes come from the original userInfo, so a Google avatar override
            // survives only under the separate avatar key; NO_WRAP keeps the Base64 on one line.
            val encoded = Base64.encodeToString(it, Base64.NO_WRAP)
            context
                .getSharedPreferences("user_profile_prefs", Context.MODE_PRIVATE)
                .edit {
                    putString("userProfile_v2", encoded)
                    putString("userProfile_avatar", profile.avatar)
                }
        }
        //更新Newbird
        NewbieRewardManager.refresh()
        return@withContext profile
    }

    /**
     * Returns whether the backend accepted the request; a Firebase failure still sends it, with
     * the error message set.
     */
    internal suspend fun updateClientId(context: Context): Boolean =
        withContext(Dispatchers.IO) {
            val builder = UserProto.UpdateClientIdRequest.newBuilder()
            // Suspends until one of the two listeners resumes it; both share the builder, so it is
            // filled before build() below.
            suspendCancellableCoroutine<Unit> { cont ->
                FirebaseAnalytics.getInstance(context)
                    .appInstanceId
                    .addOnSuccessListener(
                        FirebaseIdCallback(
                            builder,
                            cont
                        )
                    )
                    .addOnFailureListener(
                        UpdateClientIdFailureListener(
                            builder,
                            cont
                        )
                    )

            }
            return@withContext AiFlowRepository.updateClientId(builder.build())
                .isSuccess
        }

    internal suspend fun updateUserInfo(fcmToken: String? = null): Boolean =
        withContext(Dispatchers.IO) {
            val builder = UserProto.UpdateUserInfoRequest.newBuilder()
            builder.setSex(UserSp.getGender().sex)
            builder.setAgeRange(UserSp.getAge().ageRange)
            // The token falls back from the argument to FcmTokenHolder.token to an empty string,
            // e.g. updateUserInfo() with no held token sends ""; a null project ID is also sent as
            // empty.
            builder.setFcmTokenInfo(UserProto.FCMTokenInfo.newBuilder()
                .setFcmToken(fcmToken ?: FcmTokenHolder.token?:"")
                .setProjectID(FirebaseApp.getInstance().options.projectId?: "")
                .build())
            return@withContext AiFlowRepository.updateUserInfo(builder.build()).isSuccess
        }
}
