/*
 * Reads an SQL schema file and extracts table-level attributes plus one SqlField per column
 * definition, where an attribute is a line of the form "#@name values" written above a statement.
 * run configures a StreamTokenizer, then parseTableAttributes consumes input up to the first
 * CREATE/MODIFY/DROP/ALTER TABLE or LOAD DATA line, and parseSqlFields turns each later line into
 * a statement and then into typed fields. Both passes share parseAttributes, which keeps
 * line-start, comment and attribute state in a FlagOfWords and hands each line-leading word to an
 * AttributeUser callback. populateJavaAnnotation then re-reads the source to attach each
 * attribute's raw line text, and adjustLineNumbers shifts line numbers when only an extracted
 * block was parsed. The getters return null until run has been called.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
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
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.tool.Attribute;
import zenmeto.core.facet.ocean.tool.FileAction;
import zenmeto.core.facet.ocean.tool.SqlField;

class TableParser extends CommonUsage implements FileAction {
	private static final char COMMENT_CHAR = '#';
	private static final char ATTRIBUTE_CHAR = '@';
	private static final char ENUM_QUOTE = '\'', STRING_QUOTE = '"';
	private String sqlPath;
	private List<Attribute> tableAttributes;
	private List<SqlField> sqlFields;
	private List<String> primaryKeys;
	private boolean insideSlashStar;
	private int lineOffset;

	TableParser(String path) {
		this.sqlPath = path;
		Pattern pattern = Pattern.compile("(\\d+)-(\\w+)-(\\w+)\\.sql");
		pattern.matcher(new File(path).getName());
	}

	/**
	 * Order matters: the table attributes are consumed first, then field parsing continues on the
	 * same tokenizer, and the reader is closed before populateJavaAnnotation opens a second one on
	 * the same source.
	 */
	public void run() throws IOException {
		Reader reader = makeReader();
		StreamTokenizer parser = new StreamTokenizer(reader);
		// Slash-star comments are skipped, line ends become tokens so that line-leading words can
		// be detected, '#' and '@' arrive as single-character tokens, '_' joins words such as
		// AUTO_INCREMENT into one word, and both quote kinds give their contents in sval.
		parser.slashStarComments(true);
		parser.eolIsSignificant(true);
		parser.ordinaryChar(COMMENT_CHAR);
		parser.ordinaryChar(ATTRIBUTE_CHAR);
		parser.wordChars('_', '_');
		parser.quoteChar(ENUM_QUOTE);
		parser.quoteChar(STRING_QUOTE);

		parseTableAttributes(parser);
		parseSqlFields(parser);
		reader.close();
		populateJavaAnnotation();
		adjustLineNumbers();
	}

	public List<Attribute> getTableAttributes() {
		return this.tableAttributes;
	}

	public List<SqlField> getSqlFields() {
		return this.sqlFields;
	}

	private Reader makeReader() throws IOException {
		if (insideSlashStar) {
			InputStream in = getInputStream();
			LineNumberReader reader = new LineNumberReader(new InputStreamReader(in));
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			PrintStream writer = new PrintStream(stream, true);

			boolean hitEntity = false, hitBrace = false;
			String line = null;
			while ((line = reader.readLine()) != null) {
				// Whitespace is removed before comparing, so "# @ entity" also matches once
				// upper-cased.
				if (line.replaceAll("\\s+", "").toUpperCase().startsWith("#@ENTITY")) {
					hitEntity = true;
				} else if (hitEntity && line.replaceAll("\\s+", "").startsWith("[")) {
					hitEntity = false;
					hitBrace = true;
				} else if (hitBrace) {
					if (line.replaceAll("\\s+", "").startsWith("]"))
						break;
					// This guard keeps the second makeReader call, from populateJavaAnnotation,
					// from changing the offset. getLineNumber already counts the line just read,
					// hence the minus one.
					if (this.lineOffset == 0)
						this.lineOffset = reader.getLineNumber() - 1;
					writer.println(line);
				}
			}
			writer.close();
			reader.close();
			return new InputStreamReader(new ByteArrayInputStream(stream.toByteArray()));
		} else {
			InputStream in = getInputStream();
			return new InputStreamReader(in);
		}
	}

	private InputStream getInputStream() throws IOException {
		InputStream in = new FileInputStream(this.sqlPath);
		return in;
	}

	/**
	 * Accepts the first line-leading word that is CREATE, MODIFY, DROP or ALTER followed by TABLE,
	 * or LOAD followed by DATA. It stores the attributes gathered so far as tableAttributes and
	 * skips the rest of that line. The second word is read even when it does not match, so it is
	 * not seen again.
	 */
	private void parseTableAttributes(StreamTokenizer tokenizer) throws IOException {
		parseAttributes(tokenizer, new AttributeUser() {
			public boolean consume(String token, StreamTokenizer parser, List<Attribute> attributes) throws IOException {
				if (isSame(token, "CREATE") || isSame(token, "MODIFY") || isSame(token, "DROP")
						|| isSame(token, "ALTER")) {
					if (parser.nextToken() == StreamTokenizer.TT_WORD && isSame(parser.sval, "TABLE")) {
						tableAttributes = attributes;
						getRemaining(parser);
						return true;
					}
				} else if (isSame(token, "LOAD")) {
					if (parser.nextToken() == StreamTokenizer.TT_WORD && isSame(parser.sval, "DATA")) {
						tableAttributes = attributes;
						getRemaining(parser);
						return true;
					}
				}

				return false;
			}
		});

		// Starts another scan, with a fresh attribute list, if the scan returned before end of
		// input without setting the table attributes.
		if (this.tableAttributes == null && tokenizer.ttype != StreamTokenizer.TT_EOF) {
			parseTableAttributes(tokenizer);
		}
	}

	/**
	 * Reads the remaining lines until end of input, then keeps only statements whose second word
	 * maps to a Java type. The first PRIMARY KEY line is recorded separately, and its column names
	 * mark matching fields afterwards, so the key may be declared before or after the columns.
	 */
	private void parseSqlFields(StreamTokenizer parser) throws IOException {
		List<AttributedStatement> statements = new ArrayList<AttributedStatement>();
		while (parser.ttype != StreamTokenizer.TT_EOF) {
			parseAttributedStatement(parser, statements);
		}
		this.sqlFields = new ArrayList<SqlField>();
		for (AttributedStatement stat : statements) {
			// Phrases are joined with ", " by getRemaining, so splitting on it yields words in
			// order; "id INT NOT NULL" gives ["id", "INT", "NOT", "NULL"]. A phrase with a single
			// token has no type and is dropped.
			String[] tokens = stat.phrase.split(", ");
			String javaType = tokens.length > 1 ? convertJavaType(tokens[0], tokens[1]) : null;
			// "PRIMARY KEY (id, name)" gives [PRIMARY, KEY, id, name], because getRemaining drops
			// parentheses and commas. Later PRIMARY KEY lines reach the type check and are
			// discarded, since KEY has no mapping.
			if (tokens.length > 2 && isSame(tokens[0], "PRIMARY") && isSame(tokens[1], "KEY")
					&& this.primaryKeys == null) {
				this.primaryKeys = new ArrayList<String>();
				for (int i = 2; i < tokens.length; i++)
					this.primaryKeys.add(tokens[i]);
				continue;
			}
			if (tokens.length > 0 && javaType != null) {
				SqlField field = getField(parser, stat, tokens, javaType);
				this.sqlFields.add(field);
			}
		}
		if (this.primaryKeys != null) {
			for (int i = 0; i < this.primaryKeys.size(); i++) {
				for (int j = 0; j < this.sqlFields.size(); j++) {
					if (isSame(this.primaryKeys.get(i), this.sqlFields.get(j).name)) {
						this.sqlFields.get(j).isPrimaryKey = true;
					}
				}
			}
		}
	}

	/**
	 * Builds one field from a statement whose tokens are [name, type, ...].
	 */
	private SqlField getField(StreamTokenizer parser, AttributedStatement stat, String[] tokens, String javaType) {
		SqlField field = new SqlField();
		field.name = stat.head;
		// Only the first character is lowercased, so "UserId" becomes "userId".
		field.javaName = makeJavaName(stat.head);
		field.javaType = javaType;
		field.attributes = stat.attributes;
		field.lineNumber = parser.lineno();
		// Needs at least two values. "status ENUM('a','b')" gives tokens [status, ENUM, a, b], so
		// enums is [a, b]. A one-value ENUM is still added as a field but is not flagged as an
		// enum.
		if (tokens.length > 3 && isSame(tokens[1], "ENUM")) {
			field.isEnum = true;
			field.enums = new ArrayList<String>();
			for (int i = 2; i < tokens.length; i++)
				field.enums.add(tokens[i]);
		}
		for (int i = 0; i < tokens.length; i++) {
			if (isSame(tokens[i], "AUTO") && i < tokens.length - 1
					&& isSame(tokens[i + 1], "INCREMENT")) {
				field.isAutoIncrement = true;
			}
		}
		// Starts at index 2 so that the column name and type words are never taken for the
		// constraint.
		for (int i = 2; i < tokens.length; i++) {
			if (isSame(tokens[i], "UNIQUE")) {
				field.hasUnique = true;
				break;
			}
		}
		return field;
	}

	/**
	 * The callback accepts every line-leading word outside a comment, so each remaining line
	 * yields one statement that carries the attributes written above it.
	 */
	private void parseAttributedStatement(StreamTokenizer tokenizer, final List<AttributedStatement> statements)
			throws IOException {
		parseAttributes(tokenizer, new AttributeUser() {
			public boolean consume(String token, StreamTokenizer parser, List<Attribute> attributes) throws IOException {
				String remaining = getRemaining(parser);
				AttributedStatement statement = new AttributedStatement();
				statement.head = token;
				statement.attributes = attributes;
				// The head is joined in the same ", " format that getRemaining uses, so the phrase
				// splits back into tokens. With an empty remainder, split drops the trailing
				// separator.
				statement.phrase = token + ", " + remaining;
				statement.lineNumber = parser.lineno();
				statements.add(statement);
				return true;
			}
		});
	}

	/**
	 * Collects the rest of the current line, joining words, numbers and quoted text with ", ".
	 * Punctuation such as parentheses, commas and '=' matches no case and is skipped, and
	 * everything after '#' is ignored. It returns on the EOL or EOF token, leaving the tokenizer
	 * at the next line start; "VARCHAR(64) NOT NULL," gives "VARCHAR, 64.0, NOT, NULL".
	 */
	private String getRemaining(StreamTokenizer parser) throws IOException {
		StringBuffer buffer = new StringBuffer();
		boolean hitComment = false;
		while (true) {
			switch (parser.nextToken()) {
			case StreamTokenizer.TT_WORD:
				if (!hitComment) {
					buffer.append(buffer.length() == 0 ? "" : ", ").append(parser.sval);
				}
				break;
			case StreamTokenizer.TT_NUMBER:
				if (!hitComment) {
					buffer.append(buffer.length() == 0 ? "" : ", ").append(parser.nval);
				}
				break;
			case StreamTokenizer.TT_EOL:
			case StreamTokenizer.TT_EOF:
				return buffer.toString();
			case COMMENT_CHAR:
				hitComment = true;
				break;
			case ENUM_QUOTE:
			case STRING_QUOTE:
				if (!hitComment)
					buffer.append(buffer.length() == 0 ? "" : ", ").append(parser.sval);
				break;
			}
		}
	}

	/**
	 * Scans tokens and collects attributes into the FlagOfWords until the callback accepts a
	 * line-leading word outside a comment, or input ends. The callback receives the list filled so
	 * far, which is how a statement takes the attributes above it.
	 */
	private <T extends AttributeUser> void parseAttributes(StreamTokenizer parser, T user) throws IOException {
		FlagOfWords flag = new FlagOfWords(true, false, false, 0);
		while (true) {
			switch (parser.nextToken()) {
			case StreamTokenizer.TT_WORD:
				String temp = parser.sval;
				if (flag.getHitEol() && !flag.getHitComment() && user.consume(temp, parser, flag.getAttributes())) {
					return;
				}
				processTTWord(parser, user, flag);
				break;

			case StreamTokenizer.TT_NUMBER:
				processTTNumber(parser, flag);
				break;
			// A new line ends any comment and pending '@' and makes the next word line-leading.
			// Tokens with no case, such as punctuation, leave every flag unchanged, so a word
			// after a leading ')' still counts as line-leading.
			case StreamTokenizer.TT_EOL:
				flag.setHitAttribute(false);
				flag.setHitComment(false);
				flag.setHitEol(true);
				break;
			case StreamTokenizer.TT_EOF:
				return;

			case COMMENT_CHAR:
				flag.setHitComment(true);
				flag.setHitAttribute(false);
				break;
			case ATTRIBUTE_CHAR:
				processAttributeChar(flag);
				break;
			case STRING_QUOTE:
			case ENUM_QUOTE:
				processStringQuote(parser, flag);
				break;
			}
		}
	}

	private void processAttributeChar(FlagOfWords flag) {
		flag.setCounter(0);
		if (flag.getHitComment() && flag.getHitEol()) {
			flag.setHitAttribute(true);
		}
		flag.setHitComment(false);
		flag.setHitEol(false);
	}

	/**
	 * Quoted text becomes a value of the current attribute once its name has been read; otherwise
	 * it is ignored.
	 */
	private void processStringQuote(StreamTokenizer parser, FlagOfWords flag) {
		if (flag.getCounter() > 0) {
			flag.autoIncrement();
			flag.addToCurrent(parser.sval);
		}
		flag.setHitEol(false);
		flag.setHitAttribute(false);
	}

	/**
	 * Numbers become values in the same way, stored as Integer when whole and as Double otherwise.
	 */
	private void processTTNumber(StreamTokenizer parser, FlagOfWords flag) {
		double nval = parser.nval;
		if (flag.getCounter() > 0) {
			flag.autoIncrement();
			Double d = new Double(nval);
			String str = d.toString();
			boolean isInteger = true;
			// Walks back from the end to the decimal point. 3.0 prints as "3.0", with only zeros
			// after the point, and gives Integer 3; 2.5 stays a Double.
			for (int i = str.length() - 1; i >= 0; i--) {
				if (str.charAt(i) == '.')
					break;
				if (str.charAt(i) != '0')
					isInteger = false;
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

	/**
	 * The first word after a qualifying '@' names a new Attribute and fixes its line. Later words
	 * not taken by the callback become its values until the next '@'.
	 */
	private <T extends AttributeUser> void processTTWord(StreamTokenizer parser, T user, FlagOfWords flag)
			throws IOException {
		String temp = parser.sval;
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
		List<LineAttribute> lines = new ArrayList<LineAttribute>();
		if (this.tableAttributes != null) {
			for (int i = 0; i < this.tableAttributes.size(); i++) {
				Attribute attr = this.tableAttributes.get(i);
				LineAttribute la = new LineAttribute(attr.lineNumber, attr);
				// Entries are equal by line only, so when two attributes share a line, only the
				// first one listed gets its text.
				if (!lines.contains(la))
					lines.add(la);
			}
		}
		for (SqlField field : this.sqlFields) {
			if (field.attributes != null) {
				for (int i = 0; i < field.attributes.size(); i++) {
					Attribute attr = field.attributes.get(i);
					LineAttribute la = new LineAttribute(attr.lineNumber, attr);
					if (!lines.contains(la))
						lines.add(la);
				}
			}
		}

		Collections.sort(lines);
		// Sorting lets a single forward pass match lines by checking only the head of the list,
		// and the pass stops once every entry is used. makeReader returns the same text the
		// tokenizer saw, so line numbers agree because they are not yet shifted.
		LineNumberReader reader = new LineNumberReader(makeReader());
		String line = null;
		int lineNumber = 0;
		while ((line = reader.readLine()) != null) {
			lineNumber++;
			if (lines.size() == 0)
				break;
			if (lineNumber == lines.get(0).lineNumber) {
				// "#@Index(name)" gives origin "@Index(name)" and isJava true. Only whitespace
				// before the '#' is removed, so "# @Index" keeps a leading space.
				String origin = line.replaceFirst("^\\s*#", "");
				LineAttribute la = lines.remove(0);
				la.attribute.origin = origin;
				la.attribute.isJava = origin.matches("^@\\s*\\w+\\s*(\\(.*)?");
			}
		}
	}

	/**
	 * Applies only in block mode: it maps block-relative line numbers back to file lines by adding
	 * lineOffset to table attributes, fields and field attributes.
	 */
	private void adjustLineNumbers() {
		if (!insideSlashStar) {
			return;
		}
		for (Attribute attr : this.tableAttributes) {
			attr.lineNumber += lineOffset;
		}
		for (SqlField field : this.sqlFields) {
			field.lineNumber += lineOffset;
			for (Attribute attr : field.attributes) {
				attr.lineNumber += lineOffset;
			}
		}
	}

	/**
	 * Maps the SQL type word to a Java type name. An unlisted type gives null, and parseSqlFields
	 * then drops the statement.
	 */
	private static final String convertJavaType(String word, String type) {
		if (isSame(type, "BOOL"))
			return "Boolean";
		if (isSame(type, "BOOLEAN"))
			return "Boolean";
		if (isSame(type, "TINYINT"))
			return "Short";
		if (isSame(type, "SMALLINT"))
			return "Short";
		if (isSame(type, "MEDIUMINT"))
			return "Integer";
		if (isSame(type, "INT"))
			return "Integer";
		if (isSame(type, "INTEGER"))
			return "Integer";
		if (isSame(type, "BIGINT"))
			return "Long";
		if (isSame(type, "FLOAT"))
			return "Float";
		if (isSame(type, "DOUBLE"))
			return "Double";
		if (isSame(type, "VARCHAR"))
			return "String";
		if (isSame(type, "TINYTEXT"))
			return "String";
		if (isSame(type, "TEXT"))
			return "String";
		// An ENUM column uses its own column name as the type name.
		if (isSame(type, "ENUM"))
			return word;
		if (isSame(type, "DATETIME"))
			return "Timestamp";
		if (isSame(type, "TIMESTAMP"))
			return "Timestamp";
		if (isSame(type, "DATE"))
			return "Date";
		if (isSame(type, "TIME"))
			return "Time";
		return null;
	}

	private static String makeJavaName(String name) {
		return name.substring(0, 1).toLowerCase() + name.substring(1, name.length());
	}

	/**
	 * Callback for a line-leading word outside a comment. Returning true ends parseAttributes;
	 * returning false lets the scan continue with that word.
	 */
	private interface AttributeUser {
		boolean consume(String token, StreamTokenizer parser, List<Attribute> attributes) throws IOException;
	}

	/**
	 * Pairs an attribute with its line number. Equality and ordering use only the line number,
	 * which is what the dedup and the sort in populateJavaAnnotation rely on.
	 */
	private static class LineAttribute implements Comparable<LineAttribute> {
		int lineNumber;
		Attribute attribute;

		public LineAttribute(int lineNumber, Attribute attribute) {
			this.lineNumber = lineNumber;
			this.attribute = attribute;
		}

		public boolean equals(Object other) {
			if (!(other instanceof LineAttribute))
				return false;
			return this.lineNumber == ((LineAttribute) other).lineNumber;
		}

		public int compareTo(LineAttribute second) {
			return this.lineNumber - second.lineNumber;
		}
	}
}
