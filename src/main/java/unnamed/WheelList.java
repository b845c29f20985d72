/*
 * Vertical list of GuideWheel rows on a wheel-list entity: rows are added under a layout child,
 * and scrollBy moves focus between them, marking neighbours as previous and next, animating rows
 * within two of the target and detaching rows further away. reset rebuilds the layout,
 * re-registers the fling, scroll-to-top and show-home listeners and empties the rows, leaving
 * focusedIndex at -1 until the first scroll. Around a scroll with a non-zero expansion delay,
 * window expansion is disabled and later re-enabled by a task posted on this object's Handler.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.google.vr.internal.lullaby.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WheelList implements RootEntityHolder {


    private final Runnable enableExpansionTask;

    public final Entity entity;
    /**
     * Replaced on every reset; addWheel and updateScroller use whichever layout is current.
     */
    public Entity layout;

    public final List wheels;

    public final CallbackRegistry listeners = new CallbackRegistry();

    public final EntityRegistryApi lullaby;
    private final Handler handler = new Handler();
    /**
     * -1 means no row is focused; the first scrollBy clamps -1 plus the offset into range, so an
     * offset of 1 lands on row 0.
     */
    public int focusedIndex = -1;
    /**
     * Cleared by disable; FlingListener and ScrollToTopListener act only while it is false.
     */
    public boolean enabled = true;

    public final void addWheel(WheelHolder holder) {
        this.layout.addChild(holder.getRootEntity());
        this.wheels.add(holder);
    }

    @Override
    public final Entity getRootEntity() {
        return this.entity;
    }

    public final void disable() {
        this.enabled = false;
        this.updateScroller();
    }


    //重置布局并重新注册监听器
    public final void reset() {
        EntityRegistryApi lullaby = this.lullaby;
        // Listeners are removed first so a repeated reset does not register duplicates.
        lullaby.getDispatcher().removeAllListeners(this.listeners);
        if (this.layout != null) {
            // The layout is null only on the first reset, called from the constructor.
            this.layout.sendNamedEvent("lull::DestroyEntityEvent");
        }

        this.layout = this.entity.findChild("wheel-list-layout");

        // An IllegalArgumentException from registering or dispatching is logged, and the rows are
        // still cleared below.
        try {
            lullaby = this.lullaby;
            lullaby.getDispatcher().addListener(this.listeners, "vr::launcher::FlingEvent", (EventListener)(new FlingListener(this)));
            lullaby.getDispatcher().addListener(this.listeners, "ScrollToTop", (EventListener)(new ScrollToTopListener(this)));
            lullaby.getDispatcher().addListener(this.listeners, "ShowHome", (EventListener)(new ShowHomeListener(this)));
            this.updateScroller();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Trying to reset the WheelListView when Lullaby is in an invalid state.", (Throwable)e);
        }

        // Rows are forgotten and focusedIndex returns to -1, so the next scrollBy treats any
        // target as a change.
        this.wheels.clear();
        this.focusedIndex = -1;
    }

    private void updateScroller() {
        Event event = this.lullaby.createEvent("vr::launcher::SetVerticalScrollerEvent");
        event.set("entity", this.layout);
        this.lullaby.getDispatcher().dispatchEvent(event);
    }

    //按偏移量滚动到目标wheel
    public final void scrollBy(int newIndex, int scrollTimeMs, int enableExpansionDelayMs) {
        if (!this.wheels.isEmpty()) {
            int oldIndex = this.focusedIndex;
            // Example: with 5 rows, focus 3 and offset 4 clamps to 4, and focus 3 with offset -5
            // clamps to 0.
            final int targetIndex = Math.max(0, Math.min(oldIndex + newIndex, this.wheels.size() - 1));
            ((WheelHolder)this.wheels.get(targetIndex)).getWheel().focus();
            WheelHolder previousWheel;
            //焦点前一个wheel设为previous
            if (targetIndex - 1 >= 0) {
                previousWheel = (WheelHolder) this.wheels.get(targetIndex - 1);
                GuideWheel previous = previousWheel.getWheel();
                previous.sendEvent(previous.lullaby.createEvent("vr::launcher::SetPreviousWheelEvent"));
            }
            //焦点后一个wheel设为next
            if (targetIndex + 1 < this.wheels.size()) {
                previousWheel = (WheelHolder)this.wheels.get(targetIndex + 1);
                previousWheel.getWheel().setNext();
            }
            //不滚动卡片直接返回
            if (targetIndex == this.focusedIndex) {
                // Focus and neighbour events were already sent above, so landing on the same row
                // refreshes those roles without re-animating or touching attachment.
                this.focusedIndex = targetIndex;
                return;
            }

            // Rows within two of the target stay attached and animated; example: target 5 keeps
            // rows 3 to 7 and detaches the rest.
            int windowRangeStart = targetIndex - 2;
            int windowRangeEnd = targetIndex + 2;

            for(int index = 0; index < this.wheels.size(); ++index) {
                GuideWheel wheel = ((WheelHolder)this.wheels.get(index)).getWheel();
                if (index >= windowRangeStart && index <= windowRangeEnd) {
                    //attached为true说明该wheel在窗口范围内
                    if (!wheel.attached) {
                        wheel.attached = true;
                        if (wheel.pendingAction != null) {
                            // The stored action runs again on each reattach, for instance the
                            // CardNotifyRunnable stored when the row was detached.
                            wheel.pendingAction.run();
                        }
                    }

                    if (index == targetIndex) {
                        wheel.animateLayout(scrollTimeMs);
                    } else {
                        wheel.wheelEntity.dispatchEvent(wheel.lullaby.createEvent("lull::DisableInteractionDescendantsEvent"));
                        boolean isBeforeFocus = index < targetIndex;
                        Event event = wheel.lullaby.createEvent("vr::launcher::AnimateLayoutJEvent");
                        event.set("entity", wheel.wheelEntity);
                        // Rows above the target get j 0 and rows below get 2, while the target
                        // gets 1 through animateLayout; interaction is disabled on non-target
                        // rows, and animateLayout restores it for the target.
                        event.set("j", Float.valueOf(isBeforeFocus ? 0.0F : 2.0F));
                        event.set("time_ms", Integer.valueOf(scrollTimeMs));
                        wheel.lullaby.getDispatcher().dispatchEvent(event);
                    }
                } else if (wheel.attached) {
                    wheel.attached = false;
                    Iterator cardIterator = wheel.cards.iterator();
                    //循环每一行的cards
                    while(cardIterator.hasNext()) {
                        WheelCard card = (WheelCard)cardIterator.next();
                        // Detached rows switch to placeholder textures; because attached is
                        // already false, runWhenAttached only stores the CardNotifyRunnable for
                        // the next reattach.
                        card.host.loadPlaceholderTextures();
                    }
                    wheel.runWhenAttached((Runnable) (new CardNotifyRunnable(wheel)));
                }
            }

            // A zero delay leaves expansion untouched, as ScrollToTopListener requests. Removing
            // the pending task before posting means a burst of scrolls re-enables expansion once,
            // after the last delay.
            if (enableExpansionDelayMs != 0) {
                this.lullaby.getDispatcher().dispatchEvent(this.lullaby.createEvent("DisableWindowExpansion"));
                this.handler.removeCallbacks(this.enableExpansionTask);
                this.handler.postDelayed(this.enableExpansionTask, (long)enableExpansionDelayMs);
            }

            this.focusedIndex = targetIndex;
        }
    }

    private static final String TAG;


    static {
        TAG = WheelList.class.getSimpleName();
    }

    public WheelList(EntityRegistryApi lullaby) {

        this.wheels = new ArrayList();
        this.lullaby = lullaby;
        this.enableExpansionTask = new EnableWindowExpansionRunnable(this);
        // The entity must be set before reset, which finds the layout beneath it.
        this.entity = lullaby.getEntity("wheel-list");
        this.reset();
    }

}
