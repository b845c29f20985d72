package unnamed;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Stand-in for the result of loading the device's account owners through Play services' people
 * API (Graph.LoadOwnersResult): the call's status and, on success, the owners as AccountItems.
 */
public interface PeopleResult extends Result {
  @Nullable
  List getOwners();
}
