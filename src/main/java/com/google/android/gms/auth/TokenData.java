/*
 * Parcelable holding an auth token string together with an optional expiry, cached and refreshable
 * flags, scopes and a version. writeToParcel writes the fields under ids 1 to 6 inside one object
 * header, CREATOR supplies the reading side, and fromBundle pulls an instance out of a nested
 * bundle. equals and hashCode cover the same five fields and leave out version.
 */
package com.google.android.gms.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.List;

import unnamed.AbstractSafeParcelable;
import unnamed.HelpUtils;
import unnamed.TokenDataCreator;

/**
 * Parcelable authentication implementation which returns data from a token.
 */
public class TokenData extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new TokenDataCreator();
    public final boolean cached;
    public final Long expirationTime;
    public final List scopes;
    public final String token;
    public final int version;
    public final boolean refreshable;

    public TokenData(int version, String token, Long expirationTime, boolean cached, boolean refreshable, List scopes) {
        this.version = version;
        this.token = HelpUtils.requireNonNull(token);
        this.expirationTime = expirationTime;
        this.cached = cached;
        this.refreshable = refreshable;
        this.scopes = scopes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned here is handed to finishObjectHeader to close the header after the
        // six fields. The ids must stay fixed for existing parcels to read back the same way.
        int dest = HelpUtils.beginObjectHeader(out);
        HelpUtils.writeInt(out, 1, this.version);
        HelpUtils.writeString(out, 2, this.token, false);
        HelpUtils.writeLong(out, 3, this.expirationTime, false);
        HelpUtils.writeBoolean(out, 4, this.cached);
        HelpUtils.writeBoolean(out, 5, this.refreshable);
        HelpUtils.writeList(out, 6, this.scopes, false);
        HelpUtils.finishObjectHeader(out, dest);
    }

    @Nullable
    public static TokenData fromBundle(Bundle bundle, String key) {
        // Both bundles get this class's loader so that getParcelable can find TokenData when
        // unmarshalling.
        bundle.setClassLoader(TokenData.class.getClassLoader());
        Bundle nestedBundle = bundle.getBundle(key);
        // A missing key yields null rather than an exception.
        if (nestedBundle == null) {
            return null;
        }
        nestedBundle.setClassLoader(TokenData.class.getClassLoader());
        return (TokenData) nestedBundle.getParcelable("TokenData");
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TokenData)) {
            return false;
        }
        TokenData tokenData = (TokenData) obj;
        // Two instances that differ only in version compare equal, and hashCode uses the same
        // fields, so they also hash alike.
        return TextUtils.equals(this.token, tokenData.token) && HelpUtils.objectsEqual(this.expirationTime, tokenData.expirationTime) && this.cached == tokenData.cached && this.refreshable == tokenData.refreshable && HelpUtils.objectsEqual(this.scopes, tokenData.scopes);
    }

    @Override
    public int hashCode() {
        return HelpUtils.hash(this.token, this.expirationTime, Boolean.valueOf(this.cached), Boolean.valueOf(this.refreshable), this.scopes);
    }
}
