// Forwards obfuscated type names of kotlinx.coroutines to the real kotlinx-coroutines.
package kotlinx.coroutines

typealias y_2 = CoroutineScope
