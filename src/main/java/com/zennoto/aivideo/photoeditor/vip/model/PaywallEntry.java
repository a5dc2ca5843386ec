/*
 * Abstract base type shared by the paywall entry singletons; it declares no members or state.
 */
package com.zennoto.aivideo.photoeditor.vip.model;

public abstract class PaywallEntry {

}
