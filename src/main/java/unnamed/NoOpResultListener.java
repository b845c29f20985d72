/*
 * ResultListener2 whose onResult ignores every metric, including null; it backs
 * ResultListener2.NO_OP.
 */
package unnamed;

final class NoOpResultListener implements ResultListener2 {

  NoOpResultListener() {}

  @Override
  public void onResult(HeapDumpMetric event) {}
}
