/*
 * NavDrawerAdapter reads getNavigationItems only once, when it is created.
 */
package unnamed;

/**
 * Supplies the items of the navigation drawer and says whether a tab bar is shown.
 */
public interface NavigationProvider {
  NavigationItem[] getNavigationItems();

  boolean hasTabBar();
}
