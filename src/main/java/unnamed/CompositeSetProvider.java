/*
 * Supplies a metrics configuration by pulling one value from each of twenty-eight injected
 * providers on every get call and passing them, in field order, to PrimesUtil.buildMetricsConfig.
 * The first provider must yield a BindingGroup, the next twelve Sets and the last fifteen
 * Optionals. Each value is cast without checking, so a provider of the wrong type shows up as a
 * ClassCastException only when get runs. Nothing is cached, so every get re-queries all providers
 * and calls buildMetricsConfig again.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.Set;
import javax.inject.Provider;

public final class CompositeSetProvider implements Provider {

  /**
   * Source of the BindingGroup passed as the first argument to buildMetricsConfig.
   */
  private final Provider bindingGroupProvider;
  /**
   * setProvider1 to setProvider12 each yield a Set and fill the twelve Set parameters in numeric
   * order.
   */
  private final Provider setProvider1;
  private final Provider setProvider2;
  private final Provider setProvider3;
  private final Provider setProvider4;
  private final Provider setProvider5;
  private final Provider setProvider6;
  private final Provider setProvider7;
  private final Provider setProvider8;
  private final Provider setProvider9;
  private final Provider setProvider10;
  private final Provider setProvider11;
  private final Provider setProvider12;
  /**
   * configProvider1 to configProvider15 each yield an Optional, passed after the Sets in numeric
   * order.
   */
  private final Provider configProvider1;
  private final Provider configProvider2;
  private final Provider configProvider3;
  private final Provider configProvider4;
  private final Provider configProvider5;
  private final Provider configProvider6;
  private final Provider configProvider7;
  private final Provider configProvider8;
  private final Provider configProvider9;
  private final Provider configProvider10;
  private final Provider configProvider11;
  private final Provider configProvider12;
  private final Provider configProvider13;
  private final Provider configProvider14;
  private final Provider configProvider15;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails later, when get dereferences it.
   */
  public CompositeSetProvider(
      Provider bindingGroupProvider,
      Provider setProvider1,
      Provider setProvider2,
      Provider setProvider3,
      Provider setProvider4,
      Provider setProvider5,
      Provider setProvider6,
      Provider setProvider7,
      Provider setProvider8,
      Provider setProvider9,
      Provider setProvider10,
      Provider setProvider11,
      Provider setProvider12,
      Provider configProvider1,
      Provider configProvider2,
      Provider configProvider3,
      Provider configProvider4,
      Provider configProvider5,
      Provider configProvider6,
      Provider configProvider7,
      Provider configProvider8,
      Provider configProvider9,
      Provider configProvider10,
      Provider configProvider11,
      Provider configProvider12,
      Provider configProvider13,
      Provider configProvider14,
      Provider configProvider15) {
    // Assignment order here does not matter; only the argument order in get does.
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
    // Argument order must match buildMetricsConfig's parameters exactly: swapping two Set or two
    // Optional providers still compiles and casts fine but feeds the wrong data. A null result
    // throws a NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(PrimesUtil.buildMetricsConfig(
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
        (Optional)configProvider1.get(), 
        (Optional)configProvider2.get(), 
        (Optional)configProvider3.get(), 
        (Optional)configProvider4.get(), 
        (Optional)configProvider5.get(), 
        (Optional)configProvider6.get(), 
        (Optional)configProvider7.get(), 
        (Optional)configProvider8.get(), 
        (Optional)configProvider9.get(), 
        (Optional)configProvider10.get(), 
        (Optional)configProvider11.get(), 
        (Optional)configProvider12.get(), 
        (Optional)configProvider13.get(), 
        (Optional)configProvider14.get(), 
        (Optional)configProvider15.get()), "Cannot return null from a non-@Nullable @Provides method");}
}
