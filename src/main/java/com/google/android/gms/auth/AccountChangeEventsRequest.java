/*
 * Carries a request for account change events through a Parcel. writeToParcel writes the version,
 * event index, account name and account as numbered fields 1 to 4 inside one header, and CREATOR
 * is the creator this class exposes for the Parcelable contract. The no-argument constructor only
 * sets version 1.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AccountChangeEventsRequestCreator;
import unnamed.ParcelHelper;

public class AccountChangeEventsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountChangeEventsRequestCreator();
    final int versionCode;
    int eventIndex;
    Account account;
    @Deprecated
            String accountName;

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The value returned by beginHeader must be passed to finishHeader after the last field,
        // so every field write belongs between these two calls.
        final int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeInt(out, 1, this.versionCode);
        ParcelHelper.writeInt(out, 2, this.eventIndex);
        ParcelHelper.writeString(out, 3, this.accountName, false);
        ParcelHelper.writeParcelable(out, 4, this.account, flags, false);
        ParcelHelper.finishHeader(out, header);
    }

    public AccountChangeEventsRequest() {
        this.versionCode = 1;
    }

    public AccountChangeEventsRequest(final int versionCode, final int eventIndex, final String acct,
            final Account account) {
        this.versionCode = versionCode;
        this.eventIndex = eventIndex;

        // The name is kept even when an account is given, so both can be written. A given account
        // wins over the name, and a null account with a null or empty name leaves account null.
        this.accountName = acct;
        // Derive a Google account from the name when no account is given.
        if (account == null && !TextUtils.isEmpty(acct)) {
            this.account = new Account(acct, "com.google");
        } else {
            this.account = account;
        }
    }
};
