/*
 * Two-argument composable wrapper that redraws TaskDetailComposables.SoundDeleteRow from the
 * modifier, the mute and enabled flags, and the sound-toggle and delete callbacks captured at
 * construction. Every invocation draws from these same final values, so showing a different state
 * needs a new wrapper.
 */
package com.zennoto.aivideo.photoeditor.task;

public final class TaskScreenWrapper implements a5.BinaryLambda {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean muted;
    public final boolean enabled;
    public final a5.ZeroArgAction onToggleSound;
    public final a5.ZeroArgAction onDelete;

    public TaskScreenWrapper(androidx.compose.ui.Modifier modifier, boolean muted, boolean enabled, a5.ZeroArgAction onToggleSound, a5.ZeroArgAction onDelete, int flags) {
        this.modifier = modifier;
        this.muted = muted;
        this.enabled = enabled;
        this.onToggleSound = onToggleSound;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The composer must be a Composer, and on the next line changedFlags must be a non-null
        // Integer; otherwise the casts throw before the row is drawn.
        androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).getClass();
        int updatedFlags = androidx.compose.runtime.b_2.I(1);
        TaskDetailComposables.SoundDeleteRow(this.modifier, this.muted, this.enabled, this.onToggleSound, this.onDelete, composerState, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
