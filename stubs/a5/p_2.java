// Forwards the obfuscated name a5.p_2 (kotlin.jvm.functions.Function4) to the real Kotlin function type.
package a5;

public interface p_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
