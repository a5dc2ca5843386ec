/*
 * Abstract base class that has only a no-argument constructor and holds no state.
 */
package com.zennoto.aivideo.photoeditor.vip.manager;

public abstract class VipManagerBase {
    public VipManagerBase() {
    }
}
