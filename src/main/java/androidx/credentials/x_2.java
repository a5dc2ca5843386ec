package androidx.credentials;

import java.lang.reflect.Method;

/**
 * App helpers that R8 placed in this package. E calls the named method of target (declared on its
 * class or a superclass, any visibility) with the given arguments and returns its result.
 */
public final class x_2 {
    private x_2() {}

    public static Object E(Object target, String name, Object... args) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
