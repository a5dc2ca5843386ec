/*
 * Keeps two shared, mutable arrays of attribute ids, filled once when the class loads; the
 * abstract class has no other members.
 */
package app.ui.attrs;

public abstract class StyleableIds {
    public static final int[] CUSTOM_ATTRS;
    public static final int[] SCROLL_ATTRS;

    static {
        SCROLL_ATTRS = new int[]{2130969185, 2130969619};
        CUSTOM_ATTRS = new int[]{16842931, 2130969198, 2130969199, 2130969200, 2130969245, 2130969254, 2130969255};
    }
}
