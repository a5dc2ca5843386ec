/*
 * Holds four polymorphic kind singletons, all created with id 20, so the id alone does not
 * distinguish them.
 */
package app.serialization.descriptors;

public final class PolymorphicKind extends SerialKind {
    public static final PolymorphicKind SEALED;
    public static final PolymorphicKind OPEN;
    public static final PolymorphicKind ABSTRACT;
    public static final PolymorphicKind INLINE;

    static { SEALED = new PolymorphicKind(20); OPEN = new PolymorphicKind(20); ABSTRACT = new PolymorphicKind(20); INLINE = new PolymorphicKind(20); }

    public PolymorphicKind(int id) { super(id);
    }
}
