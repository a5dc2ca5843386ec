package app.lambda

import crypto.CipherUtils

/**
 * Zero-argument initializers picked by [kind]: 19 is the no-op back handler of the paywall,
 * generating and guide pages; 20 to 29 are the lazy remote-config key names of ConfigLazyValues
 * (23 = the page-override key), hidden strings whose payloads are emptied and not decoded here.
 * The pages cast kind 19 to their ZeroArgAction names, so it carries both.
 */
class LazyInitializer(val kind: Int) : util.ZeroArgAction, functions.ZeroArgAction {
    override fun invoke(): Any? = when (kind) {
        19 -> Unit
        in 20..29 -> CipherUtils.decrypt("")
        else -> throw UnsupportedOperationException("initializer $kind")
    }
}
