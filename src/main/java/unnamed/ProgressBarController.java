/*
 * Finds the progress bar root and its bar, status text and percentage text children, then enables
 * the root, so a new controller is shown as soon as it is built.
 */
package unnamed;

public final class ProgressBarController implements HasRoot {
  public final EntityRegistryApi context;
  private final Entity rootEntity;
  public final Entity barEntity;
  public final Entity statusTextEntity;
  public final Entity percentageTextEntity;

  public boolean visible = true;

  public ProgressBarController(EntityRegistryApi context) {
    this.context = context;

    rootEntity = context.getEntity("store/progress_bar_root");
    barEntity = rootEntity.findChild("store/progress_bar");
    statusTextEntity = rootEntity.findChild("store/progress_bar_status_text");
    percentageTextEntity = rootEntity.findChild("store/progress_bar_percentage_text");

    rootEntity.sendNamedEvent("lull::EnableEvent");
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }
}
