/*
 * Restarts the app at MainActivity and finishes the current activity; BaseVrActivity posts it to
 * the render thread on devices that do not boot into VR.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.vr.home.app.MainActivity;

final class LaunchMainActivityTask implements Runnable {
    private final VrActivityDelegate peer;

    @Override
    public final void run() {
        VrActivityDelegate peer = this.peer;
        Intent intent = new Intent(peer.activity.getActivity(), MainActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        peer.activity.getActivity().startActivity(intent);
        peer.activity.getActivity().finish();
    }

    LaunchMainActivityTask(VrActivityDelegate peer) {
        this.peer = peer;
    }
}
