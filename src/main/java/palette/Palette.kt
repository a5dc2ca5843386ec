package palette

import androidx.compose.ui.graphics.Color

// Colours of the creation pages' price tags, upload slots and option items.
val FreeTipColor = Color(0xFF4CE3A4)
val ImageBorderColor = Color(0xFFFF3D8A)
val PriceTagBackground = Color(0x33FF3D8A)
val UploadHintColor = Color(0x80FFFFFF)
val ItemTitleColor = Color(0xFFFFFFFF)
