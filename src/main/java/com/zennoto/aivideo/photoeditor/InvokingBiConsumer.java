/*
 * Adapts a SaveableLambda to the Java BiConsumer interface: accept passes both arguments, in the
 * same order, to the handler's invoke.
 */
package com.zennoto.aivideo.photoeditor;

import app.lambda.SaveableLambda;

import java.util.function.BiConsumer;

public final class InvokingBiConsumer implements BiConsumer {

    public final SaveableLambda handler;

    public InvokingBiConsumer(SaveableLambda object) {
        this.handler = object;
    }

    @Override
    public final void accept(Object object, Object object2) {
        SaveableLambda target = this.handler;
        App app = App.instance;
        target.invoke(object, object2);
    }
}
