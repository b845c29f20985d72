/*
 * Horizontal row of cards, paged three at a time, wrapping a guide-wheel entity and sending
 * launcher focus and layout events for it. WheelList drives its place in the vertical list through
 * focus, setNext and animateLayout, and flips attached as the row enters or leaves the window
 * around the focused row; runWhenAttached keeps one action for those changes. scrollSnap updates
 * focusedCard, the page, and focusedIndex, the first card of the visible window, which WheelCard
 * compares with its own index to decide whether it is centred.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

import java.util.ArrayList;
import java.util.List;

public class GuideWheel implements RootEntityHolder{


    /**
     * Assigned outside this class; animateLayout, sendEvent and scrollSnap all dereference it, so
     * it must be set before any of them runs.
     */
    public Entity wheelEntity;
    /**
     * Stays null unless WheelPopulateRunnable finds a shadow child for a row of more than two
     * cards.
     */
    public Entity shadowEntity;
    public final Entity entity;
    public final EntityRegistryApi lullaby;
    public final CallbackRegistry listeners = new CallbackRegistry();


    public final List cards;
    public int pageCount = 0;
    public boolean attached = false;
    public Runnable pendingAction = null;
    /**
     * focusedCard is the page number and focusedIndex the index of the first card in the window of
     * three; they change together only in scrollSnap.
     */
    private int focusedCard = 0;
    public int focusedIndex = 0;
    public boolean enabled = false;

    static {
        GuideWheel.class.getSimpleName();
    }

    public final void animateLayout(int animationMs) {
        this.wheelEntity.dispatchEvent(this.lullaby.createEvent("lull::RestoreInteractionDescendantsEvent"));
        Event event = this.lullaby.createEvent("vr::launcher::AnimateLayoutJEvent");
        event.set("entity", this.wheelEntity);
        // A j of 1 puts this row in the focused slot; scrollBy sends 0 to rows above the target
        // and 2 to rows below.
        event.set("j", Float.valueOf(1.0F));
        event.set("time_ms", Integer.valueOf(animationMs));
        this.lullaby.getDispatcher().dispatchEvent(event);
    }
    //设为焦点wheel,由WheelList.scrollBy()调用
    public final void focus() {
        sendEvent(this.lullaby.createEvent("vr::launcher::SetFocusedWheelEvent"));
    }


    public final void setNext() {

        sendEvent(this.lullaby.createEvent("vr::launcher::SetNextWheelEvent"));
    }

    //水平方向按页(每页3张)吸附滚动
    public final void scrollSnap(int offset)  {
        // Example: 7 cards give pageCount 3; from focusedCard 1 an offset of -1 picks page 2, and
        // offsetIndex is min(6, 4) = 4, so the last window shows cards 4 to 6 instead of a partial
        // page. With fewer than 3 cards the inner min is negative and the max clamps it to 0.
        int pageIndex = Math.max(0, Math.min(this.focusedCard - offset, this.pageCount - 1));
        int offsetIndex = Math.max(0, Math.min(pageIndex * 3, this.cards.size() - 3));
        Event event = this.lullaby.createEvent("vr::launcher::SetFocusedWindowEvent");
        event.set("entity", this.wheelEntity);
        event.set("index", Integer.valueOf(offsetIndex));
        this.lullaby.getDispatcher().dispatchEvent(event);
        // The window event is sent even when nothing changed, so a re-snap still realigns the row;
        // ScrollSnappedToNewEntity fires only when the window start moves.
        if (this.focusedIndex == offsetIndex) {
            return;
        } else {
            this.focusedCard = pageIndex;
            this.focusedIndex = offsetIndex;
            this.wheelEntity.sendNamedEvent("ScrollSnappedToNewEntity");
        }
    }


    //保存runnable，已attached时立即执行
    public final void runWhenAttached(Runnable runnable) {
        // Only the latest action is kept, and scrollBy runs it again each time the wheel becomes
        // attached.
        this.pendingAction = runnable;
        if (this.attached) {
            runnable.run();
        }

    }

    final void sendEvent(Event event) {
        event.set("entity", this.wheelEntity);
        this.lullaby.getDispatcher().dispatchEvent(event);
    }
    public GuideWheel(EntityRegistryApi lullaby) {

        this.cards = new ArrayList();
        this.lullaby = lullaby;
        this.entity = this.lullaby.getEntity("guide-wheel");

    }
    @Override
    public final Entity getRootEntity() {
        return this.entity;
    }
}
