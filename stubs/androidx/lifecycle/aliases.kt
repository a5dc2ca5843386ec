// Forwards obfuscated type names of androidx.lifecycle to the real lifecycle libraries.
package androidx.lifecycle

typealias i0_2 = ViewModel
typealias D_2 = LifecycleOwner
