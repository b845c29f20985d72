package unnamed;

/** Supplies the {@link MetricsConfig} for Primes. */
public class ConfigSource {

  public final InstanceSource supplier;

  public MetricsConfig getConfig() {
    // Queries the supplier on every call; nothing is cached here.
    return (MetricsConfig) supplier.get();
  }

  public ConfigSource(InstanceSource supplier) {
    this.supplier = supplier;
  }

  public static ConfigSource create(InstanceSource supplier) {
    return new ConfigSource(supplier);
  }

}
