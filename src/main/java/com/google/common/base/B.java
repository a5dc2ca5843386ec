/*
 * Serves as a shared callback for many unrelated interfaces. Field b holds the object each method
 * acts on, and each method casts it to the type it needs. Only the constructor, onComplete and n
 * switch on the kind code a. The other methods ignore a and rely on b already holding the right
 * type. An instance is therefore only usable through the interface methods that match what was
 * stored in b.
 */
package com.google.common.base;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.V_2;
import androidx.core.view.e0_2;
import androidx.core.view.x0_2;
import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableMap;
import com.zennoto.aivideo.photoeditor.mine.viewModel.FirebaseIdCallback;

import g1.I_2;

import j.A0_2;
import j.Q0_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Result;

/**
 * 通用回调：字段 a 选择行为，字段 b 保存被操作的对象。
 */
public class B implements com.google.gson.internal.i_2, OnSuccessListener, A0_2, i1.c_2, i.w_2, i.j_2, j1.k_2, OnCompleteListener, m1.c_2, androidx.core.view.t_2, p1.y_2, com.google.android.gms.common.api.internal.k_2, androidx.compose.ui.window.v_2 {
    /**
     * Target of every callback; a wrong runtime type here surfaces as a ClassCastException in
     * whichever method casts it.
     */
    public Object b;
    /**
     * Kind code; it selects the branch in onComplete (19 versus others), n (2 versus others) and
     * the single-argument constructor.
     */
    public final int a;

    public B(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Builds a default target for the kind: 14, 21 and 23 get fresh objects, 29 leaves b null, and
     * any other kind gets an empty ImmutableMap, the form y looks type variables up in.
     */
    public B(int kind) {
        this.a = kind;
        switch (kind) {
            case 14:
                this.b = new f1.c_2(9);
                return;
            case 21:
                this.b = new g4.e_2(12);
                return;
            case 23:
                this.b = new CopyOnWriteArrayList<>();
                return;
            case 29:
                return;
            default:
                this.b = ImmutableMap.of();
                return;
        }
    }

    public e1.a_2 q() {
        return null;
    }

    public DrmSession$DrmSessionException r() {
        return (DrmSession$DrmSessionException) this.b;
    }

    /**
     * Returns a d_2.f value for the format: 0 when the MIME type is null or G_2.h rejects it, 4
     * for image types supported at the running SDK level, otherwise 1.
     */
    public int z(androidx.media3.common.q_2 format) {
        String mimeType = format.m;
        if (mimeType == null || !androidx.media3.common.G_2.h(mimeType)) {
            return androidx.media3.exoplayer.d_2.f(0, 0, 0, 0);
        }
        int sdkVersion = Z0.x_2.a;
        String sampleMimeType = format.m;
        sampleMimeType.getClass();
        int sdkInt = Z0.x_2.a;
        int imageType = -1;
        // Unlisted MIME types keep imageType -1 and fall through to the final return of d_2.f(1,
        // ...).
        switch (sampleMimeType) {
            case "image/avif":
                imageType = 0;
                break;
            case "image/heic":
                imageType = 1;
                break;
            case "image/heif":
                imageType = 2;
                break;
            case "image/jpeg":
                imageType = 3;
                break;
            case "image/webp":
                imageType = 4;
                break;
            case "image/bmp":
                imageType = 5;
                break;
            case "image/png":
                imageType = 6;
                break;
            default:
                break;
        }
        // AVIF needs SDK 34 and HEIC/HEIF need 26, while JPEG, WebP, BMP and PNG need no level;
        // for example, AVIF on SDK 33 breaks out and returns d_2.f(1, ...).
        switch (imageType) {
            case 0:
                if (sdkInt >= 34) {
                    return androidx.media3.exoplayer.d_2.f(4, 0, 0, 0);
                }
                break;
            case 1:
            case 2:
                if (sdkInt >= 26) {
                    return androidx.media3.exoplayer.d_2.f(4, 0, 0, 0);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                return androidx.media3.exoplayer.d_2.f(4, 0, 0, 0);
            default:
                break;
        }
        return androidx.media3.exoplayer.d_2.f(1, 0, 0, 0);
    }

    public int t() {
        return 1;
    }

    public UUID s() {
        return androidx.media3.common.h_2.a;
    }

    public boolean x(String str) {
        return false;
    }

    /**
     * Logs the error first, then delivers it on the renderer dispatcher's handler; with no handler
     * the error is only logged.
     */
    public void u(Exception exc) {
        Z0.b_2.p("Audio sink error", exc);
        I_2 renderer = (I_2) this.b;
        g1.m_2 dispatcher = renderer.b1;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new g1.l_2(dispatcher, exc, 4));
        }
    }

