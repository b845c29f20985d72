/*
 * Dependency-injection provider that builds a new AccountSwitcherController on every get. Five of
 * its six providers are resolved at that moment and cast to the constructor's parameter types.
 * Nothing is cached, so each call yields a separate controller, which still needs its own show
 * call.
 */
package unnamed;

import javax.inject.Provider;

public final class AccountSwitcherControllerFactory implements Provider {
    private final Provider contextProvider;
    private final Provider lullProvider;
    private final Provider avatarProvider;
    private final Provider ownersProvider;
    private final Provider flagsProvider;
    private final Provider imageProvider;

    /**
     * Static entry point, since the constructor is private. Arguments are stored in the order
     * given and only resolved later in get.
     */
    public static AccountSwitcherControllerFactory create(Provider contextProvider, Provider lullProvider, Provider avatarProvider, Provider ownersProvider, Provider flagsProvider, Provider imageProvider) {
        return new AccountSwitcherControllerFactory(contextProvider, lullProvider, avatarProvider, ownersProvider, flagsProvider, imageProvider);
    }

    @Override
    public final Object get() {
        // The argument order does not follow the field names. lullProvider yields the ApiClient
        // and avatarProvider the AccountProvider. flagsProvider is passed unresolved as the image
        // Provider, while imageProvider yields the ServiceHolder.
        return new AccountSwitcherController((EntityRegistryApi)this.contextProvider.get(), (ApiClient)this.lullProvider.get(), (AccountProvider)this.avatarProvider.get(), (OwnersLoader)this.ownersProvider.get(), this.flagsProvider, (ServiceHolder)this.imageProvider.get());
    }

    private AccountSwitcherControllerFactory(Provider contextProvider, Provider lullProvider, Provider avatarProvider, Provider ownersProvider, Provider flagsProvider, Provider imageProvider) {
        this.contextProvider = contextProvider;
        this.lullProvider = lullProvider;
        this.avatarProvider = avatarProvider;
        this.ownersProvider = ownersProvider;
        this.flagsProvider = flagsProvider;
        this.imageProvider = imageProvider;
    }
}
