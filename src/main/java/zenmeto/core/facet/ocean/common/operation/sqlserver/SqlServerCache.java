/*
 * Holds one cached entry: a key, its value, an absolute expiry time in milliseconds and a flag
 * marking it expired.
 */
package zenmeto.core.facet.ocean.common.operation.sqlserver;

public class SqlServerCache {

    private String key;

    private Object value;

    /** 失效时间 */
    private long timeOut;

    /**
     * Set by SqlServerCacheManager.getValue once the timeout has passed; when true, the entry is
     * dropped on its next read through getValue.
     */
    private boolean expired;


    public SqlServerCache() {
        super();
    }

    /**
     * timeOut is stored as given, with no current time added, so it must already be absolute, as
     * SqlServerCacheManager.put(key, value, timeout) builds it.
     */
    public SqlServerCache(String key, Object value, long timeOut, boolean expired) {
        super();
        this.key = key;
        this.value = value;
        this.timeOut = timeOut;
        this.expired = expired;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public boolean getExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

}
