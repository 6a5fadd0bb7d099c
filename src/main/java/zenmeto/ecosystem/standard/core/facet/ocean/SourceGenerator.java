/*
 * Reads a table description through TableParser and writes the Java source of a PersistentObject
 * subclass for that table, either to standard output or to a given file. The constructors split
 * the parse into class-level attributes (package, imports, persistence annotation, emit options)
 * and per-column SqlFields. run() then calls the emitters in the order the generated class is laid
 * out. emitHead must come first because handleParameter sets the flags that later emitters read,
 * and setJdbcUrl must be called before run() for the URL to reach the generated getDatabaseInfo.
 * Problems are printed and generation continues.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.persistent.Language;
import zenmeto.core.facet.ocean.tool.Attribute;
import zenmeto.core.facet.ocean.tool.FileAction;
import zenmeto.core.facet.ocean.tool.Keyword;
import zenmeto.core.facet.ocean.tool.SqlField;

/**
 * One instance generates one class: the parse results and the output stream are fixed at
 * construction, and the emit flags are filled in while run() writes the header.
 */
public class SourceGenerator extends CommonUsage implements Keyword, FileAction
{
    /**
     * Name of the generated class, used in its declaration, constructors, query return type,
     * fetchName and the Param constants.
     */
    protected final String klass;
    /**
     * Class-level lines from the parser; those marked isJava are copied verbatim above the class
     * declaration, the rest are read as keywords in emitHead.
     */
    protected final List<Attribute> attributes;
    /**
     * Table columns; their list order sets the order of every generated field, accessor, constant
     * and text getter.
     */
    protected final List<SqlField> sqlFields;
    protected final PrintStream writer;
    /**
     * Set to true by an Emit option in handleParameter while emitHead runs; false until then.
     */
    protected boolean doWebParam;
    protected boolean doTranslation;
    protected boolean doException;
    /**
     * Written only by setJdbcUrl and embedded as a literal by createDatabaseInfo.
     */
    protected String jdbcUrl;
    /**
     * Looked up only by the constructor that takes a source path; setJdbcUrl places it twice in
     * the URL.
     */
    protected String databaseName;

    /**
     * Writes the generated source to standard output; databaseName is not looked up here.
     */
    public SourceGenerator(String batchPath, String className) throws IOException
    {
        klass = className;
        TableParser parser = new TableParser(batchPath);
        // The parser is run before its attribute and field lists are read.
        parser.run();

        attributes = parser.getTableAttributes();
        sqlFields = parser.getSqlFields();

        writer = System.out;
    }

    public SourceGenerator(String batchPath, String className, String sourcePath) throws IOException
    {
        klass = className;
        TableParser parser = new TableParser(batchPath);
        parser.run();

        attributes = parser.getTableAttributes();
        sqlFields = parser.getSqlFields();

        // Stops at the first non-Java Persistence line for which getDatabaseName yields a name;
        // later Persistence lines are not consulted here.
        for (Attribute attr : attributes) {
            if (isSame(attr.name, "Persistence") && !attr.isJava) {
                databaseName = getDatabaseName(attr);
                if (databaseName != null)
                    break;
            }
        }

        // Missing parent directories are created so PrintStream can open the file; a bare file
        // name has a null parent and skips this step.
        File sourceFile = new File(sourcePath);
        File parentDir = sourceFile.getParentFile();
        if (parentDir != null && !parentDir.exists())
            parentDir.mkdirs();

        // Opening the stream creates the file or truncates an existing one, and throws an
        // IOException subtype if it cannot be opened.
        writer = new PrintStream(sourceFile);
    }

