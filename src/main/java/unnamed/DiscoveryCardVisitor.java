/*
 * Callback that binds a DiscoveryCard; implementers supply the per-card logic.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCard;

public interface DiscoveryCardVisitor {
    void bind(DiscoveryCard card);
}
