/*
 * Declares one tree node kind, JJTVOID at 0, which jjtNodeName names "void".
 */
package zenmeto.core.facet.ocean.openservice.parser.javacc.sql;

public interface MysqlParserTreeConstants {

 public int                                  JJTVOID                         = 0;
 String jjtNodeName[] = {
   "void",
 };
}
