package unnamed;

public final class RestrictionsProvider implements Provider2 {
  private final AppComponent2 component;

  public RestrictionsProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Reads the same restrictions field as SharedRestrictionsProvider; a value of another type
    // fails the cast.
    return (RetailDemoRestrictions) Preconditions2.checkNotNull(component.restrictions, "Cannot return null from a non-@Nullable @Provides method");
  }
}
