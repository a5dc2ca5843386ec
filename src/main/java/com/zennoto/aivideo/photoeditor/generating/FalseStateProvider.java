/*
 * Each invoke passes Boolean.FALSE to b_2.y and returns what that call yields.
 */
package com.zennoto.aivideo.photoeditor.generating;

import util.ZeroArgAction;

public final class FalseStateProvider implements ZeroArgAction {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.b_2.y(Boolean.FALSE);
    }
}
