// Forwards the obfuscated name a5.k_2 (kotlin.jvm.functions.Function1) to the real Kotlin function type.
package a5;

public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
