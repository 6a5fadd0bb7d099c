/*
 * Parses a SQL table script into column descriptions, plus the annotation-like attributes written
 * on '#' comment lines above them. run() tokenizes the source once: parseTableAttributes reads
 * ahead to the CREATE/MODIFY/DROP/ALTER TABLE or LOAD DATA line and keeps the attributes gathered
 * before it. parseSqlFields then turns each later line that starts with a word into an
 * AttributedStatement, and from that into an SqlField. populateJavaAnnotation rereads the same
 * text to attach each attribute's raw comment line, and adjustLineNumbers shifts line numbers
 * last. getTableAttributes and getSqlFields return the results once run() has finished.
 */
package zenmeto.core.facet.ocean.tool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenmeto.core.facet.xnode.XInputStream;

public class TableParser extends CommonUsage implements FileAction {
    private final static char COMMENT_CHAR = '#';
    private final static char ATTRIBUTE_CHAR = '@';
    private final static char ENUM_QUOTE = '\'';
    private final static char STRING_QUOTE = '"';

    private String sqlPath;
    /**
     * Attributes written before the table header line; this stays null until parseTableAttributes
     * finds that header.
     */
    private List<Attribute> tableAttributes;
    private List<SqlField> sqlFields;
    /**
     * Column names from the first PRIMARY KEY line only; later such lines are dropped, because KEY
     * maps to no Java type.
     */
    private List<String> primaryKeys;
    private boolean insideSlashStar;
    /**
     * Number of source lines before the extracted block; adjustLineNumbers adds it so that line
     * numbers refer to the full file.
     */
    private int lineOffset;

    public TableParser(String path) {
        sqlPath = path;
    }

    public void run() throws IOException {
        Reader reader = makeReader();
        StreamTokenizer parser = new StreamTokenizer(reader);
        // EOL tokens are kept because attributes and statements are only recognised at the start
        // of a line.
        parser.slashStarComments(true);
        parser.eolIsSignificant(true);
        parser.ordinaryChar(COMMENT_CHAR);
        parser.ordinaryChar(ATTRIBUTE_CHAR);
        // Making '_' a word character keeps names such as user_id or AUTO_INCREMENT as one word
        // token.
        parser.wordChars('_', '_');
        // A quoted enum value or string arrives as a single token, with its text in sval.
        parser.quoteChar(ENUM_QUOTE);
        parser.quoteChar(STRING_QUOTE);
        // The table header must be consumed first; after it, every line-leading word is treated as
        // a column.
        parseTableAttributes(parser);
        parseSqlFields(parser);
        reader.close();

        // This runs before adjustLineNumbers because it matches attribute line numbers against the
        // text makeReader returns, not against the full file.
        populateJavaAnnotation();
        adjustLineNumbers();
    }

    public List<Attribute> getTableAttributes() {
        return tableAttributes;
    }

    public List<SqlField> getSqlFields() {
        return sqlFields;
    }

    private Reader makeReader() throws IOException {
        // Keeps only the lines after a "#@ENTITY" marker (spaces ignored, any case) and the next
        // line starting with "[", up to a line starting with "]". The kept lines are handed back
        // as an in-memory reader.
        if (insideSlashStar) {
            InputStream in = getInputStream();
            LineNumberReader reader = new LineNumberReader(
                new InputStreamReader(in));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            PrintStream writer = new PrintStream(stream, true);
            boolean hitEntity = false;
            boolean hitBrace = false;

            for (String line = null; (line = reader.readLine()) != null;) {
                if (line.replaceAll("\\s+", "").toUpperCase()
                    .startsWith("#@ENTITY")) {
                    hitEntity = true;
                    continue;
                }

                if (hitEntity && line.replaceAll("\\s+", "").startsWith("[")) {
                    hitEntity = false;
                    hitBrace = true;
                    continue;
                }

                if (!hitBrace) {
                    continue;
                }
                if (line.replaceAll("\\s+", "").startsWith("]")) {
                    break;
                }
                if (lineOffset == 0) {
                    lineOffset = reader.getLineNumber() - 1;
                }
                writer.println(line);
            }
            writer.close();
            reader.close();
            return new InputStreamReader(new ByteArrayInputStream(stream
                .toByteArray()));
        } else {
            InputStream in = getInputStream();
            return new InputStreamReader(in);
        }
    }

