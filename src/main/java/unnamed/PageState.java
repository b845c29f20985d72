package unnamed;

/**
 * The launch targets an AppLaunchData carries: what a card or title click should open.
 */
public final class PageState {
  /** Install: the app's store page is opened for it. */
  public static final int OPEN_APP = 1;
  /** Update: the app's store page is opened at its update. */
  public static final int UPGRADE = 2;
  /** The installed app is opened. */
  public static final int STORE_PAGE = 3;
  /** A collection title on a card list was clicked. */
  public static final int CLICK_TARGET = 4;
  /** A collection title on the discovery page was clicked; the collection page opens. */
  public static final int DISCOVERY = 5;

  private PageState() {}
}
