/*
 * Describes a serializable type by its name, element count, per-index element descriptors and
 * kind.
 */
package app.serialization.descriptors;

import kotlinx.serialization.json.internal.a_2;

public interface SerialDescriptor {
    String getSerialName();

    int getElementsCount();

    SerialDescriptor getElementDescriptor(int i);

    a_2 getKind();
}