    private InputStream getInputStream() throws IOException {
        InputStream in = null;
        Object o;
        // A path with the xnode:/ prefix is opened through XInputStream; any other path is opened
        // as a local file.
        if (sqlPath.startsWith("xnode:/")) {
            o = new XInputStream(sqlPath, false);
        } else {
            o = new FileInputStream(sqlPath);
        }
        return (InputStream) o;
    }

    private void parseTableAttributes(final StreamTokenizer parser)
            throws IOException {
        // The callback gets only a word at the start of a non-comment line.
        // CREATE/MODIFY/DROP/ALTER must be followed by TABLE, and LOAD by DATA.
        parseAttributes(parser, new AttributeUser() {
            public boolean consume(String token, StreamTokenizer parser,
                    List<Attribute> attributes) throws IOException {
                if (isSame(token, "CREATE") || isSame(token, "MODIFY")
                        || isSame(token, "DROP") || isSame(token, "ALTER")) {
                    // The extra token read here stays consumed even when it is not TABLE.
                    if (parser.nextToken() == StreamTokenizer.TT_WORD
                            && isSame(parser.sval, "TABLE")) {
                        tableAttributes = attributes;
                        // Discards the rest of the header line, such as the table name and '(', so
                        // parsing resumes on the next line.
                        getRemaining(parser);
                        return true;
                    }
                } else if (isSame(token, "LOAD")) {
                    if (parser.nextToken() == StreamTokenizer.TT_WORD
                            && isSame(parser.sval, "DATA")) {
                        tableAttributes = attributes;
                        getRemaining(parser);
                        return true;
                    }
                }
                return false;
            }
        });
        // Parsing restarts with fresh FlagOfWords state while no table attributes are stored and
        // input remains.
        if (tableAttributes == null && parser.ttype != StreamTokenizer.TT_EOF) {
            parseTableAttributes(parser);
        }
    }

    private void parseSqlFields(StreamTokenizer parser) throws IOException {
        List<AttributedStatement> statements = new ArrayList<AttributedStatement>();
        // Each call adds at most one statement; the loop ends once a read reaches end of input.
        while (parser.ttype != StreamTokenizer.TT_EOF) {
            parseAttributedStatement(parser, statements);
        }

        sqlFields = new ArrayList<SqlField>();
        for (AttributedStatement stat : statements) {
            // Phrases are built by joining tokens with ", ", so tokens[0] is the column name and
            // tokens[1] its type; a line with a single word has no type.
            String[] tokens = stat.phrase.split(", ");
            // convertJavaType returns null for an unknown type, and such lines are skipped below.
            // For example, KEY idx (a) yields type word idx and is dropped. An ENUM column gets
            // its own name as its type.
            String javaType = tokens.length > 1 ? convertJavaType(tokens[0], tokens[1]) : null;

            // check primary key constraint
            if (tokens.length > 2 && isSame(tokens[0], "PRIMARY")
                    && isSame(tokens[1], "KEY") && primaryKeys == null) {
                primaryKeys = new ArrayList<String>();
                for (int i = 2; i < tokens.length; i++) {
                    primaryKeys.add(tokens[i]);
                }
                continue;
            }
            if (tokens.length > 0 && javaType != null) {
                SqlField field = getField(parser, stat, tokens, javaType);
                sqlFields.add(field);
            }
        }

        // Marks every field whose name matches a key under isSame; a key that names no column
        // marks nothing.
        if (primaryKeys != null) {
            for (int i = 0; i < primaryKeys.size(); i++) {
                for (int j = 0; j < sqlFields.size(); j++) {
                    if (isSame(primaryKeys.get(i), sqlFields.get(j).name)) {
                        sqlFields.get(j).isPrimaryKey = true;
                    }
                }
            }
        }
    }

