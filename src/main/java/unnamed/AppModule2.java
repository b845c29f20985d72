package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The module whose values the generated factories (such as {@link EventBusFactory}) provide.
 */
public final class AppModule2 {
    public EventBus eventBus;
}
