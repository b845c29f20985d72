package unnamed;

import android.content.Intent;

/**
 * Stand-in for an authentication failure the user can fix through an intent, as Play services
 * report it (UserRecoverableAuthException), which can't be had here. Nothing here raises it, since
 * there are no Play services to fail; the intent is the one given at construction.
 */
public class AuthException extends Exception {
  private final Intent intent;

  public AuthException(String message, Intent intent) {
    super(message);
    this.intent = intent;
  }

  /** The intent that lets the user fix the failure. */
  public Intent getIntent() {
    return intent == null ? null : new Intent(intent);
  }

  public Intent getErrorActionIntent() {
    return getIntent();
  }

  public Intent getResolutionIntent() {
    return getIntent();
  }
}
