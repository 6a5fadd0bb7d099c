/*
 * Maps a scaling-mode string to a constant and answers whether it implies sharding.
 */
package zenmeto.core.facet.ocean.agent;

import zenmeto.core.facet.ocean.common.util.StringUtil;

public enum ScalableMode {
    VERTICAL_SHARDING, HORIZONTAL_SHARDING, SEPERATE_RW, NORMAL;

    /**
     * Only "verticalsharding", in any letter case, maps away from NORMAL, so isSharding is true
     * for that string alone. Blank or unknown input counts as NORMAL.
     */
    private static ScalableMode getMode(String mode) {
        if(StringUtil.isBlank(mode)) {
            return ScalableMode.NORMAL;
        }
        if (mode.equalsIgnoreCase("verticalsharding")) {
            return ScalableMode.VERTICAL_SHARDING;
        }
        return ScalableMode.NORMAL;
    }

    public static boolean isSharding(String mode) {
        switch (getMode(mode)) {
            case VERTICAL_SHARDING:
                return true;
            case HORIZONTAL_SHARDING:
                return true;
            case SEPERATE_RW:
                return false;
            case NORMAL:
                return false;
        }
        return false;
    }
}
