/*
 * An immutable WorkResult that holds a result code and an optional cause. It has value equality
 * over both fields against any WorkResult, not only this class.
 */
package unnamed;

final class WorkResultValue extends WorkResult {
  private final WorkResultCode code;

  private final Throwable cause;

  WorkResultValue(WorkResultCode code, Throwable cause) {
    this.code = code;
    this.cause = cause;
  }

  @Override
  public WorkResultCode getCode() {
    return code;
  }

  @Override
  public Throwable getCause() {
    return cause;
  }

  @Override
  public String toString() {
    return "WorkResult{code=" + code + ", cause=" + cause + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing through the getters makes another WorkResult subclass with the same code and cause
    // equal; a null code throws NullPointerException here and in hashCode.
    if (o instanceof WorkResult) {
      WorkResult that = (WorkResult) o;
      return this.code.equals(that.getCode())
          && ((this.cause == null) ? (that.getCause() == null) : this.cause.equals(that.getCause()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, with a null cause adding 0: h =
    // ((1 * 1000003) ^ code.hashCode()) * 1000003 ^ 0.
    int h = 1;
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    h ^= (cause == null) ? 0 : this.cause.hashCode();
    return h;
  }
}
