package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the Play services loader of account avatars (OwnersImageManager), which can't be had
 * here. The device's accounts carry no avatars, so it keeps the client and loads nothing.
 */
public class AvatarLoader {
  private final Context context;
  private final ApiClient client;

  public AvatarLoader(Context context, ApiClient client) {
    this.context = context;
    this.client = client;
  }

  /** Loads the account's avatar at the given size into the view; here the view keeps its image. */
  public void load(ImageView view, AccountItem account, int size) {}
}
