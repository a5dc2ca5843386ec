/*
 * Reads the user's age and gender ids from the "user" preferences and maps them back to Age and
 * Gender entries.
 */
package com.zennoto.aivideo.photoeditor.util.sp;

import com.zennoto.aivideo.photoeditor.App;
import com.zennoto.aivideo.photoeditor.age.Age;
import com.zennoto.aivideo.photoeditor.gender.Gender;

import app.prefs.ProtoSharedPreferences;

import prefsbase.PreferencesFactory;

/**
 * 存一下年龄和性别
 */
public abstract class UserSp {
  public static final ProtoSharedPreferences userPrefs;
  // The name the account page uses for the same store.
  public static final ProtoSharedPreferences prefs;

  static {
    App app = App.instance;
    userPrefs = PreferencesFactory.of(app).getPreferences("user");
    prefs = userPrefs;
  }


  // Age entries 中找到第一个满足 entry.getId() == key 的元素，
  // firstOrNull 没找到就返回 null，如果没找到用 18_30
  public static Age getAge() {

    // When no age is stored, the default key is the id of _18_30, so the loop itself returns
    // _18_30.
    int key = userPrefs.getInt("age", Age._18_30.getId());
    for (Age element : (Iterable<Age>) Age.getEntries()) {
      if (element.getId() == key) {
        return element;
      }
    }
    return Age._18_30;
  }

  // 同理性别
  public static Gender getGender() {

    // Same rules as age: a missing key and an unknown id both yield UNSPECIFIED.
    int key =
            userPrefs.getInt("gender", Gender.UNSPECIFIED.getId());
    for (Gender element : Gender.getEntries()) {
      if (element.getId() == key) {
        return element;
      }
    }
    return Gender.UNSPECIFIED;
  }
}
