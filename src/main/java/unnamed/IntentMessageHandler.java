/*
 * Handler that processes Intents posted to the given looper. Registration intents are queued on
 * the owner's pendingIntents list, and other intents go to HelpClientOwner.handleIntent. Any
 * intent that method rejects is rebroadcast with its package set to the owner's own, so only this
 * app receives it.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class IntentMessageHandler extends Handler {
    private final HelpClientOwner owner;

    IntentMessageHandler(HelpClientOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        // A null message, or one whose obj is not an Intent, is logged as a warning and dropped.
        if((message == null) || (!(message.obj instanceof Intent))) {
            Log.w("GCM", "Dropping invalid message");
            return;
        }

        Intent intent = ((Intent)message.obj);
        if("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
            this.owner.pendingIntents.add(intent);
        }
        else if(!HelpClientOwner.handleIntent(this.owner, intent)) {
            intent.setPackage(this.owner.context.getPackageName());
            this.owner.context.sendBroadcast(intent);
        }
    }
}
