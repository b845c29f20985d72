/*
 * Gathers static helpers with no shared state, and implements FeatureConfig with fixed answers.
 * The helpers place a bitmap's pixels on a white canvas, assign fields of an InjectionTarget, pick
 * an AppInfo2 by type, build HTML strings, carry MessageNano protos through a Bundle as bytes, and
 * format byte counts and dates for a Resources locale. putMessage and getMessage form a pair: the
 * first stores serialized bytes under a key, and the second reads them back and hands them to
 * parseMessage, which needs the message class to rebuild the message.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import dagger.Lazy;

import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.util.Date;

public class BitmapScaler implements FeatureConfig {
    /**
     * Copies the source pixels, unscaled, into the top-left corner of a new ARGB_8888 bitmap of
     * the target size. The source must fit inside the target, because setPixels rejects a region
     * that runs past the bitmap's edge. For a 100x50 source and a 200x200 target, the pixels fill
     * columns 0-99 of rows 0-49 and the rest stays white.
     */
    public static Bitmap scale(Bitmap bitmap, int targetWidth, int targetHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        // Holds one int per source pixel; using the source width as the stride in both getPixels
        // and setPixels keeps the rows packed back to back.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The white fill must come before setPixels, since erasing afterwards would also overwrite
        // the copied pixels.
        scaledBitmap.eraseColor(Color.WHITE);
        scaledBitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return scaledBitmap;
    }

    /**
     * Each of these static setters stores its argument straight into one field of the target with
     * no check, so a null argument is stored as null.
     */
    public static void setFeatureFlags(InjectionTarget target, GConfigManager appState) {
        target.featureFlags = appState;
    }

    public static void setPageManager(InjectionTarget target, AccountProvider sharedDataPrefs) {
        target.pageManager = sharedDataPrefs;
    }

    public static void setSessionManager(InjectionTarget target, AccountSelector accountSelector) {
        target.sessionManager = accountSelector;
    }

    public static void setDeviceInfo(InjectionTarget target, ServiceHolder serviceHolder) {
        target.deviceInfo = serviceHolder;
    }

    public static void setEventBus(InjectionTarget target, LauncherActivityResolver launcherActivityResolver) {
        target.eventBus = launcherActivityResolver;
    }

    public static void setLifecycleDispatcher(InjectionTarget target, DeviceParamsProvider deviceParamsProvider) {
        target.lifecycleDispatcher = deviceParamsProvider;
    }

    public static void setTicker(InjectionTarget target, RequestContextBuilder requestContextBuilder) {
        target.ticker = requestContextBuilder;
    }

    public static void setPendingIntent(InjectionTarget target, Intent intent) {
        target.pendingIntent = intent;
    }

    public static void setPendingRequest(InjectionTarget target, PartnerCustomization partnerCustomization) {
        target.pendingRequest = partnerCustomization;
    }

    public static void setDeepLinkHandler(InjectionTarget target, AccountIntentHandler accountIntentHandler) {
        target.deepLinkHandler = accountIntentHandler;
    }

    public static void setVrConfig(InjectionTarget target, DaydreamLauncher2 daydreamLauncher2) {
        target.vrConfig = daydreamLauncher2;
    }

    public static void setAppContextProvider(InjectionTarget target, EnvironmentResolver environmentResolver) {
        target.appContextProvider = environmentResolver;
    }

    public static void setLifecycleObserver(InjectionTarget target, AudioFocusManager audioFocusManager) {
        target.lifecycleObserver = audioFocusManager;
    }

    public static void setSharedState(InjectionTarget target, CacheStore cachedRpcFactory) {
        target.sharedState = cachedRpcFactory;
    }

    public static void setVrFeatureState(InjectionTarget target, EventBus eventBus) {
        target.vrFeatureState = eventBus;
    }

    public static void setVrClientProvider(InjectionTarget target, Lazy bindingsHolder) {
        target.vrClientProvider = bindingsHolder;
    }

    /**
     * Scans the array in order and returns the first element whose type is 5, or null when none
     * matches or the array is empty. A null array or a null element throws NullPointerException.
     */
    public static AppInfo2 findTypedInfo(AppInfo2[] tabSelEventHandlerGroupBServers, int index) {
        for (AppInfo2 appInfo : tabSelEventHandlerGroupBServers) {
            if (appInfo.type == 5) {
                return appInfo;
            }
        }
        return null;
    }

    /**
     * Turns every kind of line break into a br tag before parsing, because Html.fromHtml treats
     * raw line breaks as plain whitespace. The two-character forms come first in the alternation,
     * so a CR LF pair between a and b becomes a single tag rather than two. The parsed text is
     * then serialized back to HTML.
     */
    public static String toHtmlWithBreaks(String htmlStr) {
        return Html.toHtml(Html.fromHtml(htmlStr.replaceAll("(\r\n|\n\r|\r|\n)", "<br>")));
    }

    /**
     * Both the link text and the URL are HTML-escaped, so link("a&b", "x") yields an anchor whose
     * href is x and whose text is a&amp;b.
     */
    public static String link(String str, String url) {
        return String.format("<a href=\"%s\">%s</a>", TextUtils.htmlEncode(url), TextUtils.htmlEncode(str));
    }

    /**
     * A null message writes nothing, which leaves any value already stored under the key
     * unchanged.
     */
    public static void putMessage(Bundle bundle, String key, MessageNano protoBuilder) {
        if (protoBuilder != null) {
            bundle.putByteArray(key, MessageNano.toByteArray(protoBuilder));
        }
    }

    /**
     * A missing key gives null bytes, which parseMessage turns into null without logging.
     */
    public static MessageNano getMessage(Bundle bundle, String key, Class protoClass) {
        return parseMessage(bundle.getByteArray(key), protoClass);
    }

    /**
     * Returns null for null bytes. Otherwise it builds an empty message through the class's public
     * no-argument constructor and merges the bytes into it, and each reflective or parse failure
     * is logged through Log.wtf and yields null. The class must be a MessageNano subclass, because
     * a ClassCastException from the cast is not caught.
     */
    public static MessageNano parseMessage(byte[] protoBytes, Class protoClass) {
        MessageNano protoBuilder = null;
        if (protoBytes != null) {
            try {
                protoBuilder = (MessageNano) protoClass.getConstructor(new Class[0]).newInstance(new Object[0]);
                MessageNano.mergeFrom(protoBuilder, protoBytes);
            } catch (InstantiationException e) {
                Log.wtf("Utils", "Unable to instantiate protobuf", e);
                protoBuilder = null;
            } catch (IllegalAccessException e2) {
                Log.wtf("Utils", "Unable to access protobuf", e2);
                protoBuilder = null;
            } catch (InvalidProtocolBufferNanoException e3) {
                Log.wtf("Utils", "Unable to parse protobuf", e3);
                // Clearing the result matters here because the instance already exists when
                // mergeFrom fails; without it, a partly merged message would be returned.
                protoBuilder = null;
            } catch (NoSuchMethodException e4) {
                Log.wtf("Utils", "Unable to find protobuf constructor", e4);
                protoBuilder = null;
            } catch (InvocationTargetException e5) {
                Log.wtf("Utils", "Error executing protobuf constructor", e5);
                protoBuilder = null;
            }
        }
        return protoBuilder;
    }

    /**
     * Returns "" for a negative size. The loop divides by 1024 while the value is at least 990 and
     * keeps the low ten bits of the last division as the fraction, and the number of divisions
     * picks the unit. For 1,500,000 bytes the steps are 1464 with fraction 864, then 1 with
     * fraction 440 at magnitude 2; 1 + 440/1024 rounds to 1.4, shown as megabytes. Starting at 990
     * means 1000 bytes shows as 1.0 kilobytes rather than 1000 bytes.
     */
    public static String formatSize(long sizeInBytes, Resources resources) {
        String sizeStr;
        if (sizeInBytes < 0) {
            return "";
        }
        long fraction = 0;
        int magnitude = 0;
        while (sizeInBytes >= 990) {
            fraction = sizeInBytes & 1023;
            sizeInBytes >>= 10;
            magnitude++;
        }
        // Values from 10 up are rounded to a whole number and smaller ones keep one decimal, so 1
        // with fraction 440 prints as 1.4 and 12 with fraction 512 prints as 13.
        if (sizeInBytes >= 10) {
            sizeStr = String.valueOf((int) Math.round(((double) sizeInBytes) + (((double) fraction) / 1024.0d)));
        } else {
            sizeStr = String.valueOf(((double) Math.round(((double) (((double) sizeInBytes) + (((double) fraction) / 1024.0d))) * 10.0d)) / 10.0d);
        }
        // The largest long, 2^63-1, stops after six divisions at 7, so every non-negative input
        // lands on one of the unit strings below.
        switch (magnitude) {
            case 0:
                return resources.getString(com.google.android.apps.vr.home.R.string.byte_count_format, new Object[]{sizeStr});
            case 1:
                return resources.getString(com.google.android.apps.vr.home.R.string.kilobyte_count_format, new Object[]{sizeStr});
            case 2:
                return resources.getString(com.google.android.apps.vr.home.R.string.megabyte_count_format, new Object[]{sizeStr});
            case 3:
                return resources.getString(com.google.android.apps.vr.home.R.string.gigabyte_count_format, new Object[]{sizeStr});
            case 4:
                return resources.getString(com.google.android.apps.vr.home.R.string.terabyte_count_format, new Object[]{sizeStr});
            case 5:
                return resources.getString(com.google.android.apps.vr.home.R.string.petabyte_count_format, new Object[]{sizeStr});
            case 6:
                return resources.getString(com.google.android.apps.vr.home.R.string.exabyte_count_format, new Object[]{sizeStr});
            default:
                return sizeStr;
        }
    }

    /**
     * Formats a time in milliseconds as a date in the medium style of the resources' locale.
     */
    public static String formatDate(long timeMillis, Resources resources) {
        // The locale comes from the resources' configuration, while the time zone is the JVM
        // default that DateFormat uses.
        return DateFormat.getDateInstance(DateFormat.MEDIUM, resources.getConfiguration().locale)
                .format(new Date(timeMillis));
    }

    /**
     * These fixed answers differ from DaydreamFeatureConfig, which queries services and flags:
     * here only isTabletMode returns true and every other check returns false.
     */
    @Override // unnamed.FeatureConfig
    public final boolean isServiceDown() {
        return false;
    }

    @Override // unnamed.FeatureConfig
    public final boolean isTabletMode() {
        return true;
    }

    @Override // unnamed.FeatureConfig
    public final boolean isDashboardEnabled() {
        return false;
    }

    @Override // unnamed.FeatureConfig
    public final boolean isDashboardHidden() {
        return false;
    }

    @Override // unnamed.FeatureConfig
    public final boolean isCaptureEnabled() {
        return false;
    }

    @Override // unnamed.FeatureConfig
    public final boolean isFullscreen() {
        return false;
    }
}
