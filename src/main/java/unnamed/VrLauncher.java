/*
 * Builds and starts VR launch intents for a package. createLaunchIntent picks the target component
 * and returns null when none is found. For listed browser packages opening a URI it uses a fixed
 * browser VR activity; otherwise it resolves one through LauncherActivityResolver. launch and
 * launchComponent start the intent through DaydreamLauncher2, directly on the main thread or
 * through a posted StartActivityRunnable from other threads. They then broadcast the component to
 * LaunchTimesUpdateReceiver. The handler is static, so all instances share the main-thread queue.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.vr.common.utils.LaunchTimesUpdateReceiver;
import com.google.vr.ndk.base.DaydreamApi;

import java.util.Iterator;
import java.util.List;

/**
 * Launcher class to start VR applications from a given package name.
 */
public class VrLauncher {
    private static final String tag = VrLauncher.class.getSimpleName();

    /**
     * This handler is created when the class loads. It is tied to the main looper, so posts from
     * any thread run there.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;

    private final TrustedAppExtras trustedAppHelper;

    public final DaydreamLauncher2 vrLauncher;

    public final LauncherActivityResolver activityResolver;

    /**
     * Creates a new VrLauncher instance.
     *
     * @param context         Application Context.
     */
    public VrLauncher(Context context) {
        // Builds each collaborator from the context. The four-argument constructor lets callers
        // supply them instead.
        this(
                context,
                new DaydreamLauncher2(context),
                new LauncherActivityResolver(context.getPackageManager()),
                new TrustedAppExtras(context));
    }

    public VrLauncher(
            Context context,
            DaydreamLauncher2 vrLauncher,
            LauncherActivityResolver activityResolver,
            TrustedAppExtras trustedAppHelper) {
        this.context = context;
        this.vrLauncher = vrLauncher;
        this.activityResolver = activityResolver;
        this.trustedAppHelper = trustedAppHelper;
    }

    /**
     * Launch the given component
     **/
    public final void launchComponent(ComponentName component) {
        String componentStr = String.valueOf(component.toString());
        String message = componentStr.length() != 0 ? "Launching component ".concat(componentStr)
                : new String("Launching component ");
        // The VR_LAUNCH extra is set on the VR intent before it is started.
        Intent intent = DaydreamApi.createVrIntent(component);
        intent.putExtra("android.intent.extra.VR_LAUNCH", true);
        // Unlike launch, this does not catch ActivityNotFoundException. The launch-times broadcast
        // is sent right after the start is run or posted.
        startOnMainThread(intent);

        // Manually update app list icon launch times.
        sendLaunchTimesUpdate(component);
    }

