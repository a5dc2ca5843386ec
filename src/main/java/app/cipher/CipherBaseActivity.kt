/*
 * Wraps each base context the activity receives in a GuardContextWrapper. It also makes
 * getResources return GuardResources when the inherited lookup yields another type.
 */
package app.cipher

import android.content.Context
import android.content.res.Resources

import androidx.fragment.app.FragmentActivity

import app.guard.GuardContextWrapper
import app.guard.GuardResources

abstract class CipherBaseActivity : FragmentActivity() {
    lateinit var cipherContext: GuardContextWrapper

    final override fun attachBaseContext(newBase: Context) {
        val ctx = GuardContextWrapper(newBase)
        cipherContext = ctx
        super.attachBaseContext(ctx)
    }

    final override fun getResources(): Resources {
        val baseResources = super.getResources()
        // The fallback reads cipherContext, so it throws if called before attachBaseContext has
        // set it.
        return (baseResources as? GuardResources) ?: cipherContext.getResources()
    }


}
