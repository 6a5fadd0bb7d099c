/*
 * Turns access-control maps into MySQL GRANT statements. For each map it crosses every table
 * pattern in "access-control" with every account in "allow", granting SELECT alone or SELECT,
 * INSERT, UPDATE, DELETE depending on the read and write flags. The maps come from Application,
 * either for an oaid or parsed from Properties, and both paths share buildCommands.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import zenmeto.core.facet.ocean.agent.protocol.AccessController;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.runtime.Application;

/**
 * 访问控制：
 *      当前分为可读和可写
 */
class OaidAccessController implements AccessController {
    private static final String ACCESS_CONTROL_KEY = "access-control";
    private static final String ALLOW_KEY = "allow";
    private static final String ALLOW_READ_KEY = "read";
    private static final String ALLOW_WRITE_KEY = "write";

    /**
     * A failed lookup yields an empty list of commands rather than an exception.
     */
    @Override
    public List<String> getGrantCommands(String oaid) {
        List<HashMap<String, String>> acs = null;
        try {
            acs = Application.getInstance().getOceanAccessControls(oaid);
        } catch (IOException e) {
            acs = new ArrayList<>();
            OceanTracker.error("Cannot get OceanAccessControls.", e);
        }
        return buildCommands(acs);
    }

    @Override
    public List<String> extractGrantCommands(Properties props) {
        List<HashMap<String, String>> acs = Application.getInstance().getOceanAccessControls(props);
        return buildCommands(acs);
    }

    /**
     * Example: access-control "db1.t1, db2.*", allow "app_user" and write "TRUE" give two
     * commands, " GRANT SELECT, INSERT, UPDATE, DELETE ON `db1`.`t1` TO 'appuser'@'%';" and the
     * same ON `db2`.*. The empty token between the comma and the space is skipped. Each command
     * starts with a space.
     */
    private List<String> buildCommands(List<HashMap<String, String>> acs) {
        List<String> commands = new ArrayList<>();
        if(acs == null) {
            acs  = new ArrayList<>();
        }
        for(HashMap<String, String> map : acs) {
            String accessControlStr = map.get(ACCESS_CONTROL_KEY);
            if(accessControlStr ==null || accessControlStr.isEmpty()) {
                continue;
            }
            boolean readBool = false;
            String readStr = map.get(ALLOW_READ_KEY);
            // A missing "read" or "write" key leaves that flag unset. Any
            // value containing "true" counts as set.
            if(readStr != null && readStr.toLowerCase().contains("true")){
                readBool = true;
            }
            boolean writeBool = false;
            String writeStr = map.get(ALLOW_WRITE_KEY);
            if(writeStr != null && writeStr.toLowerCase().contains("true")){
                writeBool = true;
            }
            // Patterns beginning with "*", such as *.*, are dropped, so no grant is built at the
            // all-databases level.
            String[] tablePatterns = accessControlStr.split(",|\\s");
            for(String table : tablePatterns) {
                if(table.isEmpty() || table.trim().startsWith("*")) {
                    continue;
                }
                String allowStr = map.get(ALLOW_KEY);
                // A missing or empty "allow" key grants nothing.
                if(allowStr == null || allowStr.isEmpty()) {
                    continue;
                }
                String[] allowOaids = allowStr.split(",|\\s");
                for(String allowOaid : allowOaids) {
                    if(allowOaid.isEmpty()) {
                        continue;
                    }
                    allowOaid = allowOaid.trim();
                    //去掉"_"
                    allowOaid = allowOaid.replaceAll("_", "");
                    StringBuffer command = new StringBuffer();
                    // Write implies read. With neither flag set, no command is built.
                    if(writeBool) {
                        command.append(" GRANT SELECT, INSERT, UPDATE, DELETE");
                    } else if(readBool) {
                        command.append(" GRANT SELECT");
                    } else {
                        continue;
                    }
                    command.append(" ON ").append(quoteTablePattern(table));
                    command.append(" TO '").append(escapeLiteral(allowOaid));
                    command.append("'@'%';");
                    commands.add(command.toString());
                    OceanTracker.debug("AccessControl build commands : " + command);
                }
            }
        }
        return commands;
    }

    /**
     * Backtick-quotes each dot-separated part and leaves a bare "*" as a wildcard. A part already
     * wrapped in backticks is unwrapped and its doubled backticks undone before re-escaping, so
     * "`a``b`.c" becomes `a``b`.`c` rather than being quoted twice. The -1 limit keeps empty
     * parts, so "db." yields `db`.``.
     */
    private static String quoteTablePattern(String table) {
        String[] parts = table.trim().split("\\.", -1);
        StringBuilder quoted = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (i > 0) {
                quoted.append('.');
            }
            if ("*".equals(part)) {
                quoted.append(part);
                continue;
            }
            if (part.length() >= 2 && part.startsWith("`") && part.endsWith("`")) {
                part = part.substring(1, part.length() - 1).replace("``", "`");
            }
            quoted.append('`').append(part.replace("`", "``")).append('`');
        }
        return quoted.toString();
    }

    /**
     * Doubles backslashes and single quotes so the account name stays inside the '...' literal,
     * e.g. O'x becomes O''x.
     */
    private static String escapeLiteral(String value) {
        return value.replace("\\", "\\\\").replace("'", "''");
    }
}
