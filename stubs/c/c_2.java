// Forwards the obfuscated name c.c_2.a (PickVisualMedia.ImageOnly) to the real androidx.activity library.
package c;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 {
    private c_2() {}

    public static final ActivityResultContracts.PickVisualMedia.ImageOnly a = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
}
