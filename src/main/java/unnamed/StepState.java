/*
 * Step lifecycle; LOADING on PIN or FOP keeps the account-check step listed.
 */
package unnamed;

public enum StepState {
    ERROR,
    LOADING,
    COMPLETE,
    SHOW
}