    /**
     * After the constructor is called, run() can be called to emit the source
     * code.
     */
    public void run() throws IOException
    {
        // Must run before the other emitters because it sets doWebParam, doTranslation and
        // doException from the Emit line.
        emitHead();
        emitEnums();
        emitFields();
        writer.println();
        emitConstructors();
        writer.println();
        emitSetters();
        writer.println();
        emitGetters();
        writer.println();
        emitOperations();
        emitQuery();
        // Uses jdbcUrl as it stands at this point, so setJdbcUrl has to be called before run().
        createDatabaseInfo(jdbcUrl);

        if (doWebParam) {
            writer.println();
            emitParams();
        }

        if (doTranslation) {
            writer.println();
            emitLanguageHolder();
            writer.println();
            emitTexts();
            writer.println();
            emitTextClass();
        }

        // Closes the class body whose opening brace emitHeadEnding wrote.
        writer.println("}");
    }

    /**
     * emit the head of the source code
     */
    protected void emitHead()
    {
        // Computed first because it decides which form the persistence annotation takes.
        boolean hasUnique = emitHeadBeginning();

        String database = null;
        String persistence = null;

        // Output follows attribute order, so the Package line must come before any Import line for
        // the package statement to lead the generated file.
        for (int i = 0; i < attributes.size(); i++) {
            Attribute attr = attributes.get(i);
            if (isSame(attr.name, "Package") && !attr.isJava) {
                // Package and Import lines use only their first value.
                writer.println("package " + attr.values.get(0) + ";");
                writer.println();
            } else if (isSame(attr.name, "Import") && !attr.isJava) {
                writer.println("import " + attr.values.get(0) + ";");
            } else if (isSame(attr.name, "Persistence") && !attr.isJava) {
                database = getDatabaseName(attr);
                // Turns the bracketed Persistence line into an annotation: for an origin "X[a]"
                // the result is "X(a)" when a key or unique column exists, otherwise "X(a,
                // unique=false)".
                persistence = attr.origin.replaceFirst("\\[", "(");
                if (hasUnique) {
                    persistence = persistence.replaceFirst("\\]", ")");
                } else {
                    persistence = persistence.replaceFirst("\\]", ", unique=false)");
                }
            } else if (isSame(attr.name, "Emit") && !attr.isJava) {
                handleParameter(attr);
            } else if (!attr.isJava) {
                // Any other non-Java keyword is reported and skipped.
                error("Unkown keyword: " + attr.name + " on line: " + attr.lineNumber);
            }
        }

        // Without a database name the standard imports, annotation and class declaration are not
        // written; only the error is printed.
        if (database == null) {
            error("Database name is not known.");
            return;
        }
        emitHeadEnding(persistence);
    }

    private boolean emitHeadBeginning()
    {
        writer.println("/*");
        writer.println(" * This file was automatically generated by zenmeto.");
        writer.println(" */");
        writer.println("");
        boolean hasUnique = false;
        // True as soon as any column is a primary key or carries a unique constraint.
        for (int i = 0; i < sqlFields.size(); i++) {
            SqlField field = sqlFields.get(i);
            if (field.isPrimaryKey || field.hasUnique) {
                hasUnique = true;
                break;
            }
        }
        return hasUnique;
    }

    private void emitHeadEnding(String persistence)
    {
        writer.println("import java.util.List;");
        writer.println("import java.util.HashMap;");
        writer.println("import java.sql.*;");
        writer.println("import zenmeto.core.facet.ocean.persistent.*;");
        writer.println("import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;");
        writer.println();
        writer.println(persistence);
        // Java-flagged attributes land between the persistence annotation and the class
        // declaration, so they apply to the generated class.
        for (int i = 0; i < attributes.size(); i++) {
            if (attributes.get(i).isJava)
                writer.println(attributes.get(i).origin);
        }
        writer.println("public class " + klass + " extends PersistentObject");
        writer.println("{");
    }

    private void handleParameter(Attribute attr)
    {
        // One Emit line can list several options; each known option sets its flag and unknown ones
        // are reported.
        for (int j = 0; j < attr.values.size(); j++) {
            if (isSame(attr.values.get(j), "Translation"))
                doTranslation = true;
            else if (isSame(attr.values.get(j), "WebParam"))
                doWebParam = true;
            else if (isSame(attr.values.get(j), "Exception"))
                doException = true;
            else
                error("Unkown option: " + attr.values.get(j) + " on line: " + attr.lineNumber);
        }
    }

