/*
 * Parcelable pairing a GoogleSignInAccount with deprecated email and userId strings and a version
 * number, written with HelpUtils into one object header.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.HelpUtils;
import unnamed.SignInAccountCreator;

public class SignInAccount extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new SignInAccountCreator();
    public GoogleSignInAccount account;
    @Deprecated
    public String email;
    @Deprecated
    public String userId;
    public final int version;

    public SignInAccount(int version, String email, GoogleSignInAccount account, String userId) {
        this.version = version;
        this.account = account;
        this.email = HelpUtils.requireNonNull(email, "8.3 and 8.4 SDKs require non-null email");
        this.userId = HelpUtils.requireNonNull(userId, "8.3 and 8.4 SDKs require non-null userId");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int dest = HelpUtils.beginObjectHeader(out);
        // Ids 1, 4, 7 and 8 are used and the others are skipped, so each field is found by its id
        // rather than its position. The account is written with the caller's flags.
        HelpUtils.writeInt(out, 1, this.version);
        HelpUtils.writeString(out, 4, this.email, false);
        HelpUtils.writeParcelable(out, 7, this.account, flags, false);
        HelpUtils.writeString(out, 8, this.userId, false);
        HelpUtils.finishObjectHeader(out, dest);
    }
}
