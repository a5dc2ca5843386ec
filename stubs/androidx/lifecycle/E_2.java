// Forwards the obfuscated name androidx.lifecycle.E_2 (ViewModelKt) to the real lifecycle-viewmodel library.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class E_2 {
    private E_2() {}

    /** ViewModel.viewModelScope. */
    public static CoroutineScope h(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
