/*
 * Holds a title, a summary and a detail string and writes them into a Parcel as one header-framed
 * object with field ids 2, 3 and 4, while CREATOR is the instance used for reading back.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.HelpUtils;
import unnamed.TogglingDataCreator;

public class TogglingData extends AbstractSafeParcelable implements ReflectedParcelable {

  public static final Parcelable.Creator CREATOR = new TogglingDataCreator();
  public String title;

  public String summary;
  public String detail;

  public TogglingData(String title, String summary, String detail) {
    this.title = title;
    this.summary = summary;
    this.detail = detail;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The start offset returned here must be passed to finishObjectHeader only after every field
    // is written, so the header can frame all three fields.
    int parcelStart = HelpUtils.beginObjectHeader(out);
    HelpUtils.writeString(out, 2, this.title, false);
    HelpUtils.writeString(out, 3, this.summary, false);
    HelpUtils.writeString(out, 4, this.detail, false);
    HelpUtils.finishObjectHeader(out, parcelStart);
  }

  /**
   * This no-argument constructor leaves all three fields null.
   */
  private TogglingData() {
  }
}
