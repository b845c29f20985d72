/*
 * Card layouts; AppCardPresenter maps only LARGE and WIDE.
 */
package unnamed;

public enum CardSize {
    MAGIC_WINDOW,
    LARGE,
    WIDE
}
