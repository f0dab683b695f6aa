/*
 * Dagger factory for the CSV listing serializer binding. create() wraps a module instance, and
 * each get() call routes through the static proxy to the module's provider, which constructs a new
 * serializer.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.zenleren.property.hub.file.BARCsvListingSerializer;

public final class BARAppModule_ProvideCsvListingSerializerFactory implements Factory<BARCsvListingSerializer> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideCsvListingSerializerFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public BARCsvListingSerializer get() {
        return provideCsvListingSerializer(module);
    }
    
    public static BARAppModule_ProvideCsvListingSerializerFactory create(BARAppModule module) {
        return new BARAppModule_ProvideCsvListingSerializerFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideCsvListingSerializer()}. */
    public static BARCsvListingSerializer provideCsvListingSerializer(BARAppModule instance) {
        // Guards the non-nullable contract: a null from the module throws NullPointerException
        // here rather than being injected.
        return Preconditions.checkNotNull(
                instance.provideCsvListingSerializer(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
