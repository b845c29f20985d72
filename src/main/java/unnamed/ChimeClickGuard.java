/*
 * Click listener that drops clicks while its owner reports scrolling and resets the owner's
 * callback instead. Otherwise it forwards the click to the wrapped listener, if there is one.
 */
package unnamed;

import android.view.View;

public final class ChimeClickGuard implements View.OnClickListener {
   private final ScrollCallback owner;
   private final View.OnClickListener delegate;

   public ChimeClickGuard(ScrollCallback owner, View.OnClickListener delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final void onClick(View view) {
      if (this.owner.scrolling) {
         this.owner.callback.reset();
      } else {
         View.OnClickListener delegate = this.delegate;
         if (delegate != null) {
            delegate.onClick(view);
         }
      }
   }
}
