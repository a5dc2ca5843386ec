package dispatch;

import app.prefs.MultiProcessPreferences;
import app.prefs.PrefsEditor;
import app.prefs.ProtoSharedPreferences;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceItem;

import java.util.Set;

/**
 * The queued steps of the proto preferences. Kind 26: pages whose defaults changed are reloaded
 * and their listeners told (owner MultiProcessPreferences, arg the page names). Kind 27: an edited
 * item is put into the page's loaded items (owner PrefsEditor, arg the item). Kind 28: a key is
 * removed from them (owner PrefsEditor, arg the key).
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26: {
                MultiProcessPreferences store = (MultiProcessPreferences) owner;
                for (Object page : (Set) arg) {
                    ProtoSharedPreferences prefs;
                    synchronized (store.pageMaps) {
                        prefs = (ProtoSharedPreferences) store.preferencesByPage.get(page);
                    }
                    if (prefs != null) {
                        prefs.reloadAndNotify(false);
                    }
                }
                break;
            }
            case 27: {
                PreferenceProto$PreferenceItem item = (PreferenceProto$PreferenceItem) arg;
                ((PrefsEditor) owner).store.loadedItems.put(item.key, item);
                break;
            }
            case 28:
                ((PrefsEditor) owner).store.loadedItems.remove(arg);
                break;
            default:
                break;
        }
    }
}
