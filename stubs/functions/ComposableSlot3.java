// Stands in for the R8-merged name functions.ComposableSlot3 (kotlin.jvm.functions.Function3): the project's own callers use it as the plain Kotlin function type.
package functions;

public interface ComposableSlot3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
