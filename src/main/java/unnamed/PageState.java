/*
 * Constants only, in four sets that reuse the same numbers: 1 is both OPEN_APP and SHOWN, 2 is
 * UPGRADE, DROPPED and SHOWING, and 0 is DEFAULT, HIDDEN and DIRECT. A value means nothing without
 * knowing which set the code using it belongs to, and a comparison across sets can match by
 * accident. MINI_HEAP_DUMP and PACKAGE_METRIC are defined as DIRECT, so changing DIRECT changes
 * both.
 */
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

  // A separate set under the same name: how a Chime thread is handled. NotificationHandler answers
  // SHOWN or DROPPED; ChimeNotificationSender shows and clears with DEFAULT.
  /** Default handling of the threads shown or cleared. */
  public static final int DEFAULT = 0;
  /** The thread is shown. */
  public static final int SHOWN = 1;
  /** The thread is dropped. */
  public static final int DROPPED = 2;

  // A third set: the state of a PanelController, which shares SHOWN above.
  /** The panel is hidden. */
  public static final int HIDDEN = 0;
  /** The panel is on its way in. */
  public static final int SHOWING = 2;
  /** The panel is on its way out. */
  public static final int HIDING = 3;

  // A fourth set: how a metric service hands what it records to the metric recorder. Its services
  // record on Primes' executor already, so they hand it on at once.
  /** The metric is handed on on the thread that recorded it. */
  public static final int DIRECT = 0;
  /** How the mini heap dump service hands on its metrics. */
  public static final int MINI_HEAP_DUMP = DIRECT;
  /** How the package metric service hands on its metrics. */
  public static final int PACKAGE_METRIC = DIRECT;

  /**
   * The private constructor keeps the class from being instantiated; it only holds constants.
   */
  private PageState() {}
}