    /**
     * Emit enumeration values
     */
    protected void emitEnums()
    {
        // Counts enums written so far so that blank lines separate them and one trailing blank
        // line follows them.
        int counter = 0;
        for (int i = 0; i < sqlFields.size(); i++) {
            if (counter > 0)
                writer.println();
            SqlField field = sqlFields.get(i);
            if (field.isEnum) {
                writer.println("\tpublic enum " + field.name);
                writer.println("\t{");
                for (int j = 0; j < field.enums.size(); j++) {
                    // Every constant but the last is followed by a comma.
                    writer.println("\t\t" + field.enums.get(j) + (j == field.enums.size() - 1 ? "" : ", "));
                }

                writer.println("\t}");
                counter++;
            }
        }
        if (counter > 0)
            writer.println();
    }

    /**
     * Emit SQL table fields.
     */
    protected void emitFields()
    {
        for (int i = 0; i < sqlFields.size(); i++) {
            SqlField field = sqlFields.get(i);

            // Each field gets its key and uniqueness annotations, then the column's own
            // Java-flagged lines verbatim, then a Cell-wrapped private field.
            if (field.isPrimaryKey)
                writer.println("\t@PrimaryKey");
            if (field.isAutoIncrement)
                writer.println("\t@AutoIncrement");
            if (field.hasUnique)
                writer.println("\t@Unique");
            for (Attribute attr : field.attributes) {
                if (attr.isJava) {
                    writer.println("\t" + attr.origin);
                }
            }
            writer.println("\tprivate Cell<" + field.javaType + "> " + field.javaName + ";");

            // Blank line between fields but not after the last one, since run() adds its own.
            if (i != sqlFields.size() - 1)
                writer.println();
        }
    }

    /**
     * Emit the constructors for the Java class.
     */
    protected void emitConstructors()
    {
        boolean hasPrimaryKey = false;
        boolean hasAutoIncrement = false;

        for (SqlField f : sqlFields) {
            if (f.isPrimaryKey)
                hasPrimaryKey = true;
            if (f.isAutoIncrement)
                hasAutoIncrement = true;
        }

        // The no-argument constructor is private when any column auto-increments and public
        // otherwise.
        if (hasAutoIncrement) {
            writer.println("\tprivate " + klass + "()");
        } else {
            writer.println("\tpublic " + klass + "()");
        }
        writer.println("\t{");
        writer.println("\t\t// zenmeto: empty, but needed by the framework");
        writer.println("\t}");

        emitPrimaryKey(hasPrimaryKey);
    }

    private void emitPrimaryKey(boolean hasPrimaryKey)
    {
        if (hasPrimaryKey) {
            writer.println();

            // Parameters are named after the key columns with a trailing underscore: key columns A
            // (int) and B (String) give "public K(int A_, String B_)".
            writer.print("\tpublic " + klass + "(");
            int counter = 0;
            for (SqlField field : sqlFields) {
                if (field.isPrimaryKey) {
                    writer.print((counter++ == 0 ? "" : ", ") + field.javaType + " " + field.name + "_");
                }
            }
            writer.println(")");
            if (doException)
                writer.println("\t\tthrows SQLException");
            writer.println("\t{");
            // The generated call concatenates into "SELECT * FROM K WHERE A  = ? AND B  = ?" for
            // the example above, passing A_, B_ as arguments in column order.
            writer.println("\t\tList<" + klass + "> _list = query(" + "\"SELECT * FROM \" + fetchName() + ");
            writer.print("\t\t\t\t\t\" WHERE\"");
            counter = 0;
            for (SqlField field : sqlFields) {
                if (field.isPrimaryKey) {
                    // Every key condition after the first is joined with " AND" on a new generated
                    // line.
                    if (counter++ > 0) {
                        writer.println(" +");
                        writer.print("\t\t\t\t\t\" AND\" ");
                    }
                    writer.print(" + \" " + field.name + "  = ?\"");
                }
            }
            for (SqlField field : sqlFields) {
                if (field.isPrimaryKey) {
                    writer.print(", " + field.name + "_");
                }
            }
            writer.println(");");

            emitPending();
        }
    }

