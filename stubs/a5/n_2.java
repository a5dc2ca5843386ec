// Forwards the obfuscated name a5.n_2 (kotlin.jvm.functions.Function2) to the real Kotlin function type.
package a5;

public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
