// Stands in for the R8-merged name function.BinaryLambda (kotlin.jvm.functions.Function2): the project's own callers use it as the plain Kotlin function type.
package function;

public interface BinaryLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
