// Stands in for the R8-merged name action.ZeroArgAction (kotlin.jvm.functions.Function0): the project's own callers use it as the plain Kotlin function type.
package action;

public interface ZeroArgAction extends kotlin.jvm.functions.Function0<Object> {
}
