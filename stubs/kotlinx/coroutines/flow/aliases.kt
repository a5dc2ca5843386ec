// Forwards obfuscated type names of kotlinx.coroutines.flow to the real kotlinx-coroutines.
package kotlinx.coroutines.flow

typealias J0<T> = MutableSharedFlow<T>
typealias R0_2<T> = MutableStateFlow<T>
