package com.zennoto.aivideo.photoeditor.mine.model

import com.zennoto.aivideo.photoeditor.user.UserProto

/**
 * 认证相关异常
 */
sealed class AuthException : Exception() {
    
    /**
     * 账号已存在异常
     */
    data class AccountAlreadyExists(
        val loginRequest: UserProto.LoginRequest.Builder
    ) : AuthException()
    
    /**
     * 服务器错误异常
     */
    class ServiceError : AuthException()
}
