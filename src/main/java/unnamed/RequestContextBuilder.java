/*
 * Assembles the context proto sent with each discovery request from device, account and app state.
 * buildRequestContext fills in, in this order, the locale, the SIM operator, an optional Android
 * ID, the version code of com.android.vending, test overrides, the viewer's vendor and model, this
 * app's client info and a demo value. A missing package or a failure while applying test settings
 * is logged and skipped, so a partial context is still returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.Struct;
import com.google.vr.sdk.proto.nano.CardboardDevice$DeviceParams;

import java.util.Locale;

/** Builds a request context for requests sent to the VR App Discovery service. */
public class RequestContextBuilder {
    private static final String TAG = RequestContextBuilder.class.getSimpleName();
    private final Context context;
    private final PackageInfoHelper packageInfo;
    private final GservicesReader flags;
    private final RetailDemoRestrictions clientInfoProvider;
    private final DeviceParamsProvider deviceParamsProvider;
    /**
     * Supplies the three test overrides: device model, country and user type.
     */
    private final ViewLayers testSettings;
    
    public RequestContextBuilder(Context context, 
            ViewLayers mockSettings, 
            PackageInfoHelper packageInfo, 
            GservicesReader flags, 
            RetailDemoRestrictions clientInfoProvider, 
            DeviceParamsProvider deviceParamsProvider) {
        this.context = context;
        this.packageInfo = packageInfo;
        this.flags = flags;
        this.clientInfoProvider = clientInfoProvider;
        this.deviceParamsProvider = deviceParamsProvider;
        this.testSettings = mockSettings;
    }

    /**
     * Builds a request context proto.
     *
     * @param signedIn if true, also include the Gservices Android ID in the request context.
     */
    public final QueryResponse buildRequestContext(boolean signedIn) {
        QueryResponse response = new QueryResponse();
        
        // Inject locale fields
        Context context = this.context;
        RequestHeader requestHeader = new RequestHeader();
        Locale locale = context.getResources().getConfiguration().locale;
        // language carries the full language tag, for example en-US, while country holds only the
        // region, US, which is empty for a locale that has only a language.
        requestHeader.language = locale.toLanguageTag();
        requestHeader.country = locale.getCountry();
        response.header = requestHeader;

        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String sim = telephonyManager.getSimOperator();
        // An empty or null operator leaves labels unset instead of holding an empty entry.
        if (!TextUtils.isEmpty(sim)) {
            response.labels = new String[] {sim};
        }
        
        // Only signed-in requests get the Android ID, read from Gservices, in the sequence field.
        if (signedIn) {
            response.sequence = flags.getLong(GservicesFlag.ANDROID_ID);
        }
        
        // Figure out the Phonesky version
        try {
            String packageName = "com.android.vending";
            int versionCode =
                    packageInfo.getVersionCode(packageName);
            // When the package is missing, count is left unassigned and only a warning is logged.
            response.count = versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Can't find phonesky version", e);
        }

        // Inject test settings
        try {
            ExtraData d = new ExtraData();
            DeviceModel primarySetting = this.testSettings.getPrimaryLayer();
            // A NONE value leaves its override field unset, so only the chosen overrides are sent;
            // extra is assigned last, so a throw anywhere in this block drops it entirely.
            if (primarySetting != DeviceModel.NONE) {
                d.deviceCode = primarySetting.deviceCodename;
            }

            Country testSetting = this.testSettings.getSecondaryLayer();
            if (testSetting != Country.NONE) {
                d.country = testSetting.countryCode;
            }

            UserType testSetting2 = this.testSettings.getOverlayLayer();
            if (testSetting2 != UserType.NONE) {
                d.userType = testSetting2.value;
            }

            response.extra = d;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting test settings in request context", e);
        }

        // Inject the vendor and model from the device parameters, if any.
        ErrorDetail clientErrorInfo = null;
        CardboardDevice$DeviceParams deviceParams = this.deviceParamsProvider.getDeviceParams();
        // Without viewer parameters no ErrorDetail is built, and the client info carries no vendor
        // or model.
        if (deviceParams != null) {
            clientErrorInfo = new ErrorDetail();
            clientErrorInfo.vendor = deviceParams.getVendor();
            clientErrorInfo.model = deviceParams.getModel();
        }
        response.status = buildClientInfo(this.packageInfo, clientErrorInfo);

        response.detail = (Struct) this.clientInfoProvider.getDemoVersion();

        return response;
    }

    /**
     * Describes this app with code 1, its own package name, its version code (or -1 when the
     * package can't be found) and the device SDK level, plus the viewer details when they are
     * given.
     */
    private static StatusInfo buildClientInfo(
            PackageInfoHelper packageInfo, @Nullable ErrorDetail errorDetail) {
        StatusInfo statusInfo = new StatusInfo();
        statusInfo.code = 1;
        statusInfo.info = new ItemMetadata();
        String packageName = packageInfo.context.getPackageName();
        statusInfo.info.name = packageName;
        int versionCode;
        try {
            versionCode = packageInfo.getVersionCode(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = -1;
        }
        statusInfo.info.version = versionCode;
        statusInfo.info.level = Build.VERSION.SDK_INT;
        if (errorDetail != null) {
            statusInfo.error = errorDetail;
        }
        return statusInfo;
    }
}
