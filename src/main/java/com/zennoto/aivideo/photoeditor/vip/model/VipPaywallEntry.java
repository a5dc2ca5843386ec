/*
 * PaywallEntry subclass whose single shared instance is reached through the static INSTANCE field.
 */
package com.zennoto.aivideo.photoeditor.vip.model;

public final class VipPaywallEntry extends  PaywallEntry{
public static final VipPaywallEntry INSTANCE = new VipPaywallEntry();
}
