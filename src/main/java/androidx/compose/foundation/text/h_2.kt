/*
 * Composes one child node for each annotated range in list. Each range carries a three-argument
 * function that is called with the slice of text it covers. Bit tests on changed and on impl.f and
 * impl.h decide whether the loop runs or impl.U() runs instead. Afterwards, the scope from
 * impl.t() keeps an h0_2 built from the same arguments.
 */
@file:JvmName("h_2")

package androidx.compose.foundation.text

@JvmField
val a: Pair<List<Any?>, List<Any?>> = Pair(emptyList(), emptyList())

fun a(text: androidx.compose.ui.text.AnnotatedString, list: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.c0(-1794596951)
    var dirty: Int
    // If bits 6 of changed are clear, dirty takes 4 when impl.f(text) is true and 2 otherwise;
    // bits 0x30 get 32 or 16 from impl.h(list) the same way.
    if ((changed and 6) == 0) {
        dirty = (if (impl.f(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(list)) 32 else 16)
    }
    // Example: with changed 0, f false and h false, dirty is 18, so dirty and 0x13 equals 18 and
    // the test passes false.
    if (impl.R(dirty and 1, (dirty and 0x13) != 18)) {
        val size = list.size
        for (index in 0 until size) {
            // Every list element must be a Range whose a field is a three-argument function, or a
            // cast here throws ClassCastException.
            val range = list[index] as androidx.compose.ui.text.AnnotatedString.Range<String>
            @Suppress("UNCHECKED_CAST")
            val content = range.a as Function3<Any?, Any?, Any?, Any?>
            var cached = impl.O()
            // The first pass finds the k_2.a sentinel and stores g.b through l0, so later passes
            // read that stored policy back from impl.O().
            if (cached === androidx.compose.runtime.k_2.a) {
                cached = g.b
                impl.l0(cached)
            }
            val measurePolicy = cached as androidx.compose.ui.layout.MeasurePolicy
            val modifier = androidx.compose.ui.m_2.a
            val compositeKeyHash = impl.T.hashCode()
            val locals = impl.l()
            val materialized = androidx.compose.ui.a_2.c(impl, modifier)
            val factory = androidx.compose.ui.node.g.b
            impl.e0()
            if (impl.S) {
                impl.k(factory)
            } else {
                impl.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, impl, measurePolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, impl, locals)
            val setCompositeKeyHash = androidx.compose.ui.node.g.g
            // The key hash goes through a_2.v when impl.S is set or when the value impl.O()
            // returns differs from it.
            if (impl.S || impl.O() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, impl, materialized)
            val segment = text.subSequence(range.b, range.c)
            // The range's b and c bound the slice, and each child is closed by impl.p(true) before
            // the next range starts.
            content.invoke(segment.b, impl, 0)
            impl.p(true)
        }
    } else {
        impl.U()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = androidx.compose.animation.core.h0_2(text, list, changed, 5)
    }
}
