// Forwards the obfuscated name a5.o_2 (kotlin.jvm.functions.Function3) to the real Kotlin function type.
package a5;

public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
