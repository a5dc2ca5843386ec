/*
 * Abstract base for the collection and polymorphic kinds that forwards the id to a_2.
 */
package app.serialization.descriptors;

import kotlinx.serialization.json.internal.a_2;

public abstract class SerialKind extends a_2 {
    public SerialKind(int id) {
        super(id);
    }
}