    private void emitPending()
    {
        // When a row matches, every Cell is copied from the first returned row.
        writer.println("\t\tif (_list.size() > 0)");
        writer.println("\t\t{");
        for (SqlField field : sqlFields) {
            writer.println("\t\t\t" + field.javaName + " = _list.get(0)." + field.javaName + ";");
        }
        writer.println("\t\t}");
        writer.println("\t\telse");
        writer.println("\t\t{");
        // When no row matches, only the key values are kept in pending, keyed by column name; the
        // other fields stay unset.
        writer.println("\t\t\tpending = new HashMap<String, Cell>();");
        for (SqlField field : sqlFields) {
            if (field.isPrimaryKey)
                writer.println("\t\t\tpending.put(\"" + field.name + "\", new Cell<" + field.javaType + ">" + "("
                        + field.name + "_));");
        }
        writer.println("\t\t}");
        writer.println("\t}");
    }

    /**
     * Emit public setter method for each value.
     */
    protected void emitSetters()
    {
        int counter = 0;
        for (int i = 0; i < sqlFields.size(); i++) {
            SqlField field = sqlFields.get(i);
            // Auto-increment columns get no setter; counter places a blank line between the
            // setters that are written.
            if (!field.isAutoIncrement) {
                if (counter++ > 0)
                    writer.println();
                writer.println("\tpublic void set" + field.name + "(" + field.javaType + " " + field.javaName + "_)");
                writer.println("\t{");
                // Each set wraps the value in a new Cell rather than updating the existing one.
                writer.println("\t\t" + field.javaName + " = new Cell<" + field.javaType + ">(" + field.javaName
                        + "_);");
                writer.println("\t}");
            }
        }
    }

    /**
     * Emit public getter method for each value.
     */
    protected void emitGetters()
    {
        for (int i = 0; i < sqlFields.size(); i++) {
            SqlField field = sqlFields.get(i);
            // Every column gets a getter, auto-increment ones included, returning the Cell's
            // value.
            writer.println("\tpublic " + field.javaType + " get" + field.name + "()");
            writer.println("\t{");
            writer.println("\t\treturn " + field.javaName + ".getValue();");
            writer.println("\t}");

            if (i != sqlFields.size() - 1)
                writer.println();
        }
    }

    /**
     * Emit public methods for database operations.
     */
    protected void emitOperations()
    {
        String operations[] = { "add", "delete", "update" };
        // With the Exception option, add, delete and update declare SQLException and delegate to
        // the matching Impl method; otherwise the exception is stored in lastException and false
        // is returned.
        if (doException) {
            for (String op : operations) {
                writer.println("\tpublic boolean " + op + "()");
                writer.println("\t\tthrows SQLException");
                writer.println("\t{");
                writer.println("\t\treturn " + op + "Impl();");
                writer.println("\t}");
                // The blank line after each method also separates the last one from the query
                // method that follows.
                writer.println();
            }
        } else {
            for (String op : operations) {
                writer.println("\tpublic boolean " + op + "()");
                writer.println("\t{");
                writer.println("\t\ttry");
                writer.println("\t\t{");
                writer.println("\t\t\treturn " + op + "Impl();");
                writer.println("\t\t}");
                writer.println("\t\tcatch (SQLException e)");
                writer.println("\t\t{");
                writer.println("\t\t\tlastException = e;");
                writer.println("\t\t\treturn false;");
                writer.println("\t\t}");
                writer.println("\t}");
                writer.println();
            }
        }
    }

