package unnamed;

/**
 * Stand-in for the target of a feature highlight (material feature highlight library, which can't
 * be had here): the id of the view to highlight.
 */
public final class FeatureHighlightTarget {
  public final int viewId;

  public FeatureHighlightTarget(int viewId) {
    this.viewId = viewId;
  }
}
