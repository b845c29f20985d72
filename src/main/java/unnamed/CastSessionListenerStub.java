/*
 * Receives cast session callbacks over Binder and turns them into UI events that update a cast
 * button through the controller's event helper. dispatchTransaction reads the transaction code and
 * any arguments from the incoming Parcel and calls the matching callback. The started and ended
 * callbacks each send an icon event followed by a text event. The controller must be set, through
 * the second constructor or the public field, before a transaction arrives, because both handlers
 * read it without a null check.
 */
package unnamed;

import android.os.Parcel;

import com.google.vr.internal.lullaby.Event;

public class CastSessionListenerStub extends BinderStub implements CastSessionListener {

    public CastSessionController controller;

    public CastSessionListenerStub() {
        super("com.google.vr.vrcore.capture.cast.api.ICastSessionListener");
    }

    public CastSessionListenerStub(CastSessionController controller) {
        this();
        this.controller = controller;
    }

    @Override
    public void onSessionStarted(String deviceName) {
        // The started state shows the connected icon, with the device name as the button text.
        CastSessionController controller = this.controller;
        Event iconEvent = controller.eventHelper.createEvent("SetCastButtonIcon");
        iconEvent.set("icon", "QUANTUM_IC_CAST_CONNECTED_WHITE_36");
        controller.eventHelper.getDispatcher().send(iconEvent);
        Event textEvent = controller.eventHelper.createEvent("SetCastButtonText");
        textEvent.set("text", deviceName);
        controller.eventHelper.getDispatcher().send(textEvent);
    }

    @Override
    public void onSessionStopped() {
    }

    @Override
    public void onSessionEnded() {
        CastSessionController controller = this.controller;
        // The ended state restores the plain icon and takes its button text from a string
        // resource.
        String text = controller.context.getString(2131886321);
        Event iconEvent = controller.eventHelper.createEvent("SetCastButtonIcon");
        iconEvent.set("icon", "QUANTUM_IC_CAST_WHITE_36");
        controller.eventHelper.getDispatcher().send(iconEvent);
        Event textEvent = controller.eventHelper.createEvent("SetCastButtonText");
        textEvent.set("text", text);
        controller.eventHelper.getDispatcher().send(textEvent);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1:
                onSessionStarted(in.readString());
                return true;
            case 2:
                // The string sent with code 2 is read but not passed on, since onSessionStopped
                // takes no argument.
                in.readString();
                onSessionStopped();
                return true;
            case 3:
                onSessionEnded();
                return true;
            // Unknown codes return false without reading the Parcel.
            default:
                return false;
        }
    }
}
