package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.googlehelp.HelpScreenActivity;

import java.io.File;
import java.util.List;

/**
 * Stand-in for Play services' help API (GoogleHelpApi) and its client API. The help screen of Play
 * services can't be had here: the help request opens the stand-in help screen
 * (HelpScreenActivity) in this process instead, with the request's GoogleHelp extra, for the
 * result code the real launcher uses.
 */
public final class HelpApi2 {
  public static final Api API = new Api("GoogleHelp.API", null, null);
  public static final HelpApi2 HELP_API = new HelpApi2();

  private HelpApi2() {}

  /** Runs the call and, if its result is a failure, the callback's failure path. */
  public static void runWithCallback(ApiClient client, HelpCallback callback) {
    callback.execute().setResultCallback(result -> {
      if (!result.getStatus().isSuccess()) {
        callback.onFailure();
      }
    });
  }

  public PendingResult startHelpActivity(ApiClient client, Activity activity, Intent intent,
      @Nullable List list, @Nullable Object helpPsd, @Nullable Object feedbackPsd,
      @Nullable File cacheDir) {
    // The list, both psd objects and cacheDir are ignored here, while the Play services launcher
    // sends them on with the request.
    activity.startActivityForResult(
        new Intent(intent).setClassName(activity, HelpScreenActivity.class.getName()), 123);
    return new PendingResult(new Status(0));
  }
}
