/*
 * Singleton index pool for ocean storage, with pool size 5, reading its settings from
 * oceanConfig.properties in the ocean base directory.
 */
package zenmeto.core.facet.ocean.queryrouter.storage;

import java.io.File;

import zenmeto.core.nugget.serial.IndexPool;
import zenmeto.core.nugget.serial.StorageConfiguration;

public final class OceanIndexPool extends IndexPool{
    
    private OceanIndexPool(){
        super.setPoolSize(5);
    }
    
    public static final OceanIndexPool TheOceanIndexPool = new OceanIndexPool();

    @Override
    protected StorageConfiguration getStorageConfiguration() {
        // A new StorageConfiguration is built on every call.
        return new StorageConfiguration(OceanDatabase.BASE_PATH + 
                File.separator + "oceanConfig.properties");
    }

}
