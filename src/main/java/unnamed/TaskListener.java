/*
 * Single-method callback that receives a Task through onComplete.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface TaskListener {
    void onComplete(@NonNull Task task);
}
