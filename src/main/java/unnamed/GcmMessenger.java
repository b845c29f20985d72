/*
 * Sends an upstream message. It resolves the service package and builds a SEND intent carrying the
 * target, message id, ttl, delay and a sender token. When the package contains ".gsf", it hands a
 * prefixed bundle to InstanceId; otherwise it sends the intent as an ordered broadcast. The
 * HelpClientOwner fetched in the constructor supplies the context and prepares the intent, and
 * getSenderName is left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;

public abstract class GcmMessenger
{
    public HelpClientOwner gcmClient;

    public void send(String to, String messageId, long ttl, Bundle data)
            throws IOException
    {
        HelpClientOwner client = this.gcmClient;
        // A null target fails before any lookup, with IllegalArgumentException rather than
        // IOException.
        if (to == null)
        {
            throw new IllegalArgumentException("Missing 'to'");
        }
        String servicePackage = GcmPackageResolver.findPackage(client.context);
        // When no service package can be resolved, this is reported as an IOException carrying
        // SERVICE_NOT_AVAILABLE.
        if (servicePackage == null)
        {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        Intent intent = new Intent("com.google.android.gcm.intent.SEND");
        if (data != null)
        {
            // Caller extras go in first, so the google.* extras set below replace any with the
            // same keys.
            intent.putExtras(data);
        }
        client.prepareIntent(intent);
        // setPackage limits the intent to the resolved package.
        intent.setPackage(servicePackage);
        intent.putExtra("google.to", to);
        intent.putExtra("google.message_id", messageId);
        // The ttl travels as a decimal string, for example "3600" for 3600.
        intent.putExtra("google.ttl", Long.toString(ttl));
        intent.putExtra("google.delay", Integer.toString(-1));
        int atIndex = to.indexOf('@');
        // For "abc@host" the sender is "abc"; a target with no '@', or one that starts with '@',
        // is used whole.
        String sender = atIndex > 0 ? to.substring(0, atIndex) : to;
        // makes sure the shared token store is set up before it is read
        InstanceId.getInstance(client.context);
        // The token is read for that sender with the "GCM" scope.
        intent.putExtra("google.from", InstanceId.store.getToken("", sender, "GCM"));
        if (servicePackage.contains(".gsf"))
        {
            // string extras are forwarded with a "gcm." prefix as an upstream request
            Bundle upstream = new Bundle();
            if (data != null)
            {
                // Only String values are copied and other types in data are skipped; a key "k"
                // becomes "gcm.k".
                for (String key : data.keySet())
                {
                    Object value = data.get(key);
                    if (value instanceof String)
                    {
                        String name = String.valueOf(key);
                        upstream.putString(name.length() != 0 ? "gcm.".concat(name) : new String("gcm."), (String) value);
                    }
                }
            }
            upstream.putString("google.to", to);
            upstream.putString("google.message_id", messageId);
            InstanceId.getInstance(client.context).requestToken("GCM", "upstream", upstream);
            return;
        }
        // The broadcast reaches only receivers that hold the given permission.
        client.context.sendOrderedBroadcast(intent, "com.google.android.gtalkservice.permission.GTALK_SERVICE");
    }

    public abstract String getSenderName();

    public GcmMessenger(Context context)
    {
        this.gcmClient = HelpClientOwner.getInstance(context);
    }
}
