/*
 * Provides one shared VipManagerBase instance, reached through the static INSTANCE field.
 */
package com.zennoto.aivideo.photoeditor.vip.manager;

public final class DefaultVipManager extends VipManagerBase {
    public static final DefaultVipManager INSTANCE = new DefaultVipManager();


}
