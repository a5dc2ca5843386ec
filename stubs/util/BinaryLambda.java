// Forwards the obfuscated name util.BinaryLambda (kotlin.jvm.functions.Function2) to the real Kotlin function type.
package util;

public interface BinaryLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
