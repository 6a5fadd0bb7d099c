package zenmeto.core.facet.ocean.common.util;

public final class StringUtil {
    /**
     * Fixed query parameter appended to URLs to mark internal requests.
     */
    private static final String INTERNAL_URL = "INTERNAL=ZENMETO";

    /** The symbol & */
    private static final String SYMBOL_AND = "&";

    private StringUtil() {
        // To disable the construct method.
    }

    /**
     * To remove all the underline characters in a OAID string.
     * 
     * @param oaid
     *            OAID string
     * @return String
     */
    public static String removeUnderline(String oaid) {
        if (isBlank(oaid)) {
            return "";
        }

        // Removes both underscores and hyphens, despite the method name. Both are literal
        // characters in the regex.
        return oaid.replaceAll("_", "").replaceAll("-", "");
    }

    /**
     * True if a String is null or all whitespace.
     * 
     * @param str
     *            The string needs to check.
     * @return boolean
     */
    public static boolean isBlank(String str) {
        // trim drops only characters up to and including a space, so other Unicode whitespace
        // counts as non-blank.
        return str == null || str.trim().equals("");
    }

    /**
     * True if a String is not blank
     * 
     * @param str
     *            The string needs to check.
     * @return boolean
     */
    public static boolean isNotBlank(String str) {
        return isBlank(str) == false;
    }

    /**
     * @return StringUtil.stringUtil A StringUtil
     */
    public static StringUtil getStringUtil() {
        // Returns a new instance each time. The class has only static members, so the instance
        // carries no state.
        return new StringUtil();
    }

    public static String appendUrlProp(String url) {
        // Always appends "&", so a URL with no query string gets "&" rather than "?". A null url
        // becomes "null&INTERNAL=ZENMETO".
        return new StringBuilder().append(url).append(SYMBOL_AND).append(INTERNAL_URL).toString();
    }
}
