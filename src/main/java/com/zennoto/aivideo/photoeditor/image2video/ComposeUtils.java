/*
 * Gathers static helpers for hashing, string building, logging and a Compose spacing layout. The
 * class declares no fields, so each method depends only on its arguments and on the calls it
 * makes.
 */
package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.foundation.layout.l0_2;

import java.util.Iterator;

public abstract class ComposeUtils {
    /**
     * Example: text "a" has hashCode 97, so offset 3 and multiplier 31 give (97 + 3) * 31 = 3100.
     */
    public static int combineHash(String text, int offset, int multiplier) {
        // Plain int arithmetic: overflow wraps without error, and a null text throws
        // NullPointerException.
        return (text.hashCode() + offset) * multiplier;
    }

    /**
     * The spacer modifier is emitted through b_2.f and not returned; only the width-fraction
     * modifier built from modifier goes back to the caller.
     */
    public static androidx.compose.ui.Modifier layoutWithSpacing(androidx.compose.ui.Modifier spacerModifier, float spacerHeight, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, float widthFraction) {
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(spacerModifier, spacerHeight));
        return l0_2.e(modifier, widthFraction);
    }

    /**
     * Advances the iterator once and calls getClass on the element, which throws
     * NoSuchElementException when the iterator is empty and NullPointerException when the element
     * is null; otherwise it returns a new ClassCastException without throwing it.
     */
    public static ClassCastException castFailure(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * The number is appended after the prefix even though it is the first parameter: concatInt(5,
     * "id") gives "id5".
     */
    public static String concatInt(int number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static java.lang.StringBuilder newStringBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void logMessage(String prefix, String message) {
        logging.Logger.log(new StringBuilder(prefix).append(message).toString());
    }
}
