package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.foundation.layout.l0_2;

import java.util.Iterator;

public abstract class ComposeUtils {
    public static int combineHash(String str, int i, int i2) {
        // Plain int arithmetic: overflow wraps without error, and a null str throws
        // NullPointerException.
        return (str.hashCode() + i) * i2;
    }

    public static androidx.compose.ui.Modifier layoutWithSpacing(androidx.compose.ui.Modifier spacerModifier, float f, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, float f2) {
        // This call runs only for its effect on composer; only the second result is returned.
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(spacerModifier, f));
        return l0_2.e(modifier, f2);
    }

    public static ClassCastException castFailure(Iterator it) {
        // Consumes one element. It throws NoSuchElementException when empty, and the exception is
        // returned, not thrown.
        it.next().getClass();
        return new ClassCastException();
    }

    public static String concatInt(int i, String str) {
        // The string comes first despite the parameter order: (5, "item") gives "item5".
        return new StringBuilder(str).append(i).toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static java.lang.StringBuilder newStringBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static void logMessage(String str, String str2) {
        logging.Logger.log(new StringBuilder(str).append(str2).toString());
    }
}
