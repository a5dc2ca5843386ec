package com.zennoto.aivideo.photoeditor.composable;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppFontFamilies {

    public static final FontListFontFamily fontFamily;

    static {
        Font[] fonts = {kotlinx.serialization.json.internal.a_2.b(2131296258, FontWeight.g_2),
                kotlinx.serialization.json.internal.a_2.b(2131296259, FontWeight.n),
                kotlinx.serialization.json.internal.a_2.b(2131296256, FontWeight.p),
                kotlinx.serialization.json.internal.a_2.b(2131296257, FontWeight.v)};
        fontFamily = new FontListFontFamily(kotlin.collections.n_2.J(fonts));
    }

    public static final FontListFontFamily getFontFamily() {
        return fontFamily;
    }
}
