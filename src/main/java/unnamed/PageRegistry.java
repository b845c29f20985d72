/*
 * Maps names to PageCreator factories and classes to names, caching each created creator behind a
 * WeakReference. The same instance is reused until it is garbage collected, after which get builds
 * a fresh one.
 */
package unnamed;

import android.util.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.Map;
import javax.inject.Provider;

public final class PageRegistry {
  private final Map<String, Provider> factories = new ArrayMap<>();
  private final Map<Class, String> namesByClass = new ArrayMap<>();
  private final Map<String, WeakReference<? extends PageCreator>> instances =
      new ArrayMap<>();

  /**
   * Returns null for an unregistered name; a cleared reference is removed before a new creator is
   * built.
   */
  public final PageCreator get(String name) {
    WeakReference<? extends PageCreator> instance = instances.get(name);
    if (instance != null) {
      PageCreator page = instance.get();
      if (page != null) {
        return page;
      }
      instances.remove(name);
    }
    Provider factory = factories.get(name);
    if (factory == null) {
      return null;
    }
    PageCreator page = (PageCreator) factory.get();
    instances.put(name, new WeakReference<>(page));
    return page;
  }

  public final PageCreator get(Class page) {
    String name = namesByClass.get(page);
    if (name != null) {
      // Class.cast throws ClassCastException if the factory for that name returns another type.
      return (PageCreator) page.cast(get(name));
    }
    return null;
  }

  public final String getName(PageCreator page) {
    return namesByClass.get(page.getClass());
  }

  /**
   * Registering the same name or class again overwrites the earlier entry; a creator already
   * cached under that name stays cached.
   */
  public final void register(String name, Provider factory, Class pageClass) {
    namesByClass.put(pageClass, name);
    factories.put(name, factory);
  }
}
