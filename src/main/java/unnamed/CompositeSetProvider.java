package unnamed;

import java.util.Set;

public final class CompositeSetProvider implements Provider2 {

  /**
   * All providers are untyped, so only the order below ties each one to a parameter of
   * buildMetricsConfig.
   */
  private final Provider2 bindingGroupProvider;
  private final Provider2 setProvider1;
  private final Provider2 setProvider2;
  private final Provider2 setProvider3;
  private final Provider2 setProvider4;
  private final Provider2 setProvider5;
  private final Provider2 setProvider6;
  private final Provider2 setProvider7;
  private final Provider2 setProvider8;
  private final Provider2 setProvider9;
  private final Provider2 setProvider10;
  private final Provider2 setProvider11;
  private final Provider2 setProvider12;
  private final Provider2 configProvider1;
  private final Provider2 configProvider2;
  private final Provider2 configProvider3;
  private final Provider2 configProvider4;
  private final Provider2 configProvider5;
  private final Provider2 configProvider6;
  private final Provider2 configProvider7;
  private final Provider2 configProvider8;
  private final Provider2 configProvider9;
  private final Provider2 configProvider10;
  private final Provider2 configProvider11;
  private final Provider2 configProvider12;
  private final Provider2 configProvider13;
  private final Provider2 configProvider14;
  private final Provider2 configProvider15;

  /**
   * Arguments are stored without checks; a wrong or swapped provider is not caught here. It
   * surfaces in get() as a ClassCastException, or silently as the wrong set or config.
   */
  public CompositeSetProvider(
      Provider2 bindingGroupProvider,
      Provider2 setProvider1,
      Provider2 setProvider2,
      Provider2 setProvider3,
      Provider2 setProvider4,
      Provider2 setProvider5,
      Provider2 setProvider6,
      Provider2 setProvider7,
      Provider2 setProvider8,
      Provider2 setProvider9,
      Provider2 setProvider10,
      Provider2 setProvider11,
      Provider2 setProvider12,
      Provider2 configProvider1,
      Provider2 configProvider2,
      Provider2 configProvider3,
      Provider2 configProvider4,
      Provider2 configProvider5,
      Provider2 configProvider6,
      Provider2 configProvider7,
      Provider2 configProvider8,
      Provider2 configProvider9,
      Provider2 configProvider10,
      Provider2 configProvider11,
      Provider2 configProvider12,
      Provider2 configProvider13,
      Provider2 configProvider14,
      Provider2 configProvider15) {
    this.bindingGroupProvider = bindingGroupProvider;
    this.setProvider1 = setProvider1;
    this.setProvider2 = setProvider2;
    this.setProvider3 = setProvider3;
    this.setProvider4 = setProvider4;
    this.setProvider5 = setProvider5;
    this.setProvider6 = setProvider6;
    this.setProvider7 = setProvider7;
    this.setProvider8 = setProvider8;
    this.setProvider9 = setProvider9;
    this.setProvider10 = setProvider10;
    this.setProvider11 = setProvider11;
    this.setProvider12 = setProvider12;
    this.configProvider1 = configProvider1;
    this.configProvider2 = configProvider2;
    this.configProvider3 = configProvider3;
    this.configProvider4 = configProvider4;
    this.configProvider5 = configProvider5;
    this.configProvider6 = configProvider6;
    this.configProvider7 = configProvider7;
    this.configProvider8 = configProvider8;
    this.configProvider9 = configProvider9;
    this.configProvider10 = configProvider10;
    this.configProvider11 = configProvider11;
    this.configProvider12 = configProvider12;
    this.configProvider13 = configProvider13;
    this.configProvider14 = configProvider14;
    this.configProvider15 = configProvider15;
  }
    @Override
  public final Object get() { 
    // Every call resolves all 28 providers again, in declaration order: the binding group, then
    // the 12 sets, then the 15 configs. Casts are checked only here, and a null result from
    // buildMetricsConfig throws with the message below.
    return Preconditions2.checkNotNull(PrimesUtil.buildMetricsConfig(
        (BindingGroup)bindingGroupProvider.get(), 
        (Set)setProvider1.get(), 
        (Set)setProvider2.get(), 
        (Set)setProvider3.get(), 
        (Set)setProvider4.get(), 
        (Set)setProvider5.get(), 
        (Set)setProvider6.get(), 
        (Set)setProvider7.get(), 
        (Set)setProvider8.get(), 
        (Set)setProvider9.get(), 
        (Set)setProvider10.get(), 
        (Set)setProvider11.get(), 
        (Set)setProvider12.get(), 
        (AnalyticsConfig)configProvider1.get(), 
        (AnalyticsConfig)configProvider2.get(), 
        (AnalyticsConfig)configProvider3.get(), 
        (AnalyticsConfig)configProvider4.get(), 
        (AnalyticsConfig)configProvider5.get(), 
        (AnalyticsConfig)configProvider6.get(), 
        (AnalyticsConfig)configProvider7.get(), 
        (AnalyticsConfig)configProvider8.get(), 
        (AnalyticsConfig)configProvider9.get(), 
        (AnalyticsConfig)configProvider10.get(), 
        (AnalyticsConfig)configProvider11.get(), 
        (AnalyticsConfig)configProvider12.get(), 
        (AnalyticsConfig)configProvider13.get(), 
        (AnalyticsConfig)configProvider14.get(), 
        (AnalyticsConfig)configProvider15.get()), "Cannot return null from a non-@Nullable @Provides method");}
}
