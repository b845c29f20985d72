/*
 * Supplies five navigation slots, built once as static items and shared by every instance, and
 * reports that no tab bar is shown.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

/**
 * Defines the navigation items to show to the user.
 */
public final class NavigationItems implements NavigationProvider {
    /**
     * All four tabs share the same three color resources; only the leading int, the label string
     * and the icon differ.
     */
    private static final NavigationItem firstTab =
        new CardStyle(
            4,
            R.string.store,
            R.drawable.ic_store_white_24,
            R.color.NavigationItem_Tint,
            R.color.NavigationItem_Tint_Foreground,
            R.color.BottomBar_StatusBar_Background);

    private static final NavigationItem secondTab =
        new CardStyle(
            5,
            R.string.search,
            R.drawable.ic_search_white_24,
            R.color.NavigationItem_Tint,
            R.color.NavigationItem_Tint_Foreground,
            R.color.BottomBar_StatusBar_Background);

    private static final NavigationItem thirdTab =
        new CardStyle(
            1,
            R.string.settings,
            R.drawable.ic_settings_white_24,
            R.color.NavigationItem_Tint,
            R.color.NavigationItem_Tint_Foreground,
            R.color.BottomBar_StatusBar_Background);

    private static final NavigationItem fourthTab =
        new CardStyle(
            8,
            R.string.my_apps_and_games,
            R.drawable.ic_library_white_24,
            R.color.NavigationItem_Tint,
            R.color.NavigationItem_Tint_Foreground,
            R.color.BottomBar_StatusBar_Background);

    private static final NavigationItem emptyTab = new NavigationItem();

    /**
     * The plain NavigationItem sits in the middle slot, index 2, between the two leading tabs and
     * the two trailing ones.
     */
    private final NavigationItem[] tabs =
        new NavigationItem[] {firstTab, secondTab, emptyTab, thirdTab, fourthTab};

    public NavigationItems() {}

    @Override
    public final NavigationItem[] getNavigationItems() {
        // Returns the array itself, not a copy, so a caller that writes into it changes what every
        // later call on this instance sees.
        return tabs;
    }

    @Override
    public final boolean hasTabBar() {
        return false;
    }
}