    private SqlField getField(StreamTokenizer parser, AttributedStatement stat,
            String[] tokens, String javaType) {
        SqlField field = new SqlField();
        // head is the line's first word token, so it is never empty, which makeJavaName relies on.
        field.name = stat.head;
        field.javaName = makeJavaName(stat.head);
        field.javaType = javaType;
        field.attributes = stat.attributes;
        // The line number was taken when the column's first word was read.
        field.lineNumber = stat.lineNumber;

        // At least two values are needed: state ENUM('on') yields only the tokens state, ENUM, on,
        // so it is not flagged as an enum.
        if (tokens.length > 3 && isSame(tokens[1], "ENUM")) {
            field.isEnum = true;
            field.enums = new ArrayList<String>();
            for (int i = 2; i < tokens.length; i++) {
                field.enums.add(tokens[i]);
            }
        }

        for (int i = 0; i < tokens.length; i++) {
            // The length check keeps tokens[i + 1] in range when AUTO is the last token.
            if (isSame(tokens[i], "AUTO") && i < tokens.length - 1
                    && isSame(tokens[i + 1], "INCREMENT")) {
                field.isAutoIncrement = true;
            }
        }

        // Starting at 2 means the column name and type words never count as a UNIQUE marker.
        for (int i = 2; i < tokens.length; i++) {
            if (isSame(tokens[i], "UNIQUE")) {
                field.hasUnique = true;
                break;
            }
        }
        return field;
    }

    private void parseAttributedStatement(StreamTokenizer parser, /* OUTPUT */
            final List<AttributedStatement> statements) throws IOException {
        parseAttributes(parser, new AttributeUser() {
            public boolean consume(String token, StreamTokenizer parser,
                    List<Attribute> attributes) throws IOException {
                AttributedStatement s = new AttributedStatement();
                // lineno() is read before getRemaining consumes the end of line, so it gives the
                // line of the head word.
                s.lineNumber = parser.lineno();
                String remaining = getRemaining(parser);
                s.head = token;
                s.attributes = attributes;
                // If nothing follows the head, the phrase ends in ", " and split drops the
                // trailing empty string, leaving a single token.
                s.phrase = token + ", " + remaining;
                statements.add(s);
                return true;
            }
        });
    }

    /**
     * Joins the word, number and quoted tokens of the current line with ", ", stopping at end of
     * line or end of input. Brackets, commas and other single characters are skipped, and
     * everything after a '#' is dropped. Numbers are appended as doubles, so VARCHAR(64)
     * contributes 64.0.
     */
    private String getRemaining(StreamTokenizer parser) throws IOException {
        StringBuffer buffer = new StringBuffer();
        boolean hitComment = false;

        while (true) {
            switch (parser.nextToken()) {
            case StreamTokenizer.TT_EOF:
            case StreamTokenizer.TT_EOL:
                return buffer.toString();

            case StreamTokenizer.TT_WORD:
                if (!hitComment) {
                    buffer.append(buffer.length() == 0 ? "" : ", ").append(
                        parser.sval);
                }
                break;

            case StreamTokenizer.TT_NUMBER:
                if (!hitComment) {
                    buffer.append(buffer.length() == 0 ? "" : ", ").append(
                        parser.nval);
                }
                break;

            case ENUM_QUOTE:
            case STRING_QUOTE:
                if (!hitComment) {
                    buffer.append(buffer.length() == 0 ? "" : ", ").append(
                        parser.sval);
                }
                break;

            case COMMENT_CHAR:
                hitComment = true;
            }
        }
    }

