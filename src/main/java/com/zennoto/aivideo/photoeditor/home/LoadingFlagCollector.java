/*
 * A stateless collector shared through INSTANCE. It calls VideoPlayerManager.pauseAll when it
 * receives true and resumeAll when it receives false.
 */
package com.zennoto.aivideo.photoeditor.home;

import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadingFlagCollector implements FlowCollector {
    public static final LoadingFlagCollector INSTANCE = new LoadingFlagCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null or non-Boolean value throws while being cast or unboxed.
        if (((Boolean) value).booleanValue()) {
            VideoPlayerManager.pauseAll();
        } else {
            VideoPlayerManager.resumeAll();
        }
        return Unit.INSTANCE;
    }
}
