// Forwards obfuscated type names of androidx.compose.runtime.snapshots to the real Compose runtime.
package androidx.compose.runtime.snapshots

/** Callers build and cast it without a type argument. */
typealias r_2 = SnapshotStateList<Any?>
