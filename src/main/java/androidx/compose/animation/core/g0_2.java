/*
 * Runs one of six call-site bodies picked by the variant; most add an object to a holder or
 * transition and return a J_2 tagged with that case and carrying the same pair. Only case 2 reads
 * the argument. The second constructor stores the transition in c and the other object in b, the
 * reverse of how the first constructor maps its arguments, so each builder must use the matching
 * constructor.
 */
package androidx.compose.animation.core;

import functions.BinaryLambda;
import functions.ContentRenderer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class g0_2 implements ContentRenderer {
    // Selects which call site's body runs.
    public final int a;
    public final Object b;
    public final Object c;

    public g0_2(int variant, Object first, Object second) {
        this.a = variant;
        this.b = first;
        this.c = second;
    }

    public g0_2(o0_2 transition, Object other, int variant) {
        this.a = variant;
        this.c = transition;
        this.b = other;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 0: {
                CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
                // Hands the scope in b, an undispatched start and a block over the transition in c
                // to A.x, then returns a fresh n_2 tagged 1.
                Transition$animateTo$1$1$1 block = new Transition$animateTo$1$1$1((o0_2) this.c, null);
                kotlinx.coroutines.A.x((kotlinx.coroutines.CoroutineScope) this.b, null, undispatched, block, 1);
                return new androidx.activity.compose.n_2(1);
            }
            case 1: {
                H_2 holder = (H_2) this.b;
                androidx.compose.runtime.collection.b_2 items = holder.a;
                F_2 entry = (F_2) this.c;
                items.d(entry);
                holder.b.setValue(Boolean.TRUE);
                return new J_2(0, holder, entry);
            }
            case 2: {
                h_2 track = (h_2) arg;
                Object value = track.e.getValue();
                w0 converter = (w0) this.c;
                o_2 velocity = track.f;
                // Converts the track's velocity vector through the converter's b function before
                // passing it beside the current value.
                Object converted = converter.b.invoke(velocity);
                ((BinaryLambda) this.b).invoke(value, converted);
                return Unit.INSTANCE;
            }
            case 3: {
                o0_2 transition = (o0_2) this.c;
                androidx.compose.runtime.snapshots.SnapshotStateList<Any?> children = transition.j;
                o0_2 child = (o0_2) this.b;
                children.add(child);
                return new J_2(1, transition, child);
            }
            case 4:
                // Unlike the other J_2 cases, nothing is added to a list before wrapping.
                return new J_2(2, (o0_2) this.c, (j0_2) this.b);
            default: {
                o0_2 transition = (o0_2) this.c;
                androidx.compose.runtime.snapshots.SnapshotStateList<Any?> animations = transition.i;
                m0_2 animation = (m0_2) this.b;
                animations.add(animation);
                return new J_2(3, transition, animation);
            }
        }
    }
}
