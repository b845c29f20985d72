/*
 * Fills a GoogleHelp object for an account and turns it into a help Intent; subclasses decide how
 * the report config and a CrashReport are attached. Setters change the single GoogleHelp object
 * and return this, so toIntent carries whatever was set before it is called.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.io.File;

public abstract class HelpBuilder
{
    public GoogleHelp help;

    public abstract HelpBuilder setReportConfig(ReportConfigBuilder config);

    public abstract void attachReport(CrashReport report, File file);

    public HelpBuilder setSupportUri(Uri supportUri)
    {
        help.q = supportUri;
        return this;
    }

    public HelpBuilder setReport(CrashReport report, File file)
    {
        // Delegates to the subclass hook and returns this for chaining.
        attachReport(report, file);
        return this;
    }

    public Intent toIntent()
    {
        // The intent is limited to the Google Play services package and carries the GoogleHelp
        // object as an extra.
        return new Intent("com.google.android.gms.googlehelp.HELP")
                .setPackage("com.google.android.gms")
                .putExtra("EXTRA_GOOGLE_HELP", help);
    }

    public HelpBuilder(String accountName)
    {
        this.help = new GoogleHelp(accountName);
    }
}
