package com.zennoto.aivideo.photoeditor.templatelist

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ThreadState

// Not built: copy of library code (kotlinx.coroutines' context folds: CombinedContext's plus and
// fold steps, SafeCollector's context check, ThreadContext's count/find/update folds), served by
// the Kotlin stdlib and kotlinx-coroutines-core; nothing in the app calls it. TemplateListLambda.kt
// keeps the app types 0 to 2.

/** Types 3 and up of [TemplateListLambda]: library lambdas that R8 merged into it. */
internal fun TemplateListLambda.invokeLibraryType(
    p1: Any?,
    p2: Any?,
): Any? =
        when (type) {
            3 -> {
                CombinedContext.a(p1 as String, p2 as CoroutineContext.Element)
            }

            4 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means a later element with the same key
                // replaces the earlier one instead of appearing twice.
                val removed = acc.minusKey(element.key)
                // If nothing else is left, the result is the bare element with no CombinedContext
                // around it.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // Keep the interceptor last so it is found fast.
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        // The interceptor is taken out and put back last, e.g. [Job, Dispatcher]
                        // plus Name gives ((Job, Name), Dispatcher).
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }

            5 -> {
                // Type 5 returns the accumulated Boolean unchanged and only type-checks the
                // element.
                val result = p1 as Boolean
                p2 as CoroutineContext.Element
                result
            }

            6 -> {
                (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            7 -> {
                (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            8 -> {
                p1 == p2
            }

            9 -> {
                SafeCollector.b(p1 as Int, p2 as CoroutineContext.Element)
            }

            10 -> {
                val element = p2 as CoroutineContext.Element
                // Elements that are not ThreadContextElement leave p1 exactly as it came in.
                if (element !is ThreadContextElement<*>) {
                    p1
                } else {
                    // A null or non-Int p1 counts as 1. A count of 0 returns the element itself
                    // instead of a number; any other count grows by one, e.g. 2 becomes 3.
                    val n: Int = (p1 as? Int) ?: 1
                    if (n == 0) element else n + 1
                }
            }

            11 -> {
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // The first ThreadContextElement found is kept, and later ones are ignored.
                found ?: (element as? ThreadContextElement<*>)
            }

            else -> {
                // Any type outside 0 to 11 lands here, and p1 must be a ThreadState.
                val state = p1 as ThreadState
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // The value from B0 and the element share slot d in b and c, then d moves on
                    // by one. Both b and c need a slot at d for every ThreadContextElement, or the
                    // write throws.
                    val oldState = element.B0(state.a)
                    val index = state.d
                    state.b[index] = oldState
                    state.d = index + 1
                    state.c[index] = element
                }
                state
            }
        }
