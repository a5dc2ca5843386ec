/*
 * Opens the "five_star" preferences once, on class load; App.instance must already be set by then.
 */
package com.zennoto.aivideo.photoeditor.util.sp;

import com.zennoto.aivideo.photoeditor.App;

import app.prefs.ProtoSharedPreferences;

import prefsbase.PreferencesFactory;

public abstract class FiveStarSp {
  public static final ProtoSharedPreferences fiveStar;

  static {
    App app = App.instance;
    fiveStar = PreferencesFactory.of(app).getPreferences("five_star");
  }
}
