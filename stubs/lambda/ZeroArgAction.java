// Stands in for the R8-merged name lambda.ZeroArgAction (kotlin.jvm.functions.Function0): the project's own callers use it as the plain Kotlin function type.
package lambda;

public interface ZeroArgAction extends kotlin.jvm.functions.Function0<Object> {
}
