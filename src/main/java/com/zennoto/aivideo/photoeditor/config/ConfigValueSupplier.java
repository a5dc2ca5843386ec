package com.zennoto.aivideo.photoeditor.config;

import analytics.EventLogger;

import androidx.compose.material3.M_2;
import androidx.compose.ui.graphics.F_2;

import com.zennoto.aivideo.photoeditor.R;
import com.zennoto.aivideo.photoeditor.fivestar.FiveStarUi;
import com.zennoto.aivideo.photoeditor.home.widget.VipHeaderKt;
import com.zennoto.aivideo.photoeditor.main.NavigationState;
import com.zennoto.aivideo.photoeditor.migration.GeneratingUi;
import com.zennoto.aivideo.photoeditor.migration.MigrationUiKt;
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository;
import com.zennoto.aivideo.photoeditor.network.RetrofitClient;
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository;
import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide;
import com.zennoto.aivideo.photoeditor.notification.NotificationListScreenKt;
import com.zennoto.aivideo.photoeditor.profile.ProfileComposables2;
import com.zennoto.aivideo.photoeditor.template2video.VATemplateToVideoActivity;
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager;
import com.zennoto.aivideo.photoeditor.vip.UserVipManager;

import crypto.CipherUtils;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.B;

import kotlinx.coroutines.flow.J0;

import navigation.MainTab;

import app.prefs.PrefsEditor;
import app.prefs.ProtoSharedPreferences;

import session.UserSession;

public final class ConfigValueSupplier implements Function0 {
    public final int kind;

    public ConfigValueSupplier(int modifier) {
        this.kind = modifier;
    }

    @Override public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0: {
                return CipherUtils.decrypt("");
            }
            case 1: {
                return CipherUtils.decrypt("");
            }
            case 2: {
                return CipherUtils.decrypt("");
            }
            case 3: {
                return CipherUtils.decrypt("");
            }
            case 4: {
                unit = Unit.INSTANCE;
                // Reading the field forces its holder class to initialize.
                F_2 gradient = FiveStarUi.starGradient;
                return unit;
            }
            case 5: {
                unit = Unit.INSTANCE;
                AiGenerationStatusManager.lock.cancel();
                AiGenerationStatusManager.showToast(R.drawable.ic_toast_info, R.string.tip_please_wait_for_process_finish);
                return unit;
            }
            case 6: {
                EventLogger.logEvent("history_page_click", B.Q(new Pair("click", "create_now"), new Pair("tab", "my_works")));
                unit = Unit.INSTANCE;
                NavigationState.currentRoute = "home";
                NavigationState.navEvents.d("home");
                return unit;
            }
            case 7: {
                return TaskWorkRepository.Companion.getInstance();
            }
            case 8: {
                unit = Unit.INSTANCE;
                M_2.x("click", "me", "home_page_click");
                J0 navEvents = NavigationState.navEvents;
                NavigationState.navigate(MainTab.ME);
                return unit;
            }
            case 9: {
                unit = Unit.INSTANCE;
                Object vipState = UserVipManager.vipState;
                UserSession.getInstance().refresh();
                EventLogger.logEvent("home_page_click", B.P(new Pair("click", "me")));
                J0 navEvents = NavigationState.navEvents;
                NavigationState.navigate(MainTab.ME);
                return unit;
            }
            case 10: {
                return 3;
            }
            case 11: {
                return Integer.MAX_VALUE;
            }
            case 12: {
                unit = Unit.INSTANCE;
                int value = VipHeaderKt.zeroValue;
                return unit;
            }
            case 13: {
                unit = Unit.INSTANCE;
                F_2 brush = GeneratingUi.GradientBrush;
                return unit;
            }
            case 14: {
                unit = Unit.INSTANCE;
                F_2 brush = MigrationUiKt.GradientBrush;
                return unit;
            }
            case 15: {
                return new UserAuthRepository();
            }
            case 16: {
                return RetrofitClient.fetchAiFlowApi();
            }
            case 17: {
                return RetrofitClient.fetchUploadApi();
            }
            case 18: {
                return TaskWorkRepository.getInstance2();
            }
            case 19: {
                NewUserGuide.disclaimerCompleted.setValue(Boolean.TRUE);
                ProtoSharedPreferences prefs = NewUserGuide.prefs;
                prefs.getClass();
                PrefsEditor editor = new PrefsEditor(prefs);
                editor.addBooleanItem("has_complete_disclaimer", true);
                editor.commit();
                NewUserGuide.refreshStatus();
                Object logger = EventLogger.INSTANCE;
                M_2.w("disclaimer_page_click");
                return Unit.INSTANCE;
            }
            case 20: {
                unit = Unit.INSTANCE;
                List notifications = NotificationListScreenKt.sampleNotifications;
                return unit;
            }
            case 21: {
                unit = Unit.INSTANCE;
                int flags = ProfileComposables2.NO_FLAGS;
                return unit;
            }
            case 22: {
                unit = Unit.INSTANCE;
                Object vipState = UserVipManager.vipState;
                UserSession.getInstance().refresh();
                return unit;
            }
            case 23: {
                unit = Unit.INSTANCE;
                int value = VATemplateToVideoActivity.ZERO;
                return unit;
            }
            case 24: {
                return CipherUtils.decrypt("");
            }
            case 25: {
                return CipherUtils.decrypt("");
            }
            case 26: {
                return CipherUtils.decrypt("");
            }
            case 27: {
                return CipherUtils.decrypt("");
            }
            case 28: {
                return CipherUtils.decrypt("");
            }
            default: {
                return CipherUtils.decrypt("");
            }
        }
    }
}
