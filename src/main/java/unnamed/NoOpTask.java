/*
 * Task2 whose run returns immediately without doing anything; it backs Task2.NO_OP.
 */
package unnamed;

final class NoOpTask implements Task2 {

  NoOpTask() {}

  @Override
  public final void run() {}
}
