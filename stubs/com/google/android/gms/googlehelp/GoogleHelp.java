package com.google.android.gms.googlehelp;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import unnamed.HelpReport;
import unnamed.ReportConfig;

/**
 * Stand-in for the request that opens Play services' help screen (GoogleHelp), which can't be had
 * here. It holds the help context, the support URI (q), the theme (t) and the feedback report (w);
 * only the context and the URI are parcelled, since no help screen reads the rest.
 */
public final class GoogleHelp implements Parcelable {
  public final String appContext;
  @Nullable public Uri q;
  @Nullable public ReportConfig t;
  @Nullable public HelpReport w;

  public GoogleHelp(String appContext) {
    this.appContext = appContext;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(appContext);
    dest.writeParcelable(q, flags);
  }

  public static final Creator<GoogleHelp> CREATOR =
      new Creator<GoogleHelp>() {
        @Override
        public GoogleHelp createFromParcel(Parcel source) {
          GoogleHelp help = new GoogleHelp(source.readString());
          help.q = source.readParcelable(Uri.class.getClassLoader());
          return help;
        }

        @Override
        public GoogleHelp[] newArray(int size) {
          return new GoogleHelp[size];
        }
      };
}
