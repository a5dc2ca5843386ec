// Forwards the obfuscated name T0.a_2 (LocalViewModelStoreOwner) to the real lifecycle-viewmodel-compose library.
package T0;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    private a_2() {}

    /** LocalViewModelStoreOwner.current. */
    public static ViewModelStoreOwner a(Composer composer) { return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0); }
}
