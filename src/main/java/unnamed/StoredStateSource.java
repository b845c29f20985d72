/*
 * Gives device model, country and user type overrides by parsing strings from the AccountProvider,
 * with each enum's NONE name as the stored default. In production each layer is NONE.
 */
package unnamed;

/** A {@link ViewLayers} that reads from storage, outside production only. */
public final class StoredStateSource implements ViewLayers {
    private final AccountProvider store;
    private final ChannelState flags;

    static {
        StoredStateSource.class.getSimpleName();
    }

    public StoredStateSource(AccountProvider store, ChannelState flags) {
        this.store = store;
        this.flags = flags;
    }

    @Override
    public final DeviceModel getPrimaryLayer() {
        // The production check comes first, so storage is not read there.
        return flags.isProduction() ? DeviceModel.NONE :
                DeviceModel.parse(store.getTestDevice(DeviceModel.NONE.name()));
    }

    @Override
    public final Country getSecondaryLayer() {
        return flags.isProduction() ? Country.NONE :
                Country.parse(store.getUserIpCountry(Country.NONE.name()));
    }

    @Override
    public final UserType getOverlayLayer() {
        return flags.isProduction() ? UserType.NONE :
                UserType.parse(store.getDaydreamLifetime(UserType.NONE.name()));
    }
}
