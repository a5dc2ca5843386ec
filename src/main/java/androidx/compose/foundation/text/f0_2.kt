/*
 * Holds keyboard options built from a keyboard type, an IME action and a mask of defaulted
 * arguments. The constructor stores sentinels for defaulted arguments: null auto-correct, keyboard
 * type 0 and IME action -1. a(singleLine) later swaps those sentinels for true, 1 and 1 when it
 * builds an input i_2. equals, hashCode and toString all use the same three fields.
 */
package androidx.compose.foundation.text

import intl.Locales

class f0_2(keyboardType: Int, imeAction: Int, defaults: Int) {
    /**
     * Auto-correct setting, which is only null or false after construction and never true.
     */
    @JvmField
    val a: Boolean?

    @JvmField
    val b: Int

    /**
     * An IME action of -1 stands for unspecified.
     */
    @JvmField
    val c: Int

    init {
        // Bits of the defaults mask select the default value for each argument.
        a = if ((defaults and 2) != 0) null else false
        // For example, a mask of 127 sets bits 2, 4 and 8, giving a = null, b = 0 and c = -1,
        // which is the companion d.
        b = if ((defaults and 4) != 0) 0 else keyboardType
        c = if ((defaults and 8) != 0) -1 else imeAction
    }

    /**
     * For d, a(true) passes singleLine true, 0, auto-correct true, keyboard type 1, IME action 1
     * and Locales.empty.
     */
    fun a(singleLine: Boolean): androidx.compose.ui.text.input.i_2 {
        val defaultOptions: Any = androidx.compose.ui.text.input.i_2.g_2
        val fallbackImeAction = 1
        val autoCorrect = a ?: true
        val keyboardType = b
        var keyboard: androidx.compose.ui.text.input.k_2? = androidx.compose.ui.text.input.k_2(keyboardType)
        var ime: androidx.compose.ui.text.input.h_2? = null
        // A type of 0 drops the k_2 wrapper so that the fallback value 1 is used.
        if (keyboardType == 0) {
            keyboard = null
        }
        val resolvedKeyboardType = if (keyboard != null) keyboard.a else 1
        val imeAction = c
        val candidateIme = androidx.compose.ui.text.input.h_2(imeAction)
        if (imeAction != -1) {
            ime = candidateIme
        }
        val resolvedImeAction = if (ime != null) ime.a else fallbackImeAction
        val locales = Locales.empty
        return androidx.compose.ui.text.input.i_2(singleLine, 0, autoCorrect, resolvedKeyboardType, resolvedImeAction, locales)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is f0_2) {
                if (a == other.a && b == other.b && c == other.c) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Folds in the same fields as equals, so instances that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        val start = (-1).hashCode() * 31
        val withAutoCorrect = (start + (a?.hashCode() ?: 0)) * 31
        val withKeyboardType = androidx.privacysandbox.ads.adservices.java.internal.a_2.c(b, withAutoCorrect, 31)
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.c(c, withKeyboardType, 29791)
    }

    /**
     * Only a, b and c vary in the output; b and c are formatted through k_2.a and h_2.a.
     */
    override fun toString(): String {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=" + a + ", keyboardType=" +
                androidx.compose.ui.text.input.k_2.a(b) + ", imeAction=" + androidx.compose.ui.text.input.h_2.a(c) +
                ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"
    }

    companion object {
        @JvmField
        val d = f0_2(0, 0, 127)
    }
}
