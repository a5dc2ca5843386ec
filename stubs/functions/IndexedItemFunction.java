// Stands in for the R8-merged name functions.IndexedItemFunction (kotlin.jvm.functions.Function2): the project's own callers use it as the plain Kotlin function type.
package functions;

public interface IndexedItemFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
