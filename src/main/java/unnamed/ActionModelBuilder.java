/*
 * Collects the fields of a notification action through chained setters and turns them into a
 * ChimeNotificationAction in build(). Setters for text, actionId and threadStateUpdate reject null
 * at once, while build() checks the four required fields together; extension is optional and may
 * stay null.
 */
package unnamed;

import com.google.protobuf.Any;

public class ActionModelBuilder
{
  public String actionId;
  public Integer iconResourceId;
  public String text;
  public ThreadStateUpdate threadStateUpdate;
  public Any extension;

  public ActionModelBuilder setIconResourceId(final int paramInt)
  {
    // The argument is stored as the icon resource id.
    iconResourceId = Integer.valueOf(paramInt);
    return this;
  }

  public ActionModelBuilder setText(final String paramString) {
    if (paramString == null) {
      throw new NullPointerException("Null text");
    }
    text = paramString;
    return this;
  }

  public ActionModelBuilder setActionId(final String paramString) {
    if (paramString == null) {
      throw new NullPointerException("Null actionId");
    }
    actionId = paramString;
    return this;
  }

  public ActionModelBuilder setThreadStateUpdate(final ThreadStateUpdate paramThreadStateUpdate) {
    if (paramThreadStateUpdate == null) {
      throw new NullPointerException("Null threadStateUpdate");
    }
    threadStateUpdate = paramThreadStateUpdate;
    return this;
  }

  public ActionModelBuilder setExtension(final Any paramNotificationPayload) {
    extension = paramNotificationPayload;
    return this;
  }

  /**
   * Appends the name of each unset required field, so setting only actionId and text gives
   * "Missing required properties: iconResourceId threadStateUpdate"; the Integer field lets an
   * unset icon id be told apart from 0.
   */
  public ChimeNotificationActionBase build()
  {
    String str = "";
    if (actionId == null) {
      str = String.valueOf(str).concat(" actionId");
    }
    if (iconResourceId == null) {
      str = String.valueOf(str).concat(" iconResourceId");
    }
    if (text == null) {
      str = String.valueOf(str).concat(" text");
    }
    if (threadStateUpdate == null) {
      str = String.valueOf(str).concat(" threadStateUpdate");
    }
    if (!str.isEmpty())
    {
      throw new IllegalStateException(String.valueOf(str).length() != 0 ? "Missing required properties:".concat(String.valueOf(str)) : new String("Missing required properties:"));
    }

    // Unboxing iconResourceId here cannot fail because the check above has already thrown if it
    // was null.
    return new ChimeNotificationAction(actionId, iconResourceId.intValue(), text, threadStateUpdate, extension);
  }
}
