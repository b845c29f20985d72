/*
 * Callback contract that receives a TosActivity to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.common.tos.TosActivity;

public interface TosActivityConsumer {
    void accept(TosActivity activity);
}
