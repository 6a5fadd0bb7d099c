/*
 * Unchecked exception for SQL command errors, its message prefixed with the host's default IP and
 * a colon. The IP is resolved once at class load; any failure is logged and "none ip" is used
 * instead.
 */
package zenmeto.core.facet.ocean.common.exception;

import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.nugget.gear.NetUtil;

public class SqlCommandException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private static String occurIp = "none ip";
    static{
    	try{
    		occurIp = NetUtil.getDefaultIP();
    	}catch(Throwable e) {
    		OceanTracker.error("Can not get the default ip, using 'none ip'.", e);
    	}
    }
    public SqlCommandException(String message) {
        super(occurIp + ":" + message);
    }

    public SqlCommandException(String message, Throwable cause) {
        super(occurIp + ":" + message, cause);
    }
    /**
     * With only a cause, the message is just the IP prefix and a colon.
     */
    public SqlCommandException(Throwable cause) {
        super(occurIp + ":", cause);
    }

}
