package unnamed;

import android.content.Context;

import com.google.vr.ndk.base.DaydreamApi;

/**
 * Feature configuration for Daydream VR mode.
 */
public final class DaydreamFeatureConfig implements FeatureConfig {
    private Context context;
    private GConfigManager appState;
    private ServiceHolder serviceHolder;
    private RetailDemoRestrictions demoRestrictions;

    public DaydreamFeatureConfig(Context context, GConfigManager appState, ServiceHolder serviceHolder, RetailDemoRestrictions demoRestrictions) {
        this.context = context;
        this.appState = appState;
        this.serviceHolder = serviceHolder;
        this.demoRestrictions = demoRestrictions;
    }

    @Override
    public final boolean isServiceDown() {
        // True whenever the device is not a retail demo.
        return !this.serviceHolder.service.isRetailDemoActive();
    }

    @Override
    public final boolean isTabletMode() {
        return false;
    }

    @Override
    public final boolean isDashboardEnabled() {
        return DaydreamApi.isDashboardEnabled(this.context);
    }

    @Override
    public final boolean isDashboardHidden() {
        // The dashboard is hidden only when no retail demo is active and the dashboard is
        // disabled.
        return !this.demoRestrictions.isRetailDemoActive() && !DaydreamApi.isDashboardEnabled(this.context);
    }

    @Override
    public final boolean isCaptureEnabled() {
        // The capture flag is checked first. When it is off, the result is false and nothing else
        // is queried. Otherwise capture also needs casting enabled, capture enabled in the API, and
        // no active retail demo.
        return !(Boolean) this.appState.dashboardCastingEnabled.getValue() ? false : this.appState.isVrCastingEnabled() && DaydreamApi.isCaptureEnabled(this.context) && !this.demoRestrictions.isRetailDemoActive();
    }

    @Override
    public final boolean isFullscreen() {
        return this.appState.isVrSearchEnabled();
    }
}
