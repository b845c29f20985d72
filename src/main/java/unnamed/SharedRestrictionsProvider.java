package unnamed;

public final class SharedRestrictionsProvider implements Provider2 {
  private final AppComponent2 component;

  public SharedRestrictionsProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Same field and cast as RestrictionsProvider. The two differ only in which consumers receive
    // them.
    return (RetailDemoRestrictions) Preconditions2.checkNotNull(component.restrictions, "Cannot return null from a non-@Nullable @Provides method");
  }
}
