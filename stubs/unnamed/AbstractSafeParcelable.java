package unnamed;

import android.os.Parcelable;

/**
 * Stand-in for the base of Play services' safe parcelables (AbstractSafeParcelable), which can't
 * be had here: a parcelable whose fields are written and read with {@link HelpUtils}; it holds no
 * file descriptors.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
