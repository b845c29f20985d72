package unnamed;

import android.support.annotation.Nullable;
import com.google.android.gms.common.api.Status;
import java.util.List;

/**
 * Stand-in for the result of a user data consent (UDC) settings request of Play services: the
 * status of the call and, when it succeeded, the settings it read.
 */
public final class ConsentQueryResult implements Result {
  private final Status status;
  @Nullable private final Response response;

  public ConsentQueryResult(Status status, @Nullable Response response) {
    this.status = status;
    this.response = response;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Nullable
  public Response getResponse() {
    return response;
  }

  /** The settings read for the account. */
  public static final class Response {
    @Nullable public List<ConsentSetting> settings;
  }
}
