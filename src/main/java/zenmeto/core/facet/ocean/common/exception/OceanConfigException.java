/*
 * Unchecked exception whose every message is prefixed with this host's default IP and a colon. The
 * IP is looked up once when the class loads; if that lookup throws anything, the error is logged
 * and the prefix stays "none ip".
 */
package zenmeto.core.facet.ocean.common.exception;

import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.nugget.gear.NetUtil;

public class OceanConfigException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    /**
     * Shared by all instances and set only by the static block.
     */
    private static String occurIp = "none ip";

    static {
        try {
            occurIp = NetUtil.getDefaultIP();
        } catch (Throwable e) {
            OceanTracker.error("Can not get the default ip, using 'none ip'.", e);
        }
    }

    public OceanConfigException(String message) {
        super(occurIp + ":" + message);
    }

    public OceanConfigException(String message, Throwable cause) {
        super(occurIp + ":" + message, cause);
    }

    public OceanConfigException(Throwable cause) {
        // With only a cause, the message is just the IP prefix and a colon.
        super(occurIp + ":", cause);
    }

}