    public final Intent createLaunchIntent(String packageName, String className, String webUri) {
        ComponentName component;

        // The intent begins with only a package. On the URI path, removeCategory drops the
        // Daydream category if present, so resolution below matches ordinary ACTION_VIEW handlers.
        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.putExtra("android.intent.extra.VR_LAUNCH", true);
        DaydreamApi.setupVrIntent(intent);
        // Example: a listed browser package with a URI goes straight to the fixed VR activity. Any
        // other package first resolves the VIEW intent, then falls back to its Daydream launcher
        // activity.
        if (!TextUtils.isEmpty(webUri)) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(webUri));
            intent.removeCategory("com.google.intent.category.DAYDREAM");
            // Browsers in DebugFlags.browserPackages skip resolution. They get the trusted-app
            // code, the auto-present WebVR flag and a fixed activity class.
            if (DebugFlags.browserPackages.contains(packageName)) {
                trustedAppHelper.attachTrustedAppCode(packageName, intent);
                intent.putExtra("browser.vr.AUTOPRESENT_WEBVR", true);
                component =
                        new ComponentName(packageName, "org.chromium.chrome.browser.vr.VrMainActivity");
            } else {
                component = activityResolver.resolveLauncherActivity(intent);
                if (component == null) {
                    String.format("Failed to find activity in %s for %s", packageName, webUri);
                    // The fallback ignores the URI match and takes the package's default or first
                    // launchable Daydream activity.
                    component = activityResolver.getLauncherActivityForPackage(packageName);
                }
            }
        } else {
            // Use the given class only if it resolves as a Daydream launcher activity.
            if (!TextUtils.isEmpty(className)) {
                // Example: package p with class p.A is kept only when querying MAIN plus the
                // Daydream category in p returns an activity named p.A. A class without that
                // category is rejected with a warning.
                component = new ComponentName(packageName, className);
                LauncherActivityResolver gvrActivityPicker = activityResolver;
                Intent launchIntent = LauncherActivityResolver.createLauncherIntent();
                launchIntent.setPackage(component.getPackageName());
                List<ResolveInfo> resolveInfos =
                        gvrActivityPicker.packageManager.queryIntentActivities(launchIntent, 0);
                ResolveInfo launchIntentResolution;
                // An empty result and a scan with no matching entry both leave the resolution
                // null.
                if (resolveInfos.isEmpty()) {
                    launchIntentResolution = null;
                } else {
                    Iterator<ResolveInfo> it = resolveInfos.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            launchIntentResolution = null;
                            break;
                        }
                        ResolveInfo result = it.next();
                        if (component.getPackageName().equals(result.activityInfo.packageName)
                                && component.getClassName().equals(result.activityInfo.name)) {
                            launchIntentResolution = result;
                            break;
                        }
                    }
                }
                if (launchIntentResolution == null) {
                    String flatName = String.valueOf(component.flattenToString());
                    Log.w(tag,
                            flatName.length() != 0 ? "Couldn't resolve Launcher activity for ".concat(flatName)
                                    : new String("Couldn't resolve Launcher activity for "));
                    component = null;
                }
            } else {
                component = null;
            }
            // This is reached with a null component when no class was given or the given class did
            // not match. The resolver then picks the default or first launchable Daydream
            // activity.
            if (component == null) {
                component = activityResolver.getLauncherActivityForPackage(packageName);
            }
        }
        // A null here means neither path found a component, so callers get null instead of an
        // intent.
        if (component == null) {
            return null;
        }
        // Setting the component makes the intent explicit, so the start goes to that activity.
        intent.setComponent(component);
        return intent;
    }

    /**
     * Launch the given application package.
     *
     * @param packageName  Package name of the application to be launched.
     * @param className  Class name of the activity to be launched, or empty.
     * @param webUri URI to open, or empty.
     * @return true if successful, otherwise false.
     */
    public final boolean launch(String packageName, String className,
                                String webUri) {
        // All resolution happens in createLaunchIntent. A null result is logged and reported as
        // false.
        Intent launchIntent = createLaunchIntent(packageName, className, webUri);

        if (launchIntent == null) {
            Log.e(tag, String.format("Unable to launch activity in %s for %s", packageName, webUri));
            return false;
        }
        String.format("Launching component %s for %s", launchIntent.getComponent().toString(), webUri);

        // The catch only applies when the start runs synchronously on the main thread. A posted
        // start runs after this method has returned true.
        try {
            startOnMainThread(launchIntent);
        } catch (ActivityNotFoundException e) {
            Log.e(tag, "Could not launch component: " + e);
            return false;
        }

        // Manually update app list icon launch times.
        sendLaunchTimesUpdate(launchIntent.getComponent());

        return true;
    }

    private final void startOnMainThread(Intent intent) {
        // Comparing loopers tells whether the caller is on the main thread. A thread without a
        // looper gets null and takes the post branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            vrLauncher.launchIntent(intent);
        } else {
            // The post runs the launch later, so this method returns before the activity is
            // started.
            mainHandler.post(new StartActivityRunnable(this, intent));
        }
    }

    private final void sendLaunchTimesUpdate(ComponentName componentName) {
        // The broadcast is explicit to LaunchTimesUpdateReceiver and carries the launched
        // component under componentName.
        Intent intent = new Intent(context, LaunchTimesUpdateReceiver.class);
        intent.putExtra("componentName", componentName);

        context.sendBroadcast(intent);
    }

}
