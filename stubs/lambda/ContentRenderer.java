// Stands in for the R8-merged name lambda.ContentRenderer (kotlin.jvm.functions.Function1): the project's own callers use it as the plain Kotlin function type.
package lambda;

public interface ContentRenderer extends kotlin.jvm.functions.Function1<Object, Object> {
}
