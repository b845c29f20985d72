/*
 * Starts help from an Activity. startHelp sets help.A to HelpDefaults.CONFIG on the intent's
 * GoogleHelp, then runs a HelpStartCallback through HelpApi2.runWithCallback, which calls
 * startHelpActivity on this launcher's client. showHelpOrError is the fallback: it opens the
 * GoogleHelp's help.q URI if some activity can view it, and otherwise shows an error dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.io.File;
import java.util.List;

public final class HelpLauncher {
    public final File cacheDir;
    public final Activity activity;
    public final ApiClient client;

    public final void startHelp(@NonNull Intent intent, @Nullable List list) {
        // The intent must already carry EXTRA_GOOGLE_HELP; without it help is null and the next
        // line throws NullPointerException.
        GoogleHelp help = intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
        help.A = HelpDefaults.CONFIG;

        // The changed GoogleHelp is put back so the intent passed on carries it.
        intent.putExtra("EXTRA_GOOGLE_HELP", help);
        HelpApi2.runWithCallback(this.client, new HelpStartCallback(this, intent, list));
    }

    public final void showHelpOrError(int errorCode, Intent intent) {
        GoogleHelp help = intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
        Intent viewIntent = new Intent("android.intent.action.VIEW").setData(help.q);

        boolean viewSolutionsSupported = false;
        // Error code 7 always skips the viewer and goes straight to the error display.
        if(errorCode != 7) {
            if(this.activity.getPackageManager().queryIntentActivities(viewIntent, 0).size() > 0) {
                viewSolutionsSupported = true;
            }

            if(viewSolutionsSupported) {
                this.activity.startActivity(viewIntent);
                return;
            }
        }

        // Reached for code 7, or when no installed activity resolves the VIEW intent.
        HelpErrors.showError(errorCode, this.activity, 0);
    }

    public HelpLauncher(Activity activity) {
        // The public constructor builds its own ApiClient with only HelpApi2.API added.
        this(activity, new AuthClientBuilder(activity).addApi(HelpApi2.API).build());
    }

    private HelpLauncher(Activity activity, ApiClient client) {
        super();
        this.cacheDir = activity.getCacheDir();
        this.activity = activity;
        this.client = client;
    }
}
