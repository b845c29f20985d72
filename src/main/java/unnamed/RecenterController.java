/*
 * Manages the recenter UI. When the device does not boot to VR, it shows a RecenterOverlay and
 * asks the engine to require correct phone orientation. It also enables, disables and retitles the
 * recenter/root entity through engine events.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Event;
import com.google.vr.ndk.base.DaydreamApi;

public final class RecenterController {
    public final EntityRegistryApi engine;
    @Nullable public RecenterOverlay recenterOverlay;
    public Entity recenterRoot;

    public RecenterController(Context context, DaydreamLauncher2 activity, EntityRegistryApi engine) {
        this.engine = engine;

        // The activity's context decides boot-to-VR, while the constructor's own context argument
        // goes to the overlay.
        if (!DaydreamApi.bootsToVr(activity.context)) {
            this.recenterOverlay = new RecenterOverlay(this, context);
            this.recenterOverlay.show();

            // Tell lullaby to require that the phone is in the correct orientation.
            Event event = this.engine.createEvent("RequireCorrectOrientation");
            event.set("requireCorrect", true);
            this.engine.getDispatcher().dispatch(event);
        }
    }

    public final void showRecenter() {
        // The first call looks the entity up; every call then sends an EnableEvent.
        if (recenterRoot == null) {
            recenterRoot = engine.getEntity("recenter/root");
        }
        if (recenterRoot != null) {
            recenterRoot.sendNamedEvent("lull::EnableEvent");
        }
    }

    public final void hide() {
        // hide before any showRecenter does nothing, because the root is looked up only in
        // showRecenter.
        if (recenterRoot != null) {
            recenterRoot.sendNamedEvent("lull::DisableEvent");
        }
    }

    public final void setTitleText(String text) {
        // The title is sent as an engine event, so it does not need the root entity to have been
        // looked up.
        Event event = engine.createEvent("SetRecenterTitleText");
        event.set("text", text);
        engine.getDispatcher().dispatch(event);
    }
}
