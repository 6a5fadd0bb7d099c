package zenmeto.core.facet.ocean.agent.protocol;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.LogFileItem;

/**
 * An interface to handle log files.
 */
public interface  LogFileManager {
    /**
     * Lists the log files known under the given name; reading them may fail with an IOException.
     */
    List<LogFileItem> listLogFile(String name) throws IOException;
}
