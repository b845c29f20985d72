package unnamed;

/**
 * Builds a new controller on every get(). Each provider is resolved at that moment, not when the
 * factory is created.
 */
public final class AccountSwitcherControllerFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 lullProvider;
    private final Provider2 avatarProvider;
    private final Provider2 ownersProvider;
    private final Provider2 flagsProvider;
    private final Provider2 imageProvider;

    public static AccountSwitcherControllerFactory create(Provider2 contextProvider, Provider2 lullProvider, Provider2 avatarProvider, Provider2 ownersProvider, Provider2 flagsProvider, Provider2 imageProvider) {
        return new AccountSwitcherControllerFactory(contextProvider, lullProvider, avatarProvider, ownersProvider, flagsProvider, imageProvider);
    }

    @Override
    public final Object get() {
        // The argument order does not follow the field names. lullProvider yields the ApiClient
        // and avatarProvider the SharedDataPrefs. flagsProvider is passed unresolved as the image
        // Provider2, while imageProvider yields the ServiceHolder.
        return new AccountSwitcherController((EntityRegistryApi)this.contextProvider.get(), (ApiClient)this.lullProvider.get(), (SharedDataPrefs)this.avatarProvider.get(), (OwnersLoader)this.ownersProvider.get(), this.flagsProvider, (ServiceHolder)this.imageProvider.get());
    }

    private AccountSwitcherControllerFactory(Provider2 contextProvider, Provider2 lullProvider, Provider2 avatarProvider, Provider2 ownersProvider, Provider2 flagsProvider, Provider2 imageProvider) {
        this.contextProvider = contextProvider;
        this.lullProvider = lullProvider;
        this.avatarProvider = avatarProvider;
        this.ownersProvider = ownersProvider;
        this.flagsProvider = flagsProvider;
        this.imageProvider = imageProvider;
    }
}
