/*
 * Wraps optional user base info and derives display values from it. Each value falls back to a
 * default when the info or its field is missing.
 */
package app.auth

import com.zennoto.aivideo.photoeditor.user.UserProto

data class UserProfile(val baseInfo: UserProto.UserBaseInfo?) {

    /**
     * Mutable, and copied once from the base info, so later changes leave baseInfo untouched;
     * empty when baseInfo is null.
     */
    var avatar: String = baseInfo?.avatar ?: ""

    val loginType: UserProto.LoginType
        get() {
            return baseInfo?.loginType ?: UserProto.LoginType.IDFV
        }

    val displayName: String
    get() {
        val nickname = baseInfo?.nickname
        // Null and empty nicknames both fall back to the guest label.
        if (nickname.isNullOrEmpty()) {
            return "Guest User"
        } else {
            return nickname
        }
    }

    val userId: String
    get() {
        // A null baseInfo yields an empty string rather than null.
        val uid = baseInfo?.uid?.toString()
        return uid ?: ""
    }
}
