/*
 * Holds the retailDemoVersion app restriction as a one-field protobuf Struct, plus a retail-demo
 * flag. The constructor loads both once and registers a broadcast receiver. Each change
 * notification reaches refresh, which rereads both fields from RestrictionsManager.
 */
package unnamed;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;

/**
 * Caches the latest app restriction values for a retail demo device.
 */
public class RetailDemoRestrictions {
    public final RestrictionsManager restrictionsManager;
    public boolean isRetailDemo = false;

    public Object getDemoVersion() {
        return getDemoInfo();
    }

    public Struct demoInfo;

    public RetailDemoRestrictions(Context context) {
        this.restrictionsManager = (RestrictionsManager) context.getSystemService("restrictions");
        new RestrictionsRegistration(context, new RestrictionsWatcher(this));
        loadRestrictions();
    }

    public Struct getDemoInfo() {
        return demoInfo;
    }

    public boolean isRetailDemoActive() {
        return isRetailDemo;
    }

    public void loadRestrictions() {
        Bundle restrictions = restrictionsManager.getApplicationRestrictions();
        // A missing key yields the empty default, which clears isRetailDemo.
        String demoVersion =
                restrictions.getString("retailDemoVersion", "");
        // The Struct always holds exactly one field, retailDemoVersion, even when the value is
        // empty.
        demoInfo = (Struct) (GeneratedMessageLite) ((GeneratedMessageLite.Builder) Struct.newBuilder()
                .putFields("retailDemoVersion", (Value) (GeneratedMessageLite)
                        ((GeneratedMessageLite.Builder) Value.newBuilder().setStringValue(demoVersion))
                                .build()))
                .build();
        // True only for a non-empty version string; TextUtils.isEmpty also treats null as empty.
        isRetailDemo = !TextUtils.isEmpty(demoVersion);
    }

    /**
     * Reloads restrictions data.
     */
    public void refresh() {
        loadRestrictions();
    }
}
