/*
 * Turns a two-argument item callback into a one-argument index callback. The index is unboxed, the
 * item at that index is fetched, and both are passed on.
 */
package com.zennoto.aivideo.photoeditor.history;

import functions.IndexedItemFunction;

import java.util.List;

public final class IndexedListItemAction implements a5.k_2 {
    public final IndexedItemFunction $itemAction;
    public final List $items;

    public IndexedListItemAction(IndexedItemFunction itemAction, List list) {
        this.$itemAction = itemAction;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        return this.$itemAction.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
    }
}