    /**
     * Emit public query method.
     */
    protected void emitQuery()
    {
        // The static query passes the class literal so rows come back as the generated type, and
        // obtains its DatabaseInfo from the getDatabaseInfo that createDatabaseInfo writes later.
        writer.println("\tpublic static List<" + klass + "> " + "query(String command, Object ...args)");
        if (doException) {
            writer.println("\t\tthrows SQLException");
            writer.println("\t{");
            writer.println("\t\t\tDatabaseInfo databaseInfo = getDatabaseInfo();");
            writer.println("\t\t\treturn queryDatabase(databaseInfo, command, " + klass + ".class, args);");
            writer.println("\t}");
        } else {
            writer.println("\t{");
            writer.println("\t\ttry");
            writer.println("\t\t{");
            writer.println("\t\t\tDatabaseInfo databaseInfo = getDatabaseInfo();");
            writer.println("\t\t\treturn queryDatabase(databaseInfo, command, " + klass + ".class, args);");
            writer.println("\t\t}");
            writer.println("\t\tcatch (SQLException e)");
            writer.println("\t\t{");
            writer.println("\t\t\t// zenmeto: lastException is alrealy set in queryImpl");
            writer.println("\t\t\treturn null;");
            writer.println("\t\t}");
            writer.println("\t}");
        }
        writer.println();
        writer.println("\tpublic String fetchName()");
        writer.println("\t{");
        // fetchName returns the class name, which the generated constructor also uses as the table
        // name in its SELECT.
        writer.println("\t\treturn \"" + klass + "\";");
        writer.println("\t}");
    }

    /**
     * Emit public constants for referring to the database field.
     */
    protected void emitParams()
    {
        for (int i = 0; i < sqlFields.size(); i++) {
            SqlField field = sqlFields.get(i);
            // Constant name and value both derive from the column: class K and column A give
            // ParamA = "KA".
            writer.println("\tpublic static final String Param" + field.name + " = \"" + klass + field.name + "\";");
        }
    }

    /**
     * Emit public method for choosing languages.
     */
    protected void emitLanguageHolder()
    {
        // A ThreadLocal lets each thread choose its own language; the generated Text_ getters read
        // it.
        writer.println("\tprivate static ThreadLocal<Language> languageHolder = new ThreadLocal<Language>();");
        writer.println();
        writer.println("\t/**");
        writer.println("\t * The correct language must be set before the translated texts can be used properly.");
        writer.println("\t *");
        writer.println("\t * @param lanugage The language used for the texts.");
        writer.println("\t */");
        writer.println("\tpublic static void putLanguage(Language language)");
        writer.println("\t{");
        writer.println("\t\tlanguageHolder.set(language);");
        writer.println("\t}");
    }

    /**
     * Emit public constants for referring to the database field in different
     * languages.
     */
    protected void emitTexts()
    {
        for (int i = 0; i < sqlFields.size(); i++) {
            SqlField field = sqlFields.get(i);
            // A column named ID gets a Text suffix on its constant name; the text key stays the
            // plain column name.
            if (isSame(field.name, "ID")) {
                writer.println("\tpublic static final Text_ " + field.name + "Text = " + "new Text_(\"" + field.name
                        + "\");");
            } else {
                writer.println("\tpublic static final Text_ " + field.name + " = " + "new Text_(\"" + field.name
                        + "\");");
            }
            // Enum constants get their own Text_ constants only if the column has at least one
            // Enum attribute; field A with constant X gives AXText holding "AX".
            if (field.isEnum) {
                Attribute found = null;
                for (Attribute attr : field.attributes) {
                    // The key strings written here must equal the ones Text_.toString compares
                    // against in emitSqlFields.
                    if (isSame(attr.name, "Enum")) {
                        found = attr;
                        break;
                    }
                }
                if (found != null) {
                    for (String s : field.enums) {
                        writer.println("\tpublic static final Text_ " + field.name + s + "Text = " + "new Text_(\""
                                + field.name + s + "\");");
                    }
                }
            }
        }
    }

