// Forwards the obfuscated name util.ZeroArgAction (kotlin.jvm.functions.Function0) to the real Kotlin function type.
package util;

public interface ZeroArgAction extends kotlin.jvm.functions.Function0<Object> {
}
