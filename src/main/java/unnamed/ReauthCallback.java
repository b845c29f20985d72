/*
 * Receives a reauth status; ReauthTask calls it from onPostExecute once a fetch finishes.
 */
package unnamed;

public interface ReauthCallback {
    void onResult(ReauthStatus status);
}
