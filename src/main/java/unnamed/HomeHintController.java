/*
 * Owns the vr-home root entity. At construction it may show an account switcher inside that root.
 * It attaches other holders' root entities as children, can dispatch a home tooltip, and toggles
 * the whole root with enable and disable events.
 */
package unnamed;

import android.content.Context;

import com.google.vr.internal.lullaby.Event;
import com.google.vr.ndk.base.DaydreamApi;

import java.util.ArrayList;
import java.util.List;

public final class HomeHintController implements RootEntityHolder {
    private final EntityRegistryApi engine;
    private final Context context;
    /**
     * Filled once, on the first showHomeHint call, with five entity lookups.
     */
    private final List hintTargets = new ArrayList<>();
    private AccountSwitcherController accountSwitcher;
    private Entity rootEntity;

    public HomeHintController(
            Context context,
            EntityRegistryApi engine,
            AccountSwitcherController accountSwitcher,
            GConfigManager settings,
            ServiceHolder serviceHolder) {
        this.context = context;
        this.engine = engine;

        // The switcher is kept only when the flag is on and the device is not a retail demo;
        // otherwise it stays null and nothing is shown. The flag must yield a Boolean.
        if (((Boolean) settings.accountSwitcherHomeEnabled.getValue()).booleanValue()
                && !serviceHolder.service.isRetailDemoActive()) {
            this.accountSwitcher = accountSwitcher;
        }

        rootEntity = engine.getEntity("vr-home");
        // The switcher root sits two levels down, under vr-home and then the deformer entity.
        if (this.accountSwitcher != null) {
            Entity deformerRoot = rootEntity.findChild("account_switcher_deformer");
            Entity switcherRoot = deformerRoot.findChild("account_switcher_root");
            this.accountSwitcher.show(switcherRoot, null, "", TextureSizes.TEXTURE_SIZE_DEFAULT.getValue(), null, null, null);
        }
    }

    public final void showHomeHint() {
        // The isEmpty check stops repeated calls from adding the lookups again, so the list never
        // grows past five entries.
        if (hintTargets.isEmpty()) {
            hintTargets.add(engine.getEntity("hmd"));
            hintTargets.add(engine.getEntity("reticle"));
            hintTargets.add(engine.getEntity("laser"));
            hintTargets.add(engine.getEntity("generic-controller"));
            hintTargets.add(engine.getEntity("generic-controller-2"));
        }

        // The tooltip is dispatched only when the Daydream dashboard is enabled; otherwise the
        // call does nothing beyond filling the target list.
        if (DaydreamApi.isDashboardEnabled(context)) {
            Event event = engine.createEvent("lull::ShowTooltipEvent");
            event.set("hint_text", context.getString(2131886308));
            event.set("device", 3);
            event.set("button", 2);
            engine.getDispatcher().dispatch(event);
        }
    }

    /**
     * Reparents the holder's root entity under vr-home; attach and show(RootEntityHolder) both
     * delegate here.
     */
    public final void addChild(RootEntityHolder holder) {
        rootEntity.addChild(holder.getRootEntity());
    }

    /** Puts a page's view under vr-home. */
    public final void attach(RootEntityHolder holder) {
        addChild(holder);
    }

    public final void show(RootEntityHolder holder) {
        addChild(holder);
    }

    /**
     * Unlike show(RootEntityHolder), this overload attaches nothing and only enables the vr-home
     * root; hide disables it.
     */
    public final void show() {
        rootEntity.sendNamedEvent("lull::EnableEvent");
    }

    public final void hide() {
        rootEntity.sendNamedEvent("lull::DisableEvent");
    }

    @Override
    public final Entity getRootEntity() {
        return rootEntity;
    }
}
