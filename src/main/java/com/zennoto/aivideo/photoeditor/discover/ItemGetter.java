/*
 * Looks up the list item at a numeric index and always returns null.
 */
package com.zennoto.aivideo.photoeditor.discover;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Reads the item at the given index; the result itself is not used.
public final class ItemGetter implements Function1 {
    public final int kind;
    public final List items;

    /**
     * kind only selects a switch branch; all seven branches perform the same lookup, so every kind
     * behaves alike.
     */
    public ItemGetter(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0:
                // The index must be a Number, or a ClassCastException is thrown; an index outside
                // 0 to size minus 1 makes List.get throw IndexOutOfBoundsException, for example
                // index 3 on a three-item list.
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) index).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) index).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) index).intValue();
                this.items.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) index).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) index).intValue();
                this.items.get(intValue6);
                return null;
            // Kinds above 5, and negative kinds, land here and do the same lookup.
            default:
                int intValue7 = ((Number) index).intValue();
                this.items.get(intValue7);
                return null;
        }
    }
}
