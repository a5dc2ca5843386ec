// Stands in for the R8-merged name a5.ContentRenderer (kotlin.jvm.functions.Function1): the project's own callers use it as the plain Kotlin function type.
package a5;

public interface ContentRenderer extends kotlin.jvm.functions.Function1<Object, Object> {
}
