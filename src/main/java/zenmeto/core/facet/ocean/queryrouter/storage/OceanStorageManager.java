/*
 * Implements StorageManager for ocean records by looking up each record class's table in
 * OceanDatabase and passing load, save and delete to it. New records get an index from the shared
 * OceanIndexPool before they are saved.
 */
package zenmeto.core.facet.ocean.queryrouter.storage;

import java.io.IOException;
import java.util.List;

import zenmeto.core.nugget.serial.Recordable;
import zenmeto.core.nugget.serial.StorageManager;

public final class OceanStorageManager implements StorageManager{
    
    public static final OceanStorageManager TheOceanStorageManager = new OceanStorageManager();
    
    private OceanIndexPool indexPool = OceanIndexPool.TheOceanIndexPool;
    
    private OceanStorageManager(){
    }
    
    @Override
    public <T extends Recordable> void deleteRecord(long index, Class<T> type) throws IOException{
        // The table deletes by a string key, so the long is turned into text, e.g. 42 becomes
        // "42".
        OceanDatabase.TheOceanDatabase.getTable(type).delete(index+"");
    }
             
    @Override
    public <T extends Recordable> List<T> getAllRecords(Class<T> type) throws IOException{
        // type must be a class that getTable maps to a table; for any other class getTable returns
        // null.
        return OceanDatabase.TheOceanDatabase.getTable(type).loadAll();
    }   
    
    @Override
    public <T extends Recordable>T getRecord(long index, Class<T> type) throws IOException{
        return (T)OceanDatabase.TheOceanDatabase.getTable(type).load(index);
    }
        
    @Override
    public <T extends Recordable> long saveRecord(T record) throws IOException{
        // An index of -1 marks a record not yet stored, and only then is a fresh index drawn from
        // the pool, keyed by the class's simple name, so saving an existing record again keeps its
        // index.
        if(record.getIndex() == -1)
            record.setIndex(indexPool.getIndex(record.getClass().getSimpleName()));
        
        OceanDatabase.TheOceanDatabase.getTable(record.getClass()).save(record);
        return record.getIndex();
    }
}
