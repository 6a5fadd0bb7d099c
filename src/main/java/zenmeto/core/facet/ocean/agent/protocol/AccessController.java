package zenmeto.core.facet.ocean.agent.protocol;

import java.util.List;
import java.util.Properties;

/**
 * An interface to handle 'grant' commands.
 */
public interface AccessController {
    /**
     * Get a set of 'grant' commands of the specified oacc.
     */
    List<String> getGrantCommands(String oaid);

    /**
     * Get 'grant' commands from properties file
     */
    List<String> extractGrantCommands(Properties props);
}
