/*
 * Single Database for ocean query-router storage: it maps a record class to its table and takes
 * index numbers from the shared OceanIndexPool. BASE_PATH is also read by the pool and the table
 * for their file locations.
 */
package zenmeto.core.facet.ocean.queryrouter.storage;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.SchemaExecuteSequence;
import zenmeto.core.nugget.config.Option;
import zenmeto.core.nugget.serial.Database;
import zenmeto.core.nugget.serial.Recordable;
import zenmeto.core.nugget.serial.Storable;
import zenmeto.core.system.share.SystemConfig;
import zenmeto.core.system.share.SystemOption;

final class OceanDatabase extends Database{
    
    private OceanDatabase(){};
    
    /**
     * Ocean data directory, built from the configured home directory.
     */
    static final String BASE_PATH = SystemConfig.TheSystemConfig.getString((Option) SystemOption.HOME_DIR) + "/ocean";
    
    public static final Database TheOceanDatabase = new OceanDatabase();
    
    /**
     * Only SchemaExecuteSequence maps to a table; any other class gets null.
     */
    public Storable getTable(Class<? extends Recordable> klass){
        if(klass == SchemaExecuteSequence.class)
            return SchemaExecuteSequenceTable.TheSchemaExecSeqTable;
        else
            return null;
    }

    @Override
    protected long getIndexNo(Class<? extends Recordable> klass) throws IOException {
        OceanIndexPool pool = OceanIndexPool.TheOceanIndexPool;
        return pool.getIndex(klass);
    }
}
