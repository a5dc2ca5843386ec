// Forwards the obfuscated name a5.ZeroArgAction (kotlin.jvm.functions.Function0) to the real Kotlin function type.
package a5;

public interface ZeroArgAction extends kotlin.jvm.functions.Function0<Object> {
}
