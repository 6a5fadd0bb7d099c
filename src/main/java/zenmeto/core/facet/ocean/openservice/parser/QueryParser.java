/*
 * Decides whether one SQL statement is read-only by parsing it with one of two parsers, chosen by
 * a tool name given to the constructor. The constructor trims the text and passes it to
 * parseQuery, which routes it to the JavaCC path or the ANTLR path. The boolean that path returns
 * becomes isReadOnly, and syntaxError and isCreateTableOrDatabase are set along the way. All the
 * work happens in the constructor, and the getters then report the outcome.
 */
package zenmeto.core.facet.ocean.openservice.parser;

import java.io.IOException;
import java.io.StringReader;

import zenmeto.core.facet.ocean.openservice.parser.antlr.version55.Version5500Lexer;
import zenmeto.core.facet.ocean.openservice.parser.antlr.version55.Version5500Parser;
import zenmeto.core.facet.ocean.openservice.parser.javacc.sql.MysqlParser;
import zenmeto.core.facet.ocean.openservice.parser.util.Parser;
import zenmeto.core.facet.ocean.openservice.parser.util.common.ParseException;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.DeleteStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.InsertStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.PropertyStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.SelectStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.ShowStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.Statement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.UpdateStatement;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.Token;

public class QueryParser  {
   
   /**
    * Stays false whenever parsing fails, so false alone does not tell a write statement from a
    * rejected one; check syntaxError as well.
    */
   private boolean isReadOnly;
   private boolean isCreateTableOrDatabase;
   private boolean syntaxError;
   public boolean getIsCreateTableOrDatabase() {
       return isCreateTableOrDatabase;
   }
   public void setIsCreateTableOrDatabase(boolean value) {
       this.isCreateTableOrDatabase=value;
   }
   public boolean getSyntaxError() {
       return syntaxError;
   }
   public void setSyntaxError(boolean result) {
       this.syntaxError=result;
   }


   public boolean getIsReadOnly() {
       return isReadOnly;
   }

   public void setIsReadOnly(boolean isRead) {
       this.isReadOnly = isRead;
   }

   /**
    * A null statement or tool throws NullPointerException from trim. An unknown tool name does not
    * throw; it leaves syntaxError true and isReadOnly false.
    */
   public QueryParser(String statement,String tool) throws Exception {
       statement = statement.trim();
       boolean result = parseQuery(statement, tool);
       this.setIsReadOnly(result);
   }
   private boolean parseQuery(String statement, String tool)
               throws Exception {
       boolean result;
       // Matching ignores case and surrounding spaces, so " ANTLR " selects the ANTLR path.
       String tempTool= tool.trim();
       if (tempTool.equalsIgnoreCase("javacc")) {
           result = parseByJavaCC(statement);
       } else if (tempTool.equalsIgnoreCase("antlr")) {
           result = parseByAntlr(statement);
       } else {
           setSyntaxError(true);
           result = false;
           // The exception is raised and caught here only to print a stack trace; nothing reaches
           // the caller.
           try {
               throw new IOException();
           } catch (IOException e) {
               e.printStackTrace();
               System.out.println("Parse tool input is not correctly");
           }         
       }
       return result;
   }
 
   private boolean parseByAntlr(String statement) throws Exception {
       // The grammar keeps flag, syntaxError and isCreateTableOrDatabase in static fields shared
       // by all parses, so values left by an earlier statement must be cleared before this one is
       // parsed.
       setDefault();
       Version5500Parser parser = createParser(statement);
       parser.query();
       // This is copied even when the statement is then rejected, so a failed parse still carries
       // whatever the grammar set here.
       setIsCreateTableOrDatabase(Version5500Parser.isCreateTableOrDatabase);
       boolean correct = checkResult(parser);
       // Both a clean parse and the grammar's flag are required. isRead is read only then, since
       // setDefault does not reset it.
       if(correct&&Version5500Parser.flag==true){
       setSyntaxError(false);
       return Version5500Parser.isRead;
       }else{
           setSyntaxError(true);
           return false;
       } 
   }
   private boolean checkResult(Version5500Parser parser){
       // If query() stops before the last token, the next token is not EOF and the statement is
       // rejected, so trailing text after a valid statement counts as an error.
       boolean noEndOfInput = parser.input.LT(1).getType()!= Token.EOF;
       boolean errors = Version5500Parser.syntaxError || parser.getNumberOfSyntaxErrors() != 0 || noEndOfInput;
       boolean correct = !errors;
       return correct;
   }
   private Version5500Parser createParser(String statement) throws Exception {
       CharStream stream = new ANTLRStringStream(statement);
       Version5500Lexer lexer = new Version5500Lexer(stream);
       CommonTokenStream tokens = new CommonTokenStream(lexer);
       Version5500Parser parser = new Version5500Parser(tokens);
       return parser;
   }
   private void setDefault(){
       Version5500Parser.flag=false;
       Version5500Parser.syntaxError = false;
       Version5500Parser.isCreateTableOrDatabase=false;
   }
   /**
    * A ParseException leaves statement null, which then falls to the final else. A failed parse
    * and an unrecognised statement type therefore both end with syntaxError true and false
    * returned.
    */
   private boolean parseByJavaCC(String expression) {
       Parser sqlParser = new MysqlParser(new StringReader(expression));
       Statement statement = null;
       try {
           statement = sqlParser.doParse();
       } catch (ParseException e1) {
           e1.printStackTrace();
           this.setSyntaxError(true);
       }
       boolean isRead=false;
       if (statement instanceof SelectStatement) {
           isRead = ((SelectStatement) statement).isReadStatement();
       } else if (statement instanceof DeleteStatement) {
           isRead = ((DeleteStatement) statement).isReadStatement();
       } else if (statement instanceof UpdateStatement) {
           isRead = ((UpdateStatement) statement).isReadStatement();
       } else if (statement instanceof InsertStatement) {
           isRead = ((InsertStatement) statement).isReadStatement();
       } else if (statement instanceof PropertyStatement){
           isRead = ((PropertyStatement) statement).isReadStatement();
       } else if (statement instanceof ShowStatement){
           isRead = ((ShowStatement) statement).isReadStatement();
       } else {
           this.setSyntaxError(true);
       }  
       return isRead;
   }
}
