package unnamed;

/**
 * Describe a result of executing work
 */
public enum WorkResultCode {
  /**
   * Indicates a successful work execution
   */
  SUCCESS,

  /**
   * Indicates a work execution failure that can be retried.
   */
  TRANSIENT_FAILURE,

  /**
   * Indicates a work execution failure that cannot be retried.
   */
  PERMANENT_FAILURE
}
