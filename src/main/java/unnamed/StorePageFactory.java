/*
 * Page creator that keeps the dependencies StorePage needs and makes a new StorePage on every
 * create call, ignoring the bundle. Resources come from the context at construction, while the
 * overlay and button providers stay unresolved, so each page calls them itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import javax.inject.Provider;

final class StorePageFactory implements PageCreator {

  static {
    StorePageFactory.class.getSimpleName();
  }

  public final Resources resources;
  public final PageNavigator controller;
  public final BackButton messenger;
  public final Provider overlayProvider;
  public final Provider dialogProvider;
  public final DaydreamLauncher2 settings;

  StorePageFactory(Context context, PageNavigator controller, BackButton messenger, Provider overlayProvider, Provider dialogProvider, DaydreamLauncher2 settings) {
    this.resources = context.getResources();
    this.controller = controller;
    this.messenger = messenger;
    this.overlayProvider = overlayProvider;
    this.dialogProvider = dialogProvider;
    this.settings = settings;
  }

  @Override // unnamed.PageCreator
  public final Page create(Bundle bundle) {
    return new StorePage(this);
  }
}
