/*
 * Provider that builds a new CollectionEventReporter on every get call, taking an
 * AccountClientFactory from the wrapped provider at that moment; the static helpers build the
 * provider or a reporter directly.
 */
package unnamed;

import javax.inject.Provider;

public class CollectionReporterProvider implements Provider {
    public final Provider provider;

    public CollectionReporterProvider(Provider provider) {
        this.provider = provider;
    }

    public CollectionEventReporter createController() {
        // The delegate's result is cast without a check, so it must yield an AccountClientFactory
        // or a ClassCastException follows.
        return new CollectionEventReporter((AccountClientFactory) this.provider.get());
    }

    public static CollectionReporterProvider forProvider(Provider provider) {
        return new CollectionReporterProvider(provider);
    }

    public static CollectionEventReporter forClient(AccountClientFactory accountClientFactory) {
        return new CollectionEventReporter(accountClientFactory);
    }

    @Override
    public Object get() {
        return createController();
    }
}
