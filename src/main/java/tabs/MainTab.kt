package tabs

import com.zennoto.aivideo.photoeditor.R

/**
 * One bottom tab of the main screen: its NavHost route, its icon for each selection state and its
 * label. The callers also named this concept navigation.Screen, navigation.BottomTabs,
 * navigation.MainTab and tabs.MainTabs; they all point here. Routes are the four MainNavGraph
 * declares.
 */
enum class MainTab(val routeName: String, val iconRes: Int, val selectedIconRes: Int, val titleRes: Int) {
    Home("home", R.drawable.ic_tab_home, R.drawable.ic_tab_home_selected, R.string.tab_home),
    Discover("discover", R.drawable.ic_tab_discover, R.drawable.ic_tab_discover_selected, R.string.tab_discover),
    History("history", R.drawable.ic_tab_history, R.drawable.ic_tab_history_selected, R.string.tab_history),
    Profile("profile", R.drawable.ic_tab_profile, R.drawable.ic_tab_profile_selected, R.string.tab_profile),
}
