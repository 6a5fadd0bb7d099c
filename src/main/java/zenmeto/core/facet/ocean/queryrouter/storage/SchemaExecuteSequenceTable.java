/*
 * Singleton Table holding SchemaExecuteSequence records for the ocean database. Its data and index
 * files sit in the ocean base directory as SchemaExecuteSequence.dat and
 * SchemaExecuteSequence.idx, and it declares no per-field files.
 */
package zenmeto.core.facet.ocean.queryrouter.storage;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import zenmeto.core.facet.ocean.common.structure.SchemaExecuteSequence;
import zenmeto.core.nugget.serial.Database;
import zenmeto.core.nugget.serial.Recordable;
import zenmeto.core.nugget.serial.Table;

final class SchemaExecuteSequenceTable extends Table{

    private SchemaExecuteSequenceTable(){}
    
    public static final SchemaExecuteSequenceTable TheSchemaExecSeqTable = new SchemaExecuteSequenceTable();
    
    @Override
    protected Database getDatabase() {
        return OceanDatabase.TheOceanDatabase;
    }

    @Override
    protected File getDataFile() {
        // Resolves to BASE_PATH/SchemaExecuteSequence.dat; getIndexFile uses the same stem with
        // .idx, so both must change together.
        return new File(OceanDatabase.BASE_PATH + "/" + TableSetting.SCHEMA_EXEC_SEQUENCE_FILE_NAME + ".dat");
    }

    @Override
    protected File getIndexFile() {
        return new File(OceanDatabase.BASE_PATH + "/" + TableSetting.SCHEMA_EXEC_SEQUENCE_FILE_NAME + ".idx");
    }

    @Override
    protected Class<? extends Recordable> getBaseClass() {
        return SchemaExecuteSequence.class;
    }

    @Override
    protected Map<Field, File> getAssociateFiles() {
        // A new empty map on each call means no field is kept in a separate file.
        return new HashMap<Field, File>();
    }

}
