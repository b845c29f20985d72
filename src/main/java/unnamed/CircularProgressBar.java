/*
 * Wraps the progress bar entity, fetched from the registry by name at construction, and returns it
 * as the root.
 */
package unnamed;

public final class CircularProgressBar implements HasRoot {

  private final Entity progressBar;

  public CircularProgressBar(EntityRegistryApi uiContext) {
      progressBar = uiContext.getEntity("store/circular_progress_bar");
  }

  @Override
  public final Entity getRoot() {
      return progressBar;
  }
}
