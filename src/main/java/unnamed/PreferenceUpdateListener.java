package unnamed;

import android.support.annotation.Nullable;

/** Callback for when a preference is updated. */
final class PreferenceUpdateListener implements ResultCallback3 {

  private final int preferenceKey;
  private final boolean enabled;

  PreferenceUpdateListener(int preferenceKey, boolean enabled) {
    this.preferenceKey = preferenceKey;
    this.enabled = enabled;
  }

  /**
   * Failures leave local prefs as they are and are not retried.
   */
  @Override
  public final void onFailure(@Nullable Exception exception) {
    // Failures are ignored.
  }

  @Override
  public final void onSuccess(@Nullable Object response) {
    // A null response or one for another type is ignored; a matching one changes nothing locally
    // either.
    PreferenceUpdateResponse httpResponse = (PreferenceUpdateResponse) response;
    // Check to make sure we actually got the right preference back.
    if (httpResponse != null
        && httpResponse.update != null
        && httpResponse.update.preferenceType == preferenceKey) {
      StringBuilder logString =
          new StringBuilder(63)
              .append("Successfully updated preference ")
              .append(preferenceKey)
              .append(" to enabled = ")
              .append(enabled)
              .append(".");
    }
  }
}
