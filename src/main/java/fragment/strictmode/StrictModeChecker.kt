/*
 * Checks fragment reuse against a strict-mode policy and applies the death penalty.
 * checkFragmentReuse builds the violation and gets a policy from resolvePolicy. It then needs
 * DETECT_FRAGMENT_REUSE and a pass from shouldDetectViolation before calling handleViolation,
 * which runs PenaltyDeathTask on the right thread when PENALTY_DEATH is set.
 */
package fragment.strictmode

import android.os.Looper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation

import penalty.PenaltyDeathTask

internal object StrictModeChecker {

    val defaultPolicy: FragmentStrictModePolicy = FragmentStrictModePolicy.DEFAULT

    /**
     * Walks the Q chain from the fragment to null, calling j() where O is set and v is true; it
     * returns defaultPolicy on every path.
     */
    fun resolvePolicy(fragment: Fragment?): FragmentStrictModePolicy {
        var currentFragment = fragment
        while (currentFragment != null) {
            if (currentFragment.O != null && currentFragment.v) {
                currentFragment.j()
            }
            currentFragment = currentFragment.Q
        }
        return defaultPolicy
    }

    fun handleViolation(policy: FragmentStrictModePolicy?, violation: Violation) {
        val fragment = violation.fragment
        val simpleName = fragment.javaClass.name
        // The !! makes a null policy throw NullPointerException; only the death flag leads to any
        // action below.
        val containsLog = policy!!.flags.contains(Flag.PENALTY_LOG)
        val containsDeath = policy.flags.contains(Flag.PENALTY_DEATH)

        if (containsDeath) {
            val task = PenaltyDeathTask(simpleName, violation)
            if (fragment.O != null && fragment.v) {
                val handler = fragment.j().t.d
                val looper = handler.getLooper()
                // Runs at once on the handler's own looper thread, otherwise posts the task so it
                // runs there.
                if (looper == Looper.myLooper()) {
                    task.run()
                } else {
                    handler.post(task)
                }
            } else {
                task.run()
            }
        }
    }

    fun checkFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation: Violation = FragmentReuseViolation(fragment, previousFragmentId)
        if (FragmentManager.isLoggingEnabled(3)) {
            violation.fragment.javaClass
        }
        val policy = resolvePolicy(fragment)
        if (policy.flags.contains(Flag.DETECT_FRAGMENT_REUSE) &&
            shouldDetectViolation(policy, fragment.javaClass, FragmentReuseViolation::class.java)
        ) {
            handleViolation(policy, violation)
        }
    }

    fun shouldDetectViolation(
        policy: FragmentStrictModePolicy,
        fragmentClass: Class<*>?,
        violationClass: Class<*>
    ): Boolean {
        val fragmentKey = fragmentClass!!.name
        // A class with no entry has no exemptions, so every violation is detected.
        val allowedViolations = policy.violationsByFragment[fragmentKey]
            ?: return true

        val isSubclass = Violation::class.java == violationClass.superclass
        // A violation whose direct superclass is exempted is skipped; otherwise it is detected
        // unless its own class is listed. FragmentReuseViolation extends Violation directly, so
        // only listing it exempts it.
        if (isSubclass || !allowedViolations.contains(violationClass.superclass)) {
            return !allowedViolations.contains(violationClass)
        }
        return false
    }
}