    /**
     * Kind 19 resumes a coroutine continuation. An exception becomes a failure result,
     * cancellation calls m(null), and otherwise the task result is resumed. The exception check
     * comes first, so a failed task never counts as cancelled. Any other kind counts down a latch,
     * whatever the outcome.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.a) {
            case 19:
                Exception exception = task.getException();
                kotlinx.coroutines.i_2 continuation = (kotlinx.coroutines.i_2) this.b;
                if (exception != null) {
                    continuation.resumeWith(Result.constructor_impl(kotlin.j_2.a(exception)));
                    return;
                } else if (task.isCanceled()) {
                    continuation.m(null);
                    return;
                } else {
                    continuation.resumeWith(Result.constructor_impl(task.getResult()));
                    return;
                }
            default:
                ((CountDownLatch) this.b).countDown();
                return;
        }
    }

    public void p(h1.d_2 counters) {
    }

    public void w(h1.d_2 counters) {
    }

    @Override
    public void onSuccess(Object result) {
        ((FirebaseIdCallback) this.b).invoke(result);
    }

    @Override
    public void a(Bundle bundle) {
        ((MediaCodec) this.b).setParameters(bundle);
    }

    /**
     * Writes b into a parcel behind the service's interface token: an int 0 when b is null, or 1
     * followed by its fields. It then makes transaction 1 with flag 1 (IBinder.FLAG_ONEWAY) and no
     * reply parcel, and completes the task with null. The parcel is recycled even if transact
     * throws.
     */
    @Override
    public void accept(Object remoteClient, Object resultSource) {
        try {
            n3.e_2 client = (p3.c_2) remoteClient;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) resultSource;
            C3.a_2 service = (p3.a_2) client.t();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.c);
            int flag = D3.a_2.a;
            n3.m_2 parcelable = (n3.m_2) this.b;
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
            try {
                service.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw only closes the branch; checked exceptions
            // escape unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * For an i.D_2 menu, calls c(false) on z.k() before forwarding the close to the presenter's
     * callback e, when one is set.
     */
    @Override
    public void b(i.l_2 menu, boolean allClosing) {
        if (menu instanceof i.D_2) {
            ((i.D_2) menu).z.k().c(false);
        }
        i.w_2 callback = ((j.j_2) this.b).e;
        if (callback != null) {
            callback.b(menu, allClosing);
        }
    }

    /**
     * Offset is always 0, so size counts bytes from the start of the buffer.
     */
    @Override
    public void c(int index, int size, int flags, long timeUs) {
        ((MediaCodec) this.b).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    /**
     * Uses buffer.i as the MediaCodec crypto info for the secure queue call.
     */
    @Override
    public void d(int index, e1.b_2 buffer, long timeUs, int flags) {
        ((MediaCodec) this.b).queueSecureInputBuffer(index, 0, buffer.i, timeUs, flags);
    }

    /**
     * Looks for the i.e_2 entry whose menu is this one, comparing by identity. If it is found, it
     * posts an e0_2 task 200 ms later with the following entry, or null when the entry is last.
     * Using the menu as the token lets h cancel it.
     */
    @Override
    public void e(i.l_2 menu, i.n_2 item) {
        i.f popup = (i.f) this.b;
        // Clearing every pending callback first leaves at most the task posted below waiting.
        popup.f.removeCallbacksAndMessages(null);
        ArrayList menus = popup.i_3;
        int size = menus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((i.e_2) menus.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            e0_2 runnable = new e0_2(this, nextIndex < menus.size() ? (i.e_2) menus.get(nextIndex) : null, item, menu, 10);
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            popup.f.postAtTime(runnable, menu, uptimeMillis);
        }
    }

    /**
     * Checks renderer.n1 through Z0.b_2.k, then posts that surface with the current elapsed
     * realtime to the dispatcher's handler if present; q1 is set true whether or not anything was
     * posted.
     */
    @Override
    public void f() {
        p1.j_2 renderer = (p1.j_2) this.b;
        Z0.b_2.k(renderer.n1);
        Surface surface = renderer.n1;
        g1.m_2 dispatcher = renderer.c1;
        Handler handler = dispatcher.a;
        if (handler != null) {
            handler.post(new p1.x_2(dispatcher, surface, SystemClock.elapsedRealtime(), 0));
        }
        renderer.q1 = true;
    }

    @Override
    public void flush() {
    }

    /**
     * True only when listener V exists and its a.f0.a() reports true; a missing listener means the
     * item is not handled here.
     */
    @Override
    public boolean g(i.l_2 menu, MenuItem menuItem) {
        ActionMenuView actionMenuView = (ActionMenuView) this.b;
        j.m_2 listener = actionMenuView.V;
        if (listener == null || !((Q0_2) listener).a.f0.a()) {
            return false;
        }
        return true;
    }

    /**
     * Drops only the tasks that e posted with this menu as token.
     */
    @Override
    public void h(i.l_2 menu, i.n_2 item) {
        ((i.f) this.b).f.removeCallbacksAndMessages(menu);
    }

    @Override
    public void i() {
    }

    @Override
    public void j() {
        ((p1.j_2) this.b).I0(0, 1);
    }

    /**
     * Only insets that differ from the stored y change state. They are stored, z records whether
     * d() is positive, and willNotDraw is set only when there are no insets and no background.
     * Layout is then requested. Identical insets cause no relayout. The insets are returned
     * unchanged, as received.
     */
    @Override
    public androidx.core.view.A0_2 k(View view, androidx.core.view.A0_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.b;
        if (!Objects.equals(coordinatorLayout.y, insets)) {
            coordinatorLayout.y = insets;
            boolean willNotDraw = false;
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.z = hasInsets;
            if (!hasInsets && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            x0_2 impl = insets.a;
            if (!impl.o()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = V_2.a;
                    if (childAt.getFitsSystemWindows() && ((o0.d_2) childAt.getLayoutParams()).a != null && impl.o()) {
                        break;
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void l(i.l_2 menu) {
        Q0_2 listener = ((ActionMenuView) this.b).Q;
        if (listener != null) {
            listener.l(menu);
        }
    }

    /**
     * Returns false for the presenter's own menu c; any other menu is passed to callback e, or
     * gets false when there is none.
     */
    @Override
    public boolean m(i.l_2 menu) {
        j.j_2 presenter = (j.j_2) this.b;
        if (menu == presenter.c) {
            return false;
        }
        ((i.D_2) menu).A.getClass();
        presenter.getClass();
        i.w_2 callback = presenter.e;
        if (callback != null) {
            return callback.m(menu);
        }
        return false;
    }

    /**
     * Kind 2 creates an instance of the stored class through q_2.a.a and wraps any failure with
     * advice about InstanceCreator or TypeAdapter. Other kinds call the stored no-arg constructor.
     * For InvocationTargetException, the constructor's own exception is used as the cause.
     */
    @Override
    public Object n() {
        switch (this.a) {
            case 2:
                Class cls = (Class) this.b;
                try {
                    return com.google.gson.internal.q_2.a.a(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                Constructor constructor = (Constructor) this.b;
                try {
                    return constructor.newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + t4.c_2.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + t4.c_2.b(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    Q.c_2 helper = t4.c_2.a;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    // 位置与尺寸都按 (高 32 位, 低 32 位) 打包成 long
    @Override
    public long o(g0.k_2 anchor, long windowSize, LayoutDirection direction, long contentSize) {
        // Example: x=10, y=20 packs to (10L << 32) | 20. Masking y with 0xffffffffL stops a
        // negative y from sign-extending over the x half. The y position always uses the true
        // flag, so only x depends on layout direction.
        long offset = ((g0.j_2) ((a5.a_2) this.b).invoke()).a;
        return ((long) kotlin.reflect.v_2.i(anchor.a + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32),
                direction == LayoutDirection.Ltr) << 32)
                | (kotlin.reflect.v_2.i(anchor.b + (int) (offset & 0xffffffffL), (int) (contentSize & 0xffffffffL),
                (int) (windowSize & 0xffffffffL), true) & 0xffffffffL);
    }

    /**
     * Looks up the variable, wrapped in g, in the stored map. A mapped type is resolved further by
     * resolver. For an unmapped variable with bounds, the bounds are resolved and a new variable
     * is built from them, except when u_2.a is set and the bounds came back equal. Otherwise the
     * variable itself is returned.
     */
    public Type y(TypeVariable typeVariable, com.google.common.reflect.f resolver) {
        com.google.common.reflect.g key = new com.google.common.reflect.g(typeVariable);
        Type type = (Type) ((ImmutableMap) this.b).get(key);
        if (type == null) {
            Type[] bounds = typeVariable.getBounds();
            if (bounds.length != 0) {
                Type[] resolvedBounds = new com.google.common.reflect.j_2(resolver).c(bounds);
                if (!com.google.common.reflect.u_2.a || !Arrays.equals(bounds, resolvedBounds)) {
                    return com.google.common.reflect.y_2.e(typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
                }
            }
            return typeVariable;
        }
        return new com.google.common.reflect.j_2(resolver).b(type);
    }

    @Override
    public void start() {
    }

    @Override
    public void shutdown() {
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and any Throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
