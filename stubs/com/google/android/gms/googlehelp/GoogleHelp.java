/*
 * Passes a help request through an intent by writing its fields in a fixed order that
 * createFromParcel reads back in the same order, with an int flag telling whether a feedback
 * report follows.
 */
package com.google.android.gms.googlehelp;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.Attachment;
import unnamed.HelpDefaults;
import unnamed.HelpFeedback;
import unnamed.HelpReport;
import unnamed.ReportConfig;

/**
 * Stand-in for the request that opens Play services' help screen (GoogleHelp), which can't be had
 * here. It holds the help context, the support URI (q), the theme (t), the feedback report (w) and
 * the launcher's defaults (A). The parcel carries what the stand-in help screen shows: the context,
 * the URI and the report's account, description, attachments and screenshot.
 */
public final class GoogleHelp implements Parcelable {
  public final String appContext;
  @Nullable public Uri q;
  @Nullable public ReportConfig t;
  @Nullable public HelpReport w;
  @Nullable public HelpDefaults A;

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
    // Unlike Play services' GoogleHelp, which parcels all its fields, the theme (t) and the
    // launcher's defaults (A) are never written here, so a request read back from a parcel has
    // both null.
    dest.writeParcelable(q, flags);
    HelpFeedback feedback = w == null ? null : w.feedback;
    dest.writeInt(feedback == null ? 0 : 1);
    if (feedback != null) {
      dest.writeString(feedback.packageName);
      dest.writeString(feedback.description);
      dest.writeParcelable(feedback.screenshot, flags);
      List<?> attachments = feedback.attachments == null ? new ArrayList<>() : feedback.attachments;
      dest.writeInt(attachments.size());
      for (Object item : attachments) {
        Attachment attachment = (Attachment) item;
        dest.writeString(attachment.fileName);
        dest.writeString(attachment.contentType);
        dest.writeByteArray(attachment.data);
      }
    }
  }

  public static final Creator<GoogleHelp> CREATOR =
      new Creator<GoogleHelp>() {
        @Override
        public GoogleHelp createFromParcel(Parcel source) {
          GoogleHelp help = new GoogleHelp(source.readString());
          help.q = source.readParcelable(Uri.class.getClassLoader());
          if (source.readInt() != 0) {
            HelpFeedback feedback = new HelpFeedback(new ApplicationErrorReport());
            feedback.packageName = source.readString();
            feedback.description = source.readString();
            feedback.screenshot = source.readParcelable(Bitmap.class.getClassLoader());
            List<Attachment> attachments = new ArrayList<>();
            for (int count = source.readInt(); count > 0; count--) {
              String fileName = source.readString();
              String contentType = source.readString();
              attachments.add(new Attachment(source.createByteArray(), contentType, fileName));
            }
            feedback.attachments = attachments;
            help.w = new HelpReport(feedback, null);
          }
          return help;
        }

        @Override
        public GoogleHelp[] newArray(int size) {
          return new GoogleHelp[size];
        }
      };
}
