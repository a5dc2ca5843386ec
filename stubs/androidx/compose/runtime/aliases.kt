// Forwards obfuscated member names of androidx.compose.runtime to the real Compose runtime: the
// obfuscated Composer/ComposerImpl members are extensions (callers import them, e.g.
// `import androidx.compose.runtime.*`). Java callers use the real names.
@file:JvmName("RuntimeForward")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

/** Updater.set(value, block), for the Java forwarder b_2.E. */
@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}

fun Composer.c0(key: Int): Composer = startRestartGroup(key)
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
fun Composer.D(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
fun Composer.R(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.O(): Any? = rememberedValue()
fun Composer.l0(value: Any?) = updateRememberedValue(value)
fun Composer.a0(key: Int) = startReplaceGroup(key)
fun Composer.s() = endReplaceGroup()
/** ComposerImpl.end(isNode): endNode() for true, the end of a replace group for false. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.r() = endNode()
fun Composer.e0() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()
val Composer.S: Boolean get() = inserting
fun Composer.C(): Boolean = inserting
val Composer.T: Long get() = compositeKeyHashCode
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.y(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.W() = startDefaults()
fun Composer.A(): Boolean = defaultsInvalid
fun Composer.q() = endDefaults()

/** RecomposeScopeImpl.block: written by callers only, through ScopeUpdateScope.updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
