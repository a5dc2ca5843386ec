/*
 * Creates the single MultiProcessPreferences on first use and returns that same store to every
 * later caller in the process.
 */
package prefsbase;

import android.content.Context;

import app.prefs.MultiProcessPreferences;
import app.prefs.ProtoSharedPreferences;

/**
 * Hands out the preference pages of the app's one MultiProcessPreferences store.
 */
public abstract class PreferencesFactory {

    private static volatile PreferencesFactory instance;

    public static PreferencesFactory of(Context context) {
        // The volatile field makes this unlocked check see a fully built store, and the second
        // check inside the lock stops two threads from both creating one; only the application
        // context is kept.
        if (instance == null) {
            synchronized (PreferencesFactory.class) {
                if (instance == null) {
                    instance = new MultiProcessPreferences(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public abstract ProtoSharedPreferences getPreferences(String pageName);
}
