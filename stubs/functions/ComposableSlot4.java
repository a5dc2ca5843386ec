// Stands in for the R8-merged name functions.ComposableSlot4 (kotlin.jvm.functions.Function4): the project's own callers use it as the plain Kotlin function type.
package functions;

public interface ComposableSlot4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
