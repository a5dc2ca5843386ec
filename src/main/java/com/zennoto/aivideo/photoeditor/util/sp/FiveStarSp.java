package com.zennoto.aivideo.photoeditor.util.sp;

import com.zennoto.aivideo.photoeditor.App;

import app.prefs.ProtoSharedPreferences;

import prefstore.PrefStore;

import appcontext.AppProvider;

public abstract class FiveStarSp {
  public static final ProtoSharedPreferences fiveStar;

  static {
    App app = App.instance;
    // Opened once at class load, so the app context must already be available.
    fiveStar = PrefStore.of(AppProvider.getContext()).getPreferences("five_star");
  }
}
