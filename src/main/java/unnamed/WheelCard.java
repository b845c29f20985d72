/*
 * One card slot of a GuideWheel: it creates a wheel-card entity, mounts the presenter's root
 * entity under its inner child and registers the listeners for hover glides, clicks, show and
 * hide, and the central-region tilt. Its index is compared with the wheel's focusedIndex to tell
 * whether it sits in the centred window of three, before it, and where it falls in its group of
 * three; the listeners use these helpers. handler and pendingCallbacks hold delayed recentre
 * callbacks so that a new hover can cancel them.
 */
package unnamed;

import android.os.Handler;

import com.google.vr.internal.lullaby.Event;

import java.util.ArrayDeque;

public final class WheelCard implements RootEntityHolder {
    private final int index;
    public final CallbackRegistry listeners = new CallbackRegistry();
    public final EntityRegistryApi lullaby;

    //单个卡片的根实体(wheel-card)
    public final Entity entity;
    //wheel-card-inner 子实体
    public final Entity innerEntity;

    public final GuideWheel wheel;
    public final CardPresenter host;

    public final Handler handler = new Handler();
    /**
     * Stack of GlideCenter callbacks posted on handler; entries are removed only when
     * HoverStartListener pops them to cancel.
     */
    public final ArrayDeque pendingCallbacks = new ArrayDeque();
    /**
     * These flags change only through show() and the listeners; onShown on click and hover tilt
     * need both centred flags true.
     */
    public boolean shown = false;
    public boolean horizontallyCentered = false;
    public boolean verticallyCentered = false;

    public final void show() {
        if(!this.shown) {
            this.shown = true;
            this.innerEntity.sendNamedEvent("Show");
        }

    }

    @Override
    public final Entity getRootEntity() {
        return this.entity;
    }

    final boolean isInCenterWindow() {
        // Example: with focusedIndex 3, cards 3, 4 and 5 are in the centred window.
        return this.wheel.focusedIndex <= this.index && this.index < this.wheel.focusedIndex + 3;
    }

    final boolean isBeforeFocus() {
        return this.index < this.wheel.focusedIndex;
    }

    final int getPositionInWindow() {
        // Java's % keeps the dividend's sign, so a negative remainder is shifted up by 3 and the
        // result is always 0 to 2; example: index 1 with focusedIndex 3 gives -2, then 1.
        int rawPosition = (this.index - this.wheel.focusedIndex) % 3;
        return rawPosition < 0 ? rawPosition + 3 : rawPosition;
    }

    private int getWindowStart() {
        // Start of the group of three aligned with the focused window; it can be below zero when
        // focusedIndex is not a multiple of 3.
        return this.index - this.getPositionInWindow();
    }

    final int getFirstVisibleIndex() {
        // Example: focusedIndex 1 and index 0 give position 2 and start -2, clamped here to 0.
        return Math.max(this.getWindowStart(), 0);
    }

    final int getLastVisibleIndex() {
        // Clamped so a short trailing group stays in range; example: 5 cards, focusedIndex 0 and
        // index 4 give start 3 and last min(6, 5) - 1 = 4.
        return Math.min(this.getWindowStart() + 3, this.wheel.cards.size()) - 1;
    }

    WheelCard(EntityRegistryApi lullaby, CardPresenter host, GuideWheel wheel, int index) {
        this.lullaby = lullaby;
        this.host = host;
        this.wheel = wheel;
        this.index = index;

        this.entity = this.lullaby.getEntity("wheel-card");
        this.innerEntity = this.entity.findChild("wheel-card-inner");
        // Mounting and enabling the presenter's entity are bracketed by the StartEventTransaction
        // and StopEventTransaction events dispatched here.
        Event event = this.lullaby.createEvent("StartEventTransaction");
        this.lullaby.getDispatcher().dispatchEvent(event);
        this.innerEntity.addChild(this.host.getRootEntity());
        this.host.getRootEntity().sendNamedEvent("lull::EnableEvent");
        this.lullaby.getDispatcher().dispatchEvent(this.lullaby.createEvent("StopEventTransaction"));
        // Example: index 4 names the entity wheel-card-4.
        this.entity.setName(String.format("wheel-card-%d", index));


        //添加监听器
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "lull::StartHoverEvent", new HoverStartListener(this));
        // Every listener goes into this card's own registry on innerEntity, so
        // WheelPopulateRunnable can drop them all with one removeAllListeners call before
        // destroying the card.
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "lull::StopHoverEvent", new HoverStopListener(this));
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "ClickEvent", new ClickListener(this));
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "MaybeShow", new MaybeShowListener(this));
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "Hide", new HideListener(this));
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "OnEnterHorizontalCentralRegionEvent", new EnterHorizontalRegionListener(this));
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "OnExitHorizontalCentralRegionEvent", new ExitHorizontalRegionListener(this));
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "OnEnterVerticalCentralRegionEvent", new EnterVerticalRegionListener(this));
        lullaby.getDispatcher().addListener(this.listeners, this.innerEntity, "OnExitVerticalCentralRegionEvent", new ExitVerticalRegionListener(this));
    }
}
