/*
 * Tests the SharedPreferences that MultiProcessPreferences hands out. The first test writes a
 * string, an int and a string set with commit, then reads them through newly created
 * MultiProcessPreferences objects, so each value is checked through a fresh instance rather than
 * the writer's own; remove and clear are checked the same way. The second registers a change
 * listener, applies a write and polls until the listener has run, since delivery is asynchronous.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtoSharedPreferencesTest {

    @Test
    public void committedValuesAreReadBackFromDiskAndRemoveClearsThem() {
        Application app = RuntimeEnvironment.getApplication();
        // commit returns true only when the write succeeded, so each assertTrue around commit also
        // checks the write outcome.
        ProtoSharedPreferences prefs = new MultiProcessPreferences(app).getPreferences("user");
        assertTrue(prefs.edit().putString("name", "ann").putInt("age", 3)
                .putStringSet("tags", Collections.singleton("x")).commit());

        SharedPreferences again = new MultiProcessPreferences(app).getPreferences("user");
        assertEquals("ann", again.getString("name", null));
        assertEquals(3, again.getInt("age", 0));
        assertEquals(Collections.singleton("x"), again.getStringSet("tags", null));

        assertTrue(again.edit().remove("name").commit());
        // A new instance is used after each write so the assertion cannot pass on a value still
        // held in the writer's memory.
        assertFalse(new MultiProcessPreferences(app).getPreferences("user").contains("name"));
        assertTrue(again.edit().clear().commit());
        // After clear, getInt falls back to its default 0, which differs from the stored 3.
        assertEquals(0, new MultiProcessPreferences(app).getPreferences("user").getInt("age", 0));
    }

    @Test
    public void listenersHearCommittedKeys() throws InterruptedException {
        ProtoSharedPreferences prefs = new MultiProcessPreferences(RuntimeEnvironment.getApplication()).getPreferences("five_star");
        List<String> heard = new ArrayList<>();
        prefs.registerOnSharedPreferenceChangeListener((p, key) -> heard.add(key));
        // apply returns before the write finishes, so the listener need not have run when this
        // line returns.
        prefs.edit().putBoolean("rated", true).apply();
        // the write runs on the store's own thread, which then posts the change to the main looper
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            // The loop waits at most 200 × 10 ms, about two seconds, and stops as soon as a key is
            // heard.
            Thread.sleep(10);
            // idle runs the tasks queued on the main looper, where the change is delivered;
            // without draining it, the posted change would not run while this thread sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Comparing a list rather than a set also checks the key is heard exactly once.
        assertEquals(Collections.singletonList("rated"), heard);
    }
}
