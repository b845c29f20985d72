/*
 * Keeps a stack of Pages and drives their lifecycle hooks as pages are pushed and popped.
 * Transitions that leave a normal page finish inside the outgoing page's onNavigateBack callback,
 * where PushListener or PopListener start the new top only if it is still on top.
 */
package unnamed;

import android.content.Intent;

import java.util.Stack;

public class PageNavigator {
  public static final String TAG = PageNavigator.class.getSimpleName();
  public final PageRegistry registry;
  public final Stack<Page> stack = new Stack<>();

  public PageNavigator(PageRegistry registry) {
    this.registry = registry;
  }

  /**
   * The first page starts at once. A popup starts directly and pauses the page below; a normal
   * page is pushed first and started once the old top's onNavigateBack callback runs. A normal
   * page above a popup throws IllegalStateException after onPrepare has already run.
   */
  public final void push(Page page, int i) {
    page.resultCode = i;
    page.onPrepare();
    if (stack.empty()) {
      page.setVisible(false);
      page.onStart();
      stack.push(page);
      return;
    }
    Page top = stack.peek();
    if (!top.isPopup() || page.isPopup()) {
      stack.push(page);
      if (page.isPopup()) {
        top.onPause();
        page.setVisible(false);
        page.onStart();
        return;
      }
      top.onNavigateBack(new PushListener(this, top, page));
      return;
    }
    throw new IllegalStateException("Cannot add normal Pages on top of Popups");
  }

  public final void pop(int i, Intent intent) {
    if (!stack.empty()) {
      Page intentvar = stack.pop();
      Page newTop = stack.isEmpty() ? null : stack.peek();
      // A result is forwarded only when a page remains and the popped page was pushed with a
      // nonzero code.
      if (!(newTop == null || intentvar.resultCode == 0)) {
        newTop.onActivityResult(intentvar.resultCode, i);
      }
      intentvar.onNavigateBack(new PopListener(this, intentvar, newTop));
    }
  }

  public final void clear() {
    // Pages are paused then destroyed, top down, until the stack is empty.
    while (!stack.empty()) {
      stack.peek().onPause();
      stack.pop().onDestroy();
    }
  }

  public final void resumeTop() {
    if (!stack.isEmpty()) {
      stack.peek().setVisible(true);
    }
  }

  public final void pauseTop() {
    if (!stack.isEmpty()) {
      stack.peek().onPause();
    }
  }
}
