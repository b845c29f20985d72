package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for the result of a Play services call (Result): it carries the call's status. */
public interface Result {
  Status getStatus();
}
