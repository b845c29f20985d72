/*
 * On success the response is written to the task's result field before the latch is counted down,
 * so a thread returning from await sees it. On failure only the latch is released, and result
 * keeps its earlier value.
 */
package unnamed;

import android.support.annotation.Nullable;

import javax.inject.Provider;

/** Stores the response on the task and releases its latch. */
public class LatchResultListener implements Provider, ResultCallback3 {
  public final ListQuerySuggestionsTask holder;

  @Override
  public final Object get() { throw new NoSuchMethodError(); }

  public LatchResultListener(ListQuerySuggestionsTask holder) {
    this.holder = holder;
  }

  public void onResult(@Nullable SuggestionResponse result) {
    ListQuerySuggestionsTask that = this.holder;
    that.result = result;
    that.responseLatch.countDown();
  }

  @Override
  public void onFailure(@Nullable Exception e) {
    this.holder.responseLatch.countDown();
  }

  /**
   * The untyped result is cast, so a value that is not a SuggestionResponse throws
   * ClassCastException.
   */
  @Override
  public void onSuccess(@Nullable Object result) {
    onResult((SuggestionResponse) result);
  }
}
