/*
 * Guard helpers either return their argument or throw an unchecked exception; the overloads that
 * take a message turn it into text with String.valueOf, so a null message becomes "null". The
 * Iterable helpers are built on AccountPredicate. filter is lazy, so nothing is tested until a
 * caller iterates, and find relies on that to stop at the first match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

/**
 * Checks of arguments, state and nulls, each throwing the matching unchecked exception when it
 * fails, plus a few helpers that filter and pick the elements of an Iterable, and one that makes
 * an executor serial.
 */
public final class ExecutorHelper {
  private ExecutorHelper() {}

  /** Returns the reference, or throws NullPointerException when it is null. */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** Returns the reference, or throws NullPointerException with the message when it is null. */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  /** Throws IllegalArgumentException when the expression is false. */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /** Throws IllegalArgumentException with the message when the expression is false. */
  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /** Throws IllegalStateException when the expression is false. */
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /** Throws IllegalStateException with the message when the expression is false. */
  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  /** An executor that runs the tasks given to it one at a time, in order, on the given one. */
  public static SerialExecutor wrap(Executor executor) {
    return new SerialExecutor(executor);
  }

  /** A live view of the elements the predicate accepts, as Guava's Iterables.filter gives. */
  public static Iterable filter(Iterable unfiltered, AccountPredicate predicate) {
    checkNotNull(unfiltered);
    checkNotNull(predicate);
    // Each call to iterator() starts a fresh walk of the source, so the view can be iterated many
    // times and reflects the source's current contents.
    return () -> {
      Iterator source = unfiltered.iterator();
      return new Iterator() {
        // next holds a matched element and ready says whether it is still waiting to be handed
        // out, so hasNext can be called repeatedly without skipping elements.
        private Object next;
        private boolean ready;

        @Override
        public boolean hasNext() {
          // Pulls source elements until one passes, calling the predicate once per element: with
          // [1, 2, 3] and an even test, the first hasNext consumes 1 and 2 and keeps 2.
          while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if (predicate.apply(candidate)) {
              next = candidate;
              ready = true;
            }
          }
          return ready;
        }

        @Override
        public Object next() {
          if (!hasNext()) {
            throw new NoSuchElementException();
          }
          // Clearing ready makes the next hasNext search further in the source instead of
          // returning the same element again.
          ready = false;
          return next;
        }
      };
    };
  }

  /** A predicate accepting exactly what the given one rejects. */
  public static AccountPredicate not(AccountPredicate predicate) {
    checkNotNull(predicate);
    return element -> !predicate.apply(element);
  }

  /** A new list holding the elements in iteration order. */
  public static List toList(Iterable elements) {
    List list = new ArrayList();
    for (Object element : elements) {
      list.add(element);
    }
    return list;
  }

  /** The first element the predicate accepts, or defaultValue when there is none. */
  public static Object find(Iterable iterable, AccountPredicate predicate, Object defaultValue) {
    // Returns from inside the loop on the first accepted element, so later elements are never
    // tested.
    for (Object element : filter(iterable, predicate)) {
      return element;
    }
    return defaultValue;
  }

  /** The first element, or defaultValue when there is none. */
  public static Object getFirst(Iterable iterable, Object defaultValue) {
    Iterator iterator = iterable.iterator();
    return iterator.hasNext() ? iterator.next() : defaultValue;
  }

  /** The element at position, or defaultValue when there are not that many. */
  public static Object get(Iterable iterable, int position, Object defaultValue) {
    // A negative position throws IllegalArgumentException rather than returning the default.
    checkArgument(position >= 0);
    Iterator iterator = iterable.iterator();
    // Skips position elements and stops early if the source runs out: position 2 on [a, b, c]
    // skips a and b and returns c, while position 5 on the same list returns defaultValue.
    for (int i = 0; i < position && iterator.hasNext(); i++) {
      iterator.next();
    }
    return iterator.hasNext() ? iterator.next() : defaultValue;
  }

  /** The values of the list in order, as an int array. A null element throws NullPointerException. */
  public static int[] toIntArray(List<Integer> values) {
    int[] array = new int[values.size()];
    for (int i = 0; i < array.length; i++) {
      array[i] = values.get(i);
    }
    return array;
  }
}