    /**
     * Emit the nested Text_ class that returns the translated field texts.
     */
    protected void emitTextClass()
    {
        emitTextClassHeader();

        for (int i = 0; i < sqlFields.size(); i++) {
            if (i > 0)
                writer.println();
            SqlField field = sqlFields.get(i);
            writer.println("\t\tprivate String get" + field.name + "()");
            writer.println("\t\t{");
            // A generated getter with no language set for the thread falls back to the column
            // name.
            writer.println("\t\t\tLanguage language = languageHolder.get();");
            writer.println("\t\t\tif (language == null)");
            writer.println("\t\t\t\treturn \"" + field.name + "\";");
            writer.println();
            writer.println("\t\t\tswitch (language)");
            writer.println("\t\t\t{");

            for (Attribute attr : field.attributes) {
                // A case is written only for Translation lines whose first value matches a
                // Language constant; the rest of the values, joined by join(), form the translated
                // text.
                if (isSame(attr.name, "Translation")) {
                    String label = convertLanguage(attr.values.get(0));
                    if (label != null) {
                        writer.println("\t\t\t\tcase " + label + ":");
                        writer.println("\t\t\t\t\treturn \"" + join(attr.values) + "\";");
                        writer.println();
                    }
                }
            }
            writer.println("\t\t\t\tdefault:");
            writer.println("\t\t\t\t\treturn \"" + field.name + "\";");
            writer.println("\t\t\t}");
            writer.println("\t\t}");

            // Enum constant getters follow directly after their column's getter, inside the Text_
            // class.
            emitTextEnum(field);
        }
        // Closes the Text_ class opened by emitTextClassHeader.
        writer.println("\t}");
    }

    private void emitTextEnum(SqlField field)
    {
        if (field.isEnum) {
            List<Attribute> enums = new ArrayList<Attribute>();
            List<String> languages = new ArrayList<String>();
            // Gathers the column's Enum lines and, in the same order, their first values as
            // language names, so both lists index alike.
            for (Attribute attr : field.attributes) {
                if (isSame(attr.name, "Enum")) {
                    enums.add(attr);
                    languages.add(attr.values.get(0).toString());
                }
            }

            if (enums.size() > 0) {
                processEnums(field, enums, languages);
            }
        }
    }

    private void emitTextClassHeader()
    {
        writer.println("	private static class Text_");
        writer.println("	{");
        writer.println("		private String text;");
        writer.println();
        writer.println("		private Text_(String t)");
        writer.println("		{");
        writer.println("			text = t;");
        writer.println("		}");
        writer.println();
        writer.println("		public String toString()");
        writer.println("		{");
        // toString dispatches on the key to the matching getter and falls back to returning the
        // key itself.
        emitSqlFields();
        writer.println("			return text;");
        writer.println("		}");
        writer.println();
    }

    private void emitSqlFields()
    {
        // Writes one branch per column, then one per enum constant, naming the getters that
        // emitTextClass and processEnums produce.
        for (int i = 0; i < sqlFields.size(); i++) {
            SqlField field = sqlFields.get(i);
            writer.println("			if (text == \"" + field.name + "\")");
            writer.println("				return get" + field.name + "();");
            writer.println();
            if (field.isEnum) {
                Attribute found = null;
                for (Attribute attr : field.attributes) {
                    if (isSame(attr.name, "Enum")) {
                        found = attr;
                        break;
                    }
                }

                if (found != null) {
                    for (String s : field.enums) {
                        writer.println("			if (text == \"" + field.name + s + "\")");
                        writer.println("				return get" + field.name + s + "();");
                        writer.println();
                    }
                }
            }
        }
    }

    private void processEnums(SqlField field, List<Attribute> enums, List<String> languages)
    {
        // Writes one getter per enum constant; j is passed on so each language case picks that
        // constant's translation.
        for (int j = 0; j < field.enums.size(); j++) {
            String s = field.enums.get(j);
            writer.println();
            writer.println("		private String get" + field.name + s + "()");
            writer.println("		{");
            writer.println("			Language language = languageHolder.get();");
            writer.println("			if (language == null)");
            writer.println("				return \"" + field.name + s + "\";");
            writer.println();
            writer.println("			switch (language)");
            writer.println("			{");

            processLanguage(field, enums, languages, j);

            writer.println("				default:");
            writer.println("					return \"" + field.name + s + "\";");
            writer.println("			}");
            writer.println("		}");
        }
    }

