package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Context wrapper that takes resources, assets, the class loader and the layout inflater from a
 * separate asset context, and everything else from the wrapped base context.
 */
public final class AssetContextWrapper extends ContextWrapper {
    private final Context assetContext;
    private final AssetManager assets;

    public AssetContextWrapper(Context assetCtx, Context baseCtx) {
        super(baseCtx);
        this.assetContext = assetCtx;
        // Fetched once here, so every getAssets call returns this same manager.
        this.assets = assetCtx.getAssets();
    }

    @Override
    public final Object getSystemService(String name) {
        if ("layout_inflater".equals(name)) {
            // The inflater comes from the asset context, so inflated layouts use that context's
            // resources and class loader.
            return this.assetContext.getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public final Resources getResources() {
        return this.assetContext.getResources();
    }

    @Override
    public final AssetManager getAssets() {
        return this.assets;
    }

    @Override
    public final Context getApplicationContext() {
        // Returns this wrapper, so code that goes through the application context keeps the asset
        // overrides.
        return this;
    }

    @Override
    public final ClassLoader getClassLoader() {
        return this.assetContext.getClassLoader();
    }
}
