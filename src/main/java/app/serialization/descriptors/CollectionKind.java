/*
 * Declares a fixed set of collection-like kinds as singletons created when the class loads. All
 * nine constants pass the same id, 20, so code telling them apart cannot rely on the id. Further
 * kinds can be built through the public constructor.
 */
package app.serialization.descriptors;

public final class CollectionKind extends SerialKind {
    public static final CollectionKind LIST;
    public static final CollectionKind MAP;
    public static final CollectionKind SET;
    public static final CollectionKind ARRAY;
    public static final CollectionKind RECORD;
    public static final CollectionKind TUPLE;
    public static final CollectionKind OBJECT;
    public static final CollectionKind ENUM;
    public static final CollectionKind CONTEXTUAL;

    static {
        LIST = new CollectionKind(20);
        MAP = new CollectionKind(20);
        SET = new CollectionKind(20);
        ARRAY = new CollectionKind(20);
        RECORD = new CollectionKind(20);
        TUPLE = new CollectionKind(20);
        OBJECT = new CollectionKind(20);
        ENUM = new CollectionKind(20);
        CONTEXTUAL = new CollectionKind(20);
    }

    public CollectionKind(int id) {
        super(id);
    }
}
