package com.zennoto.aivideo.photoeditor.profile

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthEvent
import app.auth.AuthIdle
import app.auth.UserProfile
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.q0_2
import kotlinx.coroutines.withContext

class ProfileViewModel : ViewModel() {



    val authState = mutableStateOf<AuthEvent>(AuthIdle)
    @JvmField
    val userInfo = mutableStateOf<UserProfile?>(null)


    var loginJob: q0_2? = null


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
        viewModelScope.launch { loadData(cxt, this@ProfileViewModel) }
        viewModelScope.launch { refreshUnreadCount(this@ProfileViewModel) }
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


}
