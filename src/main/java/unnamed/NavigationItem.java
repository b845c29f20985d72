/*
 * Holds values that never change after construction. A type of 0 is what NavDrawerAdapter treats
 * as a placeholder row.
 */
package unnamed;

/**
 * An entry of the navigation drawer: its id, its kind of view and a resource id for that kind. An
 * item made with no arguments is a placeholder that only takes up a place in the list.
 */
public class NavigationItem {
  public final int id;
  public final int type;
  public final int resId;

  public NavigationItem() {
    this(0, 0, 0);
  }

  public NavigationItem(int id, int type, int resId) {
    this.id = id;
    this.type = type;
    this.resId = resId;
  }
}
