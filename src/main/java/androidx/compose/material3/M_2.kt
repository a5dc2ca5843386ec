package androidx.compose.material3

import app.event.EventTracker

/**
 * The app's event logging that the minified build merged into this library-package class; it
 * hands each event to [EventTracker].
 */
object M_2 {
    /** Event [event] with the one property [key] = [value]. */
    @JvmStatic
    fun x(key: String, value: Any?, event: String) = EventTracker.track(event, mapOf(key to value))

    /** Event [event] without properties. */
    @JvmStatic
    fun w(event: String) = EventTracker.track(event, emptyMap())
}
