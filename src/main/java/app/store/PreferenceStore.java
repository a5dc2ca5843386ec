package app.store;

import android.content.SharedPreferences;

/**
 * The SharedPreferences face of a proto-backed preference page (ProtoSharedPreferences).
 */
public interface PreferenceStore extends SharedPreferences {
}