    /**
     * Scans tokens and tracks in FlagOfWords whether a line has just started, whether '#' was seen
     * and whether '@' follows it. An attribute begins at the word right after a line-start '#@'.
     * While its counter is positive it absorbs later words, numbers and quoted strings, and only
     * an '@' resets that counter. Returns at end of input, or as soon as the callback consumes a
     * line-leading word.
     */
    private <T extends AttributeUser> void parseAttributes(
            StreamTokenizer parser, T user) throws IOException {
        FlagOfWords flag = new FlagOfWords(true, false, false, 0);
        while (true) {
            switch (parser.nextToken()) {
            case StreamTokenizer.TT_EOF:
                return;
            case StreamTokenizer.TT_EOL:
                // End of line clears the comment and attribute state and marks the next token as
                // line-leading.
                flag.setHitAttribute(false);
                flag.setHitComment(false);
                flag.setHitEol(true);
                break;
            case StreamTokenizer.TT_NUMBER:
                processTTNumber(parser, flag);
                break;
            case StreamTokenizer.TT_WORD:
                String temp = parser.sval;
                // Only the first word of a line outside a comment goes to the callback; words it
                // does not consume fall through to attribute collection.
                if (flag.getHitEol() && !flag.getHitComment() && user.consume(temp, parser, flag.getAttributes()))
                    return;
                processTTWord(parser, user, flag);
                break;
            case STRING_QUOTE:
            case ENUM_QUOTE:
                processStringQuote(parser, flag);
                break;
            case COMMENT_CHAR:
                flag.setHitComment(true);
                flag.setHitAttribute(false);
                break;
            case ATTRIBUTE_CHAR:
                processAttributeChar(flag);
                break;
            }// END OF SWITCH
        }// END OF LOOP
    }

    private void processAttributeChar(FlagOfWords flag) {
        flag.setCounter(0);
        // An attribute starts only when '#' came first on the line, as in # @Id. A bare '@' just
        // zeroes the counter, so the words after it are not collected.
        if (flag.getHitComment() && flag.getHitEol()) {
            flag.setHitAttribute(true);
        }
        flag.setHitComment(false);
        flag.setHitEol(false);
    }

    private void processStringQuote(StreamTokenizer parser, FlagOfWords flag) {
        // Quoted text counts as a value only after an attribute name was read; clearing
        // hitAttribute means an attribute name must be a plain word.
        if (flag.getCounter() > 0) {
            flag.autoIncrement();
            flag.addToCurrent(parser.sval);
        }
        flag.setHitEol(false);
        flag.setHitAttribute(false);
    }

    private void processTTNumber(StreamTokenizer parser, FlagOfWords flag) {
        double nval = parser.nval;
        if (flag.getCounter() > 0) {
            flag.autoIncrement();
            Double d = new Double(nval);
            String str = d.toString();
            boolean isInteger = true;
            // Scans Double.toString back to the '.', and only zeros there mean a whole number. So
            // 12.0 is stored as Integer 12, while 2.5, and 1.0E10 whose text ends in 0E10, stay
            // Double.
            for (int i = str.length() - 1; i >= 0 && str.charAt(i) != '.'; i--) {
                if (str.charAt(i) != '0') {
                    isInteger = false;
                }
            }
            if (isInteger) {
                flag.addToCurrent(new Integer((int) nval));
            } else {
                flag.addToCurrent(d);
            }
        }
        flag.setHitEol(false);
        flag.setHitAttribute(false);
    }

    private <T extends AttributeUser> void processTTWord(
            StreamTokenizer parser, T user, FlagOfWords flag)
            throws IOException {
        String temp = parser.sval;
        // The first word after '#@' names a new attribute and is recorded with its line; later
        // words become its values while the counter is positive.
        if (flag.getHitAttribute() && flag.getCounter() == 0) {
            flag.autoIncrement();
            flag.setCurrent(new Attribute(temp, parser.lineno()));
            flag.addAttribute(flag.getCurrent());
        } else if (flag.getCounter() > 0) {
            flag.autoIncrement();
            flag.addToCurrent(temp);
        }
        flag.setHitEol(false);
        flag.setHitAttribute(false);
    }

