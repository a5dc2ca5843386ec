/*
 * PaywallEntry subclass whose single shared instance is reached through the static INSTANCE field.
 */
package com.zennoto.aivideo.photoeditor.vip.model;

public final class SvipPaywallEntry extends  PaywallEntry{
public static final SvipPaywallEntry INSTANCE = new SvipPaywallEntry();
    
}
