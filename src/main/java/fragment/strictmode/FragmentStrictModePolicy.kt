/*
 * Holds fragment strict-mode flags and, per fragment class name, the violation classes exempted
 * from detection for that class.
 */
package fragment.strictmode

import androidx.fragment.app.strictmode.FragmentStrictMode.Flag

internal class FragmentStrictModePolicy(
    val flags: Set<Flag>,
    violationsByFragment: Map<String, Set<Class<*>>>
) {

    val violationsByFragment: Map<String, Set<Class<*>>> = LinkedHashMap()

    /**
     * Copies into a fresh LinkedHashMap in the caller's order, so later key changes to the passed
     * map do not show here.
     */
    init {
        for (entry in violationsByFragment.entries) {
            val key = entry.key
            val value = entry.value
            (this.violationsByFragment as LinkedHashMap)[key] = value
        }
    }

    companion object {
        val DEFAULT: FragmentStrictModePolicy = FragmentStrictModePolicy(
            emptySet(),
            emptyMap()
        )
    }
}