    private void populateJavaAnnotation() throws IOException {
        // Builds one entry per distinct line, since LineAttribute equality uses only the line
        // number.
        List<LineAttribute> lines = new ArrayList<LineAttribute>();
        if (tableAttributes != null) {
            for (int i = 0; i < tableAttributes.size(); i++) {
                Attribute attr = tableAttributes.get(i);
                LineAttribute la = new LineAttribute(attr.lineNumber, attr);
                if (!lines.contains(la)) {
                    lines.add(la);
                }
            }
        }
        for (SqlField field : sqlFields) {
            if (field.attributes != null) {
                for (int i = 0; i < field.attributes.size(); i++) {
                    Attribute attr = field.attributes.get(i);
                    LineAttribute la = new LineAttribute(attr.lineNumber, attr);
                    if (!lines.contains(la)) {
                        lines.add(la);
                    }
                }
            }
        }

        Collections.sort(lines);
        // Rereads the same text the tokenizer saw, so line numbers still match before
        // adjustLineNumbers shifts them; lines are counted from 1, as lineno() does.
        LineNumberReader reader = new LineNumberReader(makeReader());
        String line = null;
        int lineNumber = 0;
        while ((line = reader.readLine()) != null) {
            lineNumber++;
            if (lines.size() == 0) {
                break;
            }
            if (lineNumber == lines.get(0).lineNumber) {
                // origin is the comment text without its leading '#'. isJava needs '@' at the very
                // start, so #@Id or #@Column(name) qualifies, but # @Id leaves " @Id", which does
                // not.
                String origin = line.replaceFirst("^\\s*#", "");
                LineAttribute la = lines.remove(0);
                la.attribute.origin = origin;
                la.attribute.isJava = origin.matches("^@\\s*\\w+\\s*(\\(.*)?");
            }
        }
    }

    private void adjustLineNumbers() {
        // Without extraction, tokenizer line numbers already refer to the full file.
        if (!insideSlashStar) {
            return;
        }
        for (Attribute attr : tableAttributes) {
            attr.lineNumber += lineOffset;
        }
        for (SqlField field : sqlFields) {
            field.lineNumber += lineOffset;
            for (Attribute attr : field.attributes) {
                attr.lineNumber += lineOffset;
            }
        }
    }

    /**
     * Maps the SQL type word to a Java type name. ENUM yields the column word itself, and any
     * unlisted type such as DECIMAL or CHAR yields null, which drops the column.
     */
    private final static String convertJavaType(String word, String type) {
        if (isSame(type, "BOOL")) {
            return "Boolean";
        } else if (isSame(type, "BOOLEAN")) {
            return "Boolean";
        } else if (isSame(type, "TINYINT")) {
            return "Short";
        } else if (isSame(type, "SMALLINT")) {
            return "Short";
        } else if (isSame(type, "MEDIUMINT")) {
            return "Integer";
        } else if (isSame(type, "INT")) {
            return "Integer";
        } else if (isSame(type, "INTEGER")) {
            return "Integer";
        } else if (isSame(type, "BIGINT")) {
            return "Long";
        } else if (isSame(type, "FLOAT")) {
            return "Float";
        } else if (isSame(type, "DOUBLE")) {
            return "Double";
        } else if (isSame(type, "VARCHAR")) {
            return "String";
        } else if (isSame(type, "TINYTEXT")) {
            return "String";
        } else if (isSame(type, "TEXT")) {
            return "String";
        } else if (isSame(type, "ENUM")) {
            return word;
        } else if (isSame(type, "DATETIME")) {
            return "Timestamp";
        } else if (isSame(type, "TIMESTAMP")) {
            return "Timestamp";
        } else if (isSame(type, "DATE")) {
            return "Date";
        } else if (isSame(type, "TIME")) {
            return "Time";
        } else {
            return null;
        }
    }

    /**
     * Lower-cases only the first character, so UserId becomes userId; the name must not be empty.
     */
    private static String makeJavaName(String name) {
        return name.substring(0, 1).toLowerCase()
                + name.substring(1, name.length());
    }

    /* inner class */

    private static class LineAttribute implements Comparable<LineAttribute> {
        int lineNumber;
        Attribute attribute;

        public LineAttribute(int l, Attribute f) {
            lineNumber = l;
            attribute = f;
        }

        /**
         * Equality uses the line number alone, matching compareTo, so contains finds an entry for
         * the same line.
         */
        public boolean equals(Object t) {
            if (!(t instanceof LineAttribute)) {
                return false;
            }
            return lineNumber == ((LineAttribute) t).lineNumber;
        }

        public int compareTo(LineAttribute second) {
            return lineNumber - second.lineNumber;
        }
    }

    /**
     * consume returns true when it used the token, which ends the current parseAttributes call.
     */
    private static interface AttributeUser {
        boolean consume(String token, StreamTokenizer parser,
                List<Attribute> attributes) throws IOException;
    }
}
