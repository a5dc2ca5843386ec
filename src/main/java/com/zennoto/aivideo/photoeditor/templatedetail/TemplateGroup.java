/*
 * Holds an int id and an ArrayList of items in final fields; the list is stored as given, not
 * copied.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

import java.util.ArrayList;

public final class TemplateGroup {
    public final int id;

    public final ArrayList items;

    public TemplateGroup(int id, ArrayList items, int unusedInt, int unusedInt2, long unusedLong) {
        this.id = id;
        this.items = items;
    }
}
