package checker

import com.zennoto.aivideo.photoeditor.vip.UserVipManager

/**
 * Checks the user's VIP and gem state with the server after the gem log changed what a page
 * shows: the server's account answer is the only source of VIP and balances.
 */
class VipChecker private constructor() {

    fun check() = UserVipManager.instance.refreshUserStatus()

    companion object {
        private val instance = VipChecker()

        @JvmStatic
        fun getInstance() = instance
    }
}
