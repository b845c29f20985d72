package unnamed;

/** A {@link StateSource} that reads from storage, outside production only. */
public final class StoredStateSource implements StateSource {
    private final SharedDataPrefs store;
    private final DeviceState flags;

    static {
        StoredStateSource.class.getSimpleName();
    }

    public StoredStateSource(SharedDataPrefs store, DeviceState flags) {
        this.store = store;
        this.flags = flags;
    }

    @Override
    public final LayoutState getPrimaryLayer() {
        // Production always yields NONE without reading storage. Elsewhere the stored string is
        // parsed, and NONE's name is passed to the store call alongside the lookup.
        return flags.isProduction() ? LayoutState.NONE :
                LayoutState.parse(store.getTestDevice(LayoutState.NONE.name()));
    }

    @Override
    public final ThemeState getSecondaryLayer() {
        return flags.isProduction() ? ThemeState.NONE :
                ThemeState.parse(store.getUserIpCountry(ThemeState.NONE.name()));
    }

    @Override
    public final ModeState getOverlayLayer() {
        return flags.isProduction() ? ModeState.NONE :
                ModeState.parse(store.getDaydreamLifetime(ModeState.NONE.name()));
    }
}
