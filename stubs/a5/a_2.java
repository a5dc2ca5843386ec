// Forwards the obfuscated name a5.a_2 (kotlin.jvm.functions.Function0) to the real Kotlin function type.
package a5;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
