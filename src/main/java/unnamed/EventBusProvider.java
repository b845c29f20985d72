package unnamed;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventBusProvider implements Provider {
  private final AppComponent2 component;

  public EventBusProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent2 appModule = this.component;
    // Each get() returns the result of a fresh EventBus; the component is not read.
    EventBus eventBus = new EventBus();
    return Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
  }
}
