package crypto

import com.renbetia.httpcore.utils.ProtoUtils

/**
 * The JSON channel's encoding (CipherInterceptor: device header, request body, response "data"):
 * AES with the client-config key, Base64 text. A failure throws, which the interceptor's steps
 * catch.
 */
object CryptoUtils {
    fun encrypt(text: String): String = ProtoUtils.encrypt(text, ProtoUtils.CC_Key)

    fun decrypt(text: String): String = ProtoUtils.decrypt(text, ProtoUtils.CC_Key)
}
