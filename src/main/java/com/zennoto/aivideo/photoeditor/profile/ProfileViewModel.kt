package com.zennoto.aivideo.photoeditor.profile

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthEvent
import app.auth.AuthIdle
import app.auth.EmailVerifyCode
import app.auth.SwitchAccount
import app.auth.UserProfile
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.mine.model.AuthException
import com.zennoto.aivideo.photoeditor.mine.viewModel.GoogleSignInHelper
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel() : ViewModel() {



    val authState = mutableStateOf<AuthEvent>(AuthIdle)
    @JvmField
    val userInfo = mutableStateOf<UserProfile?>(null)


    var loginJob: Job? = null


    companion object {

        fun loginTypeName(type: UserProto.LoginType) = when (type) {

            UserProto.LoginType.GOOGLE -> "google"
            UserProto.LoginType.APPLE -> "apple"
            else -> "email"
        }

        fun trackSignInResult(method: String, result: String, failedReason: String?) {

            val params = mutableMapOf("method" to method, "result" to result)
            failedReason?.let { params["failed_reason"] = it }
            EventTracker.track("sign_in_result", params)
        }
    }

    fun getUserInfo(): UserProfile? = userInfo.value


    val _authEvents = MutableStateFlow(false)
    val authEvents = _authEvents

    val loading = mutableStateOf(false)
    val busy = mutableStateOf(false)
    val unreadCount = mutableStateOf(0)
    val loggedIn = mutableStateOf(false)
    val _isResending = mutableStateOf(false)
    val _resendCountdown = mutableStateOf(0)
    val _hasUnreadNotifications = mutableStateOf(false)


    fun setAuthState(value: AuthEvent) {
        authState.value = value

    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setBusy(value: Boolean) {
        busy.value = value
    }


    fun loadProfile(cxt: Context) {
        viewModelScope.launch { loadData(cxt) }
        viewModelScope.launch { refreshUnreadCount() }
    }

    fun performLogin(context: Context, builder: UserProto.LoginRequest.Builder) {

        viewModelScope.launch { performLoginInternal(context, builder) }
    }

    suspend fun handleAuthResult(
        context: Context,
        request: suspend () -> Boolean
    ): Boolean {
        val ok = request()
        if (ok) {

            withContext(Dispatchers.Main) { postAuthResult(context) }
            return true
        }
        return false
    }

    suspend fun logout(context: Context): Boolean {
        setLoading(true); return handleAuthResult(context) { logoutResult() }
            .also { loadProfile(context); setLoading(false) }
    }

    suspend fun deleteAccount(context: Context): Boolean {
        setLoading(true); return handleAuthResult(context) { deleteAccountResult() }
            .also { loadProfile(context); setLoading(false) }
    }




    fun loadData(context: Context) {
        viewModelScope.launch {
            val profile = UserAuthRepository.instance.autoLogin(context)
            if(profile != null) {
                userInfo.value = profile
            } else {
                Toast.makeText(context, R.string.cloud_error, Toast.LENGTH_SHORT).show()
            }
        }
    }


    fun handleGoogleSignIn(appContext: Context) {
        viewModelScope.launch {
            val googleUser = GoogleSignInHelper(appContext).signInWithGoogle()
            if (googleUser != null) {
                val credential = UserProto.GoogleCredential.newBuilder().apply {
                    // Protobuf builders reject null, so missing optional fields become empty
                    // strings.
                    fullName = googleUser.fullName ?: ""
                    email = googleUser.email
                    // The same ID token is sent as both openId and the login token.
                    openId = googleUser.idToken
                    avatar = googleUser.avatarUrl ?: ""
                }.build()
                val builder = UserProto.LoginRequest.newBuilder().apply {
                    loginType = UserProto.LoginType.GOOGLE
                    token = googleUser.idToken
                    googleCredential = credential
                }
                // performLogin starts its own coroutine, so this returns without waiting for the
                // login result.
                performLogin(appContext, builder)
            } else {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    Toast.makeText(appContext, R.string.cloud_error, Toast.LENGTH_SHORT).show()
                    setAuthState(AuthIdle)
                }
            }
        }
    }

    private fun performLoginInternal(appContext: Context, builder: UserProto.LoginRequest.Builder) {
        viewModelScope.launch {
            setLoading(true)
            try {
                val profile = UserAuthRepository.instance.login(appContext, builder)
                if (profile != null) {
                    userInfo.value = profile
                    val loginTypeName = loginTypeName(builder.loginType)
                    // Success is only tracked when the login type maps to a non-empty name.
                    if (loginTypeName.isNotEmpty())
                        trackSignInResult(loginTypeName, "success", null)
                    withContext(Dispatchers.Main) {
                        setAuthState(AuthIdle)
                    }
                } else {
                    trackSignInResult(loginTypeName(builder.loginType), "failed", "unknown")
                    Toast.makeText(appContext, R.string.cloud_error, Toast.LENGTH_SHORT).show()
                    withContext(Dispatchers.Main) {
                        setAuthState(AuthIdle)
                    }
                }
            } catch (e: AuthException.AccountAlreadyExists) {
                // The name comes from the request carried by the exception, which is also passed
                // on to SwitchAccount.
                val loginType = loginTypeName(e.loginRequest.loginType)
                trackSignInResult(loginType, "failed", "account_already")
                withContext(Dispatchers.Main) {
                    setAuthState(SwitchAccount(e.loginRequest))
                }
            } catch (e: Exception) {
                trackSignInResult(loginTypeName(builder.loginType), "failed", e.message ?: "unknown")
                Toast.makeText(appContext, R.string.cloud_error, Toast.LENGTH_SHORT).show()
                withContext(Dispatchers.Main) {
                    setAuthState(AuthIdle)
                }
            }finally {
                // Loading is cleared on every path, including the switch-account case.
                setLoading(false)
            }
        }
    }

    fun sendEmailCode(email: String, context: Context) {
        viewModelScope.launch {
            setLoading(true)
            val result = AiFlowRepository.sendEmailCode(email.trim())
            setLoading(false)

            result.onSuccess { response ->
                setBusy(false)
                setAuthState(EmailVerifyCode(email.trim()))
                // 后端返回冷却时间（秒），最少按 60 秒倒计时
                val cooldown = response.cooldownSeconds.toInt().coerceAtLeast(60)
                // Cancel any running countdown first, or two loops would each decrement the same
                // counter and it would drop two per second.
                loginJob?.cancel()
                loginJob = viewModelScope.launch {
                    startResendCountdown(cooldown)
                }
            }
            result.onFailure {
                Toast.makeText(context, R.string.cloud_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 重发验证码：直接调接口，同时刷新倒计时
    fun resendEmailCode(email: String, context: Context) {
        viewModelScope.launch {
            // Resending uses its own flag, not setLoading, so the full loading state is not
            // toggled here.
            _isResending.value = true
            val result = AiFlowRepository.sendEmailCode(email.trim())
            _isResending.value = false

            result.onSuccess { response ->
                setBusy(false)
                val cooldown = response.cooldownSeconds.toInt().coerceAtLeast(60)
                // Same as on first send: replace the running countdown instead of stacking a
                // second loop on the shared counter.
                loginJob?.cancel()
                loginJob = viewModelScope.launch { startResendCountdown(cooldown) }
            }
            result.onFailure {
                Toast.makeText(context, R.string.cloud_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 每秒递减一次，直到归零
    private suspend fun startResendCountdown(seconds: Int) {
        // Set the value before the first delay so a restart shows the full count at once.
        _resendCountdown.value = seconds
        // Ends when the counter reaches zero; cancelling loginJob stops it at the next delay.
        while (_resendCountdown.value > 0) {
            delay(1000)
            _resendCountdown.value = _resendCountdown.value - 1
        }
    }

    fun verifyEmailCode(context: Context, email: String, code: String) {
        viewModelScope.launch {
            setLoading(true)
            setBusy(false)
            try {
                val builder = UserProto.LoginRequest.newBuilder().apply {
                    loginType = UserProto.LoginType.EMAIL
                    this.email = email.trim()
                    verifyCode = code
                }
                val profile = UserAuthRepository.instance.login(context, builder)
                if (profile != null) {
                    userInfo.value = profile
                    trackSignInResult("email", "success", null)
                    withContext(Dispatchers.Main) {
                        setAuthState(AuthIdle)
                    }
                }else{
                    // A null profile takes the same busy path as a thrown error.
                    setBusy(true)
                }

            } catch (e: AuthException.AccountAlreadyExists) {
                trackSignInResult("email", "failed", "account_already")
                withContext(Dispatchers.Main) {
                    setAuthState(SwitchAccount(e.loginRequest))
                }
            } catch (e: Exception) {
                trackSignInResult("email", "failed", e.message ?: "unknown")
                setBusy(true)
            } finally {
                setLoading(false)
            }
        }
    }

    // 清除本地用户缓存资料
    private suspend fun postAuthResult(context: Context) {
        withContext(Dispatchers.IO) {
            context.getSharedPreferences("user_profile_prefs", Context.MODE_PRIVATE)
                .edit {
                    remove("userProfile_v2")
                    remove("userProfile_avatar")
                }
            UserVipManager.instance.vipInfo.value = null
        }
        userInfo.value = null
        loggedIn.value = false
    }

    fun refreshUnreadCount() {
        viewModelScope.launch {
            AiFlowRepository.getUnreadCount().onSuccess { response ->
                _hasUnreadNotifications.value = response.unreadCount > 0
            }
        }
    }

    // 登出：通知服务端登出，成功后清除本地缓存与登录态；返回服务端结果，供上层决定是否提示错误
    private suspend fun logoutResult(): Boolean {
        // Local data is cleared only if the server call succeeds; on failure the local login state
        // stays as it was.
        return AiFlowRepository.logout().isSuccess
    }

    // 删除账号：调用后端删号接口，成功后清除本地缓存与登录态
    private suspend fun deleteAccountResult(): Boolean {
        // Same rule as logout: local state is kept unless the server reports success.
        return AiFlowRepository.delAccount().isSuccess
    }

}