    private void processLanguage(SqlField field, List<Attribute> enums, List<String> languages, int enumIndex)
    {
        // Each language named by an Enum line gets a case; languages that do not map to a Language
        // constant are reported instead.
        for (int k = 0; k < languages.size(); k++) {
            String language = languages.get(k);
            Attribute attr = null;
            for (int l = 0; l < attributes.size(); l++) {
                if (isSame(enums.get(l).values.get(0), language)) {
                    attr = enums.get(l);
                    break;
                }
            }

            String label = convertLanguage(language);
            if (attr != null && label != null) {
                writer.println("				case " + label + ":");
                // enumIndex picks the comma-separated value after "=" in the matched Enum
                // attribute's source line that belongs to the enum constant being emitted.
                writer.println("					return \"" + getEnumTranslations(attr)[enumIndex] + "\";");
                writer.println();
            } else {
                error("Unkown language option near line: " + field.lineNumber);
            }
        }
    }

    private static String join(List<Object> input)
    {
        StringBuffer buff = new StringBuffer();
        // Index 0 holds the language, so only the later values are joined with underscores: [L,
        // first, name] gives "first_name"; a list with just the language gives "".
        for (int i = 1; i < input.size(); i++) {
            buff.append((i == 1 ? "" : "_") + input.get(i));
        }
        return buff.toString();
    }

    private static void error(String message)
    {
        // Only prints to standard error; callers carry on with generation.
        System.err.println(message);
    }

    private static String convertLanguage(Object word)
    {
        // Returns the exact constant name for use as a switch label, or null when no Language
        // constant matches the word.
        Language[] languages = Language.class.getEnumConstants();
        for (Language l : languages) {
            if (isSame(l.name(), word.toString()))
                return l.name();
        }
        return null;
    }

    private static String[] getEnumTranslations(Attribute attr)
    {
        // Expects exactly one "=" in the line, otherwise prints a message and returns null. For a
        // right-hand side "x", "y"] the quotes and the trailing bracket are removed and the rest
        // is split on commas, giving [x, y].
        String temp[] = attr.origin.split("=");
        if (temp.length != 2) {
            System.out.println("Unkown token at line: " + attr.lineNumber);
            return null;
        } else {
            return temp[1].replaceAll("\"", "").replaceFirst("\\]\\s*$", "").split(",\\s*");
        }
    }

    private static boolean hasQuote(SqlField field)
    {
        String type = field.javaType;
        // True for enum columns and for String, Date, Time and Timestamp types.
        if (field.isEnum)
            return true;

        if (isSame(type, "String"))
            return true;
        if (isSame(type, "Date"))
            return true;
        if (isSame(type, "Time"))
            return true;
        if (isSame(type, "Timestamp"))
            return true;
        return false;
    }

    public void setJdbcUrl(String host, String port, String user, String password)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("jdbc:ocean:");
        sb.append("///");
        sb.append(databaseName);
        sb.append("?myhost=");
        sb.append(host);
        sb.append("&myport=");
        sb.append(port);
        sb.append("&mydatabase=");
        sb.append(databaseName);
        sb.append("&myuser=");
        sb.append(user);
        sb.append("&mypass=");
        sb.append(password);
        jdbcUrl = sb.toString();
    }

    private void createDatabaseInfo(String jdbcUrl)
    {
        writer.println();
        // The getSqlDatabase override and the static query method both obtain their connection
        // details from the same getDatabaseInfo.
        writer.println("	@Override");
        writer.println("	protected DatabaseInfo getSqlDatabase()");
        writer.println("	{");
        writer.println("		return getDatabaseInfo();");
        writer.println("	}");
        writer.println();
        writer.println("	");
        writer.println("	protected static DatabaseInfo getDatabaseInfo()");
        writer.println("	{");
        writer.println("		DatabaseInfo databaseInfo = new DatabaseInfo();");
        // The URL is fixed as a string literal in the generated source at generation time.
        writer.println("		databaseInfo.setJdbcUrl(\"" + jdbcUrl + "\");");
        writer.println("		return databaseInfo;");
        writer.println("	}");
    }
}
