/*
 * Serves as a one-argument callback with two modes. In mode 0 the callback treats value as a b_2
 * and target as a CoroutineScope, and applies a float drag delta. In any other mode it treats
 * value as a ContentRenderer and target as an Image2VideoViewModel, and forwards a shifted index.
 */
package com.zennoto.aivideo.photoeditor.image2video;

public final class SheetDragListener implements functions.ContentRenderer {
    public final int mode;
    public final Object target;
    public final Object value;

    public SheetDragListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.value = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                androidx.compose.animation.core.b_2 animatable = (androidx.compose.animation.core.b_2) this.value;
                // Example: if d() yields 40, a delta of -15 gives 25 and is handed on, while a
                // delta of -50 gives -10 and is dropped, as is an exact 0.
                float floatValue2 = ((Number) animatable.d()).floatValue() + floatValue;
                // Only move the sheet while the offset stays positive
                if (floatValue2 > 0.0f) {
                    kotlinx.coroutines.A.x((kotlinx.coroutines.CoroutineScope) this.target, null, null, new TutorialPageKt$SheetContent$draggableState$1$1$1(animatable, floatValue2, null), 3);
                    break;
                }
                break;
            default:
                // Adds 10 before forwarding, so index 2 becomes 12. The renderer runs before
                // trackGenerateClick, so a throwing renderer skips the tracking.
                Integer index = ((Integer) obj).intValue() + 10;
                ((functions.ContentRenderer) this.value).invoke(index);
                ((Image2VideoViewModel) this.target).trackGenerateClick("upload_area");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
