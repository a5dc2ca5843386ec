// Stands in for the R8-merged name lambda.BinaryLambda (kotlin.jvm.functions.Function2): the project's own callers use it as the plain Kotlin function type.
package lambda;

public interface BinaryLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
