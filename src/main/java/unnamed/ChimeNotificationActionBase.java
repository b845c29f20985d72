/*
 * Read-only view of a notification action; its package-private constructor keeps subclasses such
 * as ChimeNotificationAction inside this package.
 */
package unnamed;

import com.google.protobuf.Any;

public abstract class ChimeNotificationActionBase
{
  ChimeNotificationActionBase() {}

  public abstract int getIconResourceId();

  public abstract String getText();

  public abstract String getActionId();

  public abstract ThreadStateUpdate getThreadStateUpdate();

  public abstract Any getExtension();
}
