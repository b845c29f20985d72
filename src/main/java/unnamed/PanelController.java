/*
 * Start, stop and close set the state and the showing and hiding flags, then call
 * onVisibilityChanged and refreshState, which pass the change on to every ViewLifecycle child. The
 * state decides whether children can be used; the two flags decide whether a child is told to
 * begin loading or to stop taking interaction. The static helpers let code outside the class read
 * and change these fields, and changes made that way reach the children only when refreshState or
 * onVisibilityChanged is called.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the store's entity panels (AppCluster): a root entity with the ViewLifecycle children
 * added to it. A panel moves through PageState.HIDDEN, SHOWING, SHOWN and HIDING; only a SHOWN
 * panel lets its children take interaction. The Sequencer starts, stops and closes its panels.
 */
public abstract class PanelController implements HasRoot {

  /** Runs before the hiding flag is set. */
  public interface HideHandler {
    void hide();
  }

  protected final EntityRegistryApi registry;
  private final Entity root;
  private final List<ViewLifecycle> children = new ArrayList<>();
  /**
   * Starts HIDDEN; start sets SHOWN, and both stop and close set HIDDEN.
   */
  private int state = PageState.HIDDEN;
  /**
   * Set by the first start and cleared only through setShowing, so the show callback runs once per
   * panel.
   */
  private boolean showing = false;
  private boolean hiding = false;
  @Nullable
  private Runnable loadCallback;
  @Nullable
  private EntityEventCallback showCallback;
  @Nullable
  private HideHandler hideHandler;

  protected PanelController(EntityRegistryApi registry, Entity root, byte unused) {
    this.registry = registry;
    this.root = root;
  }

  @Override
  public final Entity getRoot() {
    return root;
  }

  /** Sets the render pass of the panel's content; called whenever the state is refreshed. */
  public abstract void updateRenderPass();

  /** The panel in front is the one that is fully shown. */
  public final boolean isPrimaryPanel() {
    return state == PageState.SHOWN;
  }

  /** A child added to the panel gets its placeholders at once. */
  public final void addChild(ViewLifecycle child) {
    children.add(child);
    // Only onAttach runs here; a child added to a panel that is already shown is not enabled until
    // the next refreshState.
    child.onAttach();
  }

  /**
   * Run on every start. The task fills the panel once; later runs add nothing.
   */
  public final void setLoadCallback(Runnable loadCallback) {
    this.loadCallback = loadCallback;
  }

  /** Called with the panel root when the panel is first shown. */
  public final void setCompletionCallback(@Nullable EntityEventCallback showCallback) {
    this.showCallback = showCallback;
  }

  /** Sets up impression logging on the root with the element id, index and server log data. */
  public final void setLogInfo(int id, int index, @Nullable byte[] logData) {
    Event event = createLoggingEvent(id, index);
    // A bare null argument does not compile, since it fits both this overload and the String one;
    // cast it to pick one.
    event.set("server_log_data", logData);
    registry.getDispatcher().dispatchEvent(event);
  }

  /** As above, with the collection's id as content id. */
  public final void setLogInfo(int id, int index, @Nullable String contentId) {
    Event event = createLoggingEvent(id, index);
    event.set("content_id", contentId);
    registry.getDispatcher().dispatchEvent(event);
  }

  private Event createLoggingEvent(int id, int index) {
    Event event = registry.createEvent("lull::SetupLoggingEvent");
    event.set("entity", root);
    event.set("id", Integer.valueOf(id));
    // The impression event is given as the hash of the name AppearEvent, typed as lull::HashValue.
    event.set("impression_event", Long.valueOf(registry.hashName("AppearEvent")), "lull::HashValue");
    event.set("index", Integer.valueOf(index));
    // Returned without being dispatched, so each overload can add its own key before sending it.
    return event;
  }

  /**
   * Loads the content, shows the panel the first time, then makes it SHOWN.
   */
  public void start() {
    if (loadCallback != null) {
      loadCallback.run();
    }
    // Only the first start, or one after setShowing reset the flag, runs the show callback and
    // starts the children's loads.
    if (!showing) {
      showing = true;
      // Cleared here because onVisibilityChanged checks hiding before showing.
      hiding = false;
      if (showCallback != null) {
        showCallback.onEntityEvent(root, null);
      }
      onVisibilityChanged(this);
    }
    state = PageState.SHOWN;
    refreshState(this);
  }

  /** Takes interaction away; a later start gives it back. */
  public void stop() {
    state = PageState.HIDDEN;
    refreshState(this);
  }

  /** Hides the panel for good and releases its children. */
  public void close() {
    if (hideHandler != null) {
      hideHandler.hide();
    }
    hiding = true;
    // With hiding set, every child loses interaction here, even though showing is still true.
    onVisibilityChanged(this);
    state = PageState.HIDDEN;
    refreshState(this);
    for (ViewLifecycle child : children) {
      child.onRelease();
    }
    // A later start still sets SHOWN and updates the render pass, but the show callback does not
    // run again because showing stays true.
    children.clear();
  }

  static int getState(PanelController panel) {
    return panel.state;
  }

  static void setState(PanelController panel, int state) {
    // Sets the field only; the children are not told until refreshState runs.
    panel.state = state;
  }

  static void setShowing(PanelController panel, boolean showing) {
    panel.showing = showing;
  }

  static void setHiding(PanelController panel, boolean hiding) {
    panel.hiding = hiding;
  }

  @Nullable
  static EntityEventCallback getShowCallback(PanelController panel) {
    return panel.showCallback;
  }

  @Nullable
  static HideHandler getHideHandler(PanelController panel) {
    return panel.hideHandler;
  }

  /**
   * A panel being shown starts its children's loads (ViewLifecycle.onDetach starts them); a panel
   * being hidden takes their interaction away.
   */
  static void onVisibilityChanged(PanelController panel) {
    for (ViewLifecycle child : panel.children) {
      // hiding is checked first, so after close, when both flags are true, children are only
      // disabled.
      if (panel.hiding) {
        child.disableInteraction();
      } else if (panel.showing) {
        child.onDetach();
      }
    }
  }

  /** Only a SHOWN panel lets its children take interaction. */
  static void refreshState(PanelController panel) {
    for (ViewLifecycle child : panel.children) {
      if (panel.state == PageState.SHOWN) {
        child.enableInteraction();
      } else {
        child.disableInteraction();
      }
    }
    // Called once after the loop, so the render pass updates even when there are no children.
    panel.updateRenderPass();
  }

  /** Runs the load task again; it adds nothing to a panel that already holds content. */
  static void onRefresh(PanelController panel) {
    if (panel.loadCallback != null) {
      // Only the load task runs; the state, the flags and the children are left as they are.
      panel.loadCallback.run();
    }
  }

  /** Passes the event on to the panel root. */
  static void forwardEvent(PanelController panel, Entity entity, Event event) {
    panel.root.dispatchEvent(event);
  }
}
