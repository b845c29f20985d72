package unnamed;

/**
 * Represents a general task.
 */
public interface Task2 {
  /** Runs the task. */
  void run();

  /** An instance that does nothing. */
  Task2 NO_OP = new NoOpTask();
}
