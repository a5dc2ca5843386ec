package com.zennoto.aivideo.photoeditor.composable;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppFontFamilies {

    public static final FontListFontFamily fontFamily;

    static {
        Font[] fonts = {FontResources.resourceFont(2131296258, FontWeight.Companion.getW400()),
                FontResources.resourceFont(2131296259, FontWeight.Companion.getW600()),
                FontResources.resourceFont(2131296256, FontWeight.Companion.getW700()),
                FontResources.resourceFont(2131296257, FontWeight.Companion.getW500())};
        fontFamily = new FontListFontFamily(java.util.Arrays.asList(fonts));
    }

    public static final FontListFontFamily getFontFamily() {
        return fontFamily;
    }
}
