/*
 * Rebuilds a UserProfile from private shared preferences, where the base info is kept as a
 * Base64-encoded protobuf and the avatar under a separate key. It returns null when nothing is
 * stored or when decoding or parsing throws.
 */
package app.auth

import android.content.Context
import android.util.Base64
import com.zennoto.aivideo.photoeditor.user.UserProto

object UserProfileLoader {
    fun loadProfile(context: Context): UserProfile? {
        val pref = context.getSharedPreferences("user_profile_prefs", Context.MODE_PRIVATE)
        // An absent key gives null, and the method then returns null without building a profile.
        val profileObjBase64Str = pref.getString("userProfile_v2", null)
        if (profileObjBase64Str != null) {
            try {
                // Decodes with the NO_WRAP flag and parses the bytes as a UserBaseInfo protobuf.
                val baseInfo = UserProto.UserBaseInfo.parseFrom(Base64.decode(profileObjBase64Str, Base64.NO_WRAP))
                // A missing avatar key still overrides the avatar, leaving it empty.
                return UserProfile(baseInfo).apply {
                    // The separately stored avatar replaces the one from the base info
                    avatar = pref.getString("userProfile_avatar", "") ?: ""
                }
            } catch (e: Exception) {
                // Malformed Base64 or protobuf bytes land here, so bad stored data reads the same
                // as no profile.
                return null
            }
        }

        return null
    }
}
