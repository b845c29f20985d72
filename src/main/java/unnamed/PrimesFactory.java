/*
 * Builds a PrimesComponents for an Application, assigning its api and primesSupplier fields.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.atomic.AtomicInteger;

public final class PrimesFactory {
    
    static {
        new AtomicInteger();
    }
    
    public static PrimesComponents createPrimes(Application app) {
    	PrimesComponents comps = new PrimesComponents(app);
        comps.primesSupplier = new PrimesUtil();
        comps.api = new DefaultChimeComponentFactory();
        // This replaces the PrimesUtil assigned just above, so primesSupplier ends up as the
        // GservicesFlagSupplier.
        comps.primesSupplier = new GservicesFlagSupplier(app);
        return comps;
    }
    	
}
