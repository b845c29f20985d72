/*
 * Wraps an arbitrary observer object in a LifecycleObserver. adapterFor asks getObserverKind how
 * to treat the object's class: kind 2 means constructors of generated adapter classes are known
 * and are instantiated around the object, while kind 1 falls back to LifecycleDispatcher. Kinds
 * and adapter constructors are cached per class in two shared static maps, which getObserverKind
 * fills recursively for superclasses and interfaces before the class itself.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LifecycleReflector {
  /**
   * Per-class kind, 1 or 2; every class stored as 2 also has an entry in adapterConstructors,
   * which the lookups below rely on.
   */
  private static Map<Class, Integer> callbackTypeCache = new HashMap();
  private static Map<Class, List<Constructor<? extends ResponseHandler>>> adapterConstructors = new HashMap();

  @NonNull
  static LifecycleObserver adapterFor(Object object) {
    // FullObserver is checked first, so an object that is also a LifecycleObserver still gets the
    // FullObserverAdapter wrapper.
    if (object instanceof FullObserver) {
      return new FullObserverAdapter((FullObserver)object);
    } else if (object instanceof LifecycleObserver) {
      return (LifecycleObserver)object;
    } else {
      Class klass = object.getClass();
      if (getObserverKind(klass) == 2) {
        List adapterConstructorList = (List)((Map)adapterConstructors).get(klass);
        // One constructor gives a single forwarding wrapper; several, gathered from supertypes,
        // are combined in a CompositeAdapter.
        if (adapterConstructorList.size() == 1) {
          ResponseHandler handler = createAdapter((Constructor)adapterConstructorList.get(0), object);
          return new CallbackForwarder(handler);
        } else {
          ResponseHandler[] adapters = new ResponseHandler[adapterConstructorList.size()];
          for (int i = 0; i < adapterConstructorList.size(); ++i) {
            adapters[i] = createAdapter((Constructor)adapterConstructorList.get(i), object);
          }
          return new CompositeAdapter(adapters);
        }
      } else {
        return new LifecycleDispatcher(object);
      }
    }
  }

  /**
   * The three checked reflection exceptions are rethrown unchecked, so adapterFor needs no throws
   * clause.
   */
  private static ResponseHandler createAdapter(Constructor constructor, Object _this) {
    try {
      return (ResponseHandler)constructor.newInstance(_this);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  @Nullable
  private static Constructor findGeneratedAdapter(Class klass) {
    try {
      Package aPackage = klass.getPackage();
      String name = klass.getCanonicalName();
      String packageName = aPackage != null ? aPackage.getName() : "";
      // Example: for a.b.Outer.Inner the package is a.b, Outer.Inner becomes
      // Outer_Inner_LifecycleAdapter, and the class looked up is a.b.Outer_Inner_LifecycleAdapter.
      if (!packageName.isEmpty()) {
        name = name.substring(packageName.length() + 1);
      }

      String adapterName = name.replace(".", "_") + "_LifecycleAdapter";

      if (!packageName.isEmpty()) {
        adapterName = packageName + "." + adapterName;
      }

      Class adapterClass = Class.forName(adapterName);
      // The adapter must declare a constructor taking the observed class; a class found without
      // one is an error, while a missing class just means there is no generated adapter.
      Constructor constructor = adapterClass.getDeclaredConstructor(klass);
      if (!constructor.isAccessible()) {
        constructor.setAccessible(true);
      }

      return constructor;
    } catch (ClassNotFoundException e) {
      return null;
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    }
  }

  private static int getObserverKind(Class klass) {
    if (callbackTypeCache.containsKey(klass)) {
      return (Integer)((Map)callbackTypeCache).get(klass);
    } else {
      // Classes without a canonical name, such as anonymous or local classes, cannot be matched to
      // a generated adapter by name and are treated as kind 1.
      if (klass.getCanonicalName() != null) {
        Constructor adapterConstructor = findGeneratedAdapter(klass);
        if (adapterConstructor != null) {
          adapterConstructors.put(klass, Collections.singletonList(adapterConstructor));
          callbackTypeCache.put(klass, 2);
          return 2;
        }

        ReflectiveFactory reflectiveFactory = ReflectiveFactory.INSTANCE;
        boolean hasLifecycleMethods = false;
        // Annotated methods are checked through ReflectiveFactory's cache; a class with any
        // OnEvent method ends as kind 1.
        if (reflectiveFactory.annotationCache.containsKey(klass)) {
          hasLifecycleMethods = ((Boolean)((Map)reflectiveFactory.annotationCache).get(klass)).booleanValue();
        } else {
          Method[] methods = reflectiveFactory.getDeclaredMethods(klass);
          int length = methods.length;

          for (int i = 0; i < length; ++i) {
            Method method = methods[i];
            OnEvent annotation = method.getAnnotation(OnEvent.class);
            if (annotation != null) {
              reflectiveFactory.recordMethods(klass, methods);
              hasLifecycleMethods = true;
              break;
            }
          }

          if (!hasLifecycleMethods) {
            reflectiveFactory.annotationCache.put(klass, false);
          }
        }

        // Without annotated methods the kind is inherited: if the superclass or any observer
        // interface is kind 1, so is this class; otherwise their adapter constructors are merged
        // into this class's list.
        if (!hasLifecycleMethods) {
          Class superclass = klass.getSuperclass();
          List constructors = null;
          if (isLifecycleObserver(superclass)) {
            if (getObserverKind(superclass) == 1) {
              callbackTypeCache.put(klass, 1);
              return 1;
            }

            // The list is copied, so adding interface constructors leaves the superclass's cached
            // list unchanged.
            constructors = new ArrayList(adapterConstructors.get(superclass));
          }

          Class[] interfaces = klass.getInterfaces();
          int length = interfaces.length;

          for (int i = 0; i < length; ++i) {
            Class superInterface = interfaces[i];
            if (isLifecycleObserver(superInterface)) {
              if (getObserverKind(superInterface) == 1) {
                callbackTypeCache.put(klass, 1);
                return 1;
              }

              if (constructors == null) {
                constructors = new ArrayList();
              }

              ((List)constructors).addAll((Collection)adapterConstructors.get(superInterface));
            }
          }

          // A class with no observer supertypes and no annotations leaves constructors null and
          // falls through to kind 1.
          if (constructors != null) {
            adapterConstructors.put(klass, constructors);
            callbackTypeCache.put(klass, 2);
            return 2;
          }
        }

        callbackTypeCache.put(klass, 1);
        return 1;
      } else {
        callbackTypeCache.put(klass, 1);
        return 1;
      }
    }
  }

  private static boolean isLifecycleObserver(Class klass) {
    return klass != null && ObserverMarker.class.isAssignableFrom(klass);
  }
}
