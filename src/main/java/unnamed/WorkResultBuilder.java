/*
 * Builds a WorkResult from a required code and an optional cause. The constructor is
 * package-private, so only code in this package, such as WorkResult's factories, can create one.
 */
package unnamed;

import android.support.annotation.Nullable;

public class WorkResultBuilder {

  public WorkResultCode code;

  public Throwable cause;

  public WorkResultBuilder setCode(WorkResultCode code) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    return this;
  }

  public WorkResultBuilder setCause(@Nullable Throwable cause) {
    this.cause = cause;
    return this;
  }

  /**
   * Checks the code again because the field is public and may never have been set.
   */
  public WorkResult build() {
    String missing = "";
    if (this.code == null) {
      missing += " code";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new WorkResultValue(code, cause);
  }

  WorkResultBuilder() {}
}
