/*
 * Parses the reauth API's JSON into a PIN presence flag and a status string, which the two checks
 * compare case-insensitively.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a user's reauth status.
 *
 */
public class ReauthStatus {
    public boolean hasPin = false;
    private String status = "";

    public ReauthStatus(@Nullable JSONObject json) {
        // A null object leaves hasPin false and status empty. hasPin becomes true only when pin
        // has a status and any non-null length parses as an int; a status read before a bad length
        // is kept.
        if (json == null) {
            return;
        }
        try {
            JSONObject pin = json.getJSONObject("pin");
            this.status = pin.getString("status");
            if (!pin.isNull("length")) {
                pin.getInt("length");
            }
            this.hasPin = true;
        } catch (JSONException e) {
            Log.e(ReauthManager.TAG, "Malformed json from Reauth API.", e);
        }
    }

    public final boolean isActive() {
        return "active".equalsIgnoreCase(this.status);
    }

    public final boolean isConfigurable() {
        return "configurable".equalsIgnoreCase(this.status);
    }
}
