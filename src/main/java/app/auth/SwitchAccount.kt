/*
 * Auth event that carries a UserProto login request builder.
 */
package app.auth

import com.zennoto.aivideo.photoeditor.user.UserProto

data class SwitchAccount(val builder: UserProto.LoginRequest.Builder) : AuthEvent()
