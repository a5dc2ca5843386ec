/*
 * Keeps the ids of reported templates as a string set under "reported_ids" in the "report_record"
 * preferences. addReportedId reads the current set, adds the id, writes the whole set back, then
 * signals a change. getReportedIds parses the stored strings back into longs. The change flow
 * comes from ReportTemplateSpUtil and is exposed here read-only as reportEvents.
 */
package com.zennoto.aivideo.photoeditor.util.sp;

import com.zennoto.aivideo.photoeditor.App;

import app.prefs.PrefsEditor;
import app.prefs.ProtoSharedPreferences;

import prefsbase.PreferencesFactory;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 举报记录本地存储工具类
 * 使用 Proto_sharedPref 持久化存储模板举报记录
 */
public abstract class ReportTemplateSp {

  /**
   * 举报记录存储 prefs
   */
  public static final ProtoSharedPreferences reportPrefs;
  // The name the template page uses for the same store.
  public static final ProtoSharedPreferences prefs;



  /** 自定义协程作用域 */
  public static final CoroutineScope scope;

  // 自定义共享流（每次事件发射不管是否值有变化都通知 UI）
  public static final MutableStateFlow<Long> reportFlow;

  public static final StateFlow<Long> reportEvents;

  static {
    App app = App.instance;
    reportPrefs = PreferencesFactory.of(app).getPreferences("report_record");
    prefs = reportPrefs;
    scope = CoroutineScopeKt.MainScope();
    // The change signal is ReportTemplateSpUtil's one flow.
    reportFlow = ReportTemplateSpUtil.INSTANCE.getReportFlow();
    // Read-only view of reportFlow, so code given reportEvents can collect values but not set
    // them.
    reportEvents = FlowKt.asStateFlow(reportFlow);
  }


  // 持久化举报 id
  public static void addReportedId(
          long id) {

    // Copied into a new LinkedHashSet before adding, so the set read from prefs is not changed in
    // place; an id already present is not added twice.
    Set<String> storedIds =
            new java.util.LinkedHashSet<>(getReportedIdStrings());
    storedIds.add(String.valueOf(id));
    ProtoSharedPreferences prefs = reportPrefs;
    PrefsEditor editor = new PrefsEditor(prefs);
    editor.putStringSet("reported_ids", storedIds);
    editor.apply();

    notifyFavoriteChange();
  }


  // 举报 id 的数字列表
  public static
  ArrayList<Long> getReportedIds() {

    ArrayList<Long> ids =
            new ArrayList<>();
    for (String idString : getReportedIdStrings()) {
      Long id =
              StringsKt.toLongOrNull(idString);
      // Entries that don't parse as a long are skipped, so stored {"12", "x"} gives [12].
      if (id != null) {
        ids.add(id);
      }
    }

    return ids;
  }


  // 读取本地已报告的 id 字符串集合，如果为空返回空集合
  public static Set<String> getReportedIdStrings() {

    Set emptyIds =
            EmptySet.INSTANCE;

    Set<String> storedIds =
            reportPrefs.getStringSet("reported_ids", emptyIds);
    // Guards against a null from getStringSet, so callers always get a set.
    return storedIds != null ? storedIds : emptyIds;
  }

  // 在协程作用域中启动变化通知任务
  public static void notifyFavoriteChange() {

    ReportTemplateSpUtil.INSTANCE.notifyFavoriteChange();
  }
}
