// Stands in for the R8-merged name function.ContentRenderer (kotlin.jvm.functions.Function1): the project's own callers use it as the plain Kotlin function type.
package function;

public interface ContentRenderer extends kotlin.jvm.functions.Function1<Object, Object> {
}
