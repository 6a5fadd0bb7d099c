/*
 * Plain holder for one parsed statement: its head word, phrase, attributes and source line, with a
 * one-line toString for printing.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import java.util.List;

import zenmeto.core.facet.ocean.tool.Attribute;

class AttributedStatement {

 String head;
 List<Attribute> attributes;
 String phrase;
 int lineNumber;


 public String toString() {
  StringBuffer buff = new StringBuffer();
  buff.append("Head: ").append(head);
  buff.append(" ").append("Phrase: ").append(phrase);
  buff.append(" ").append("Line Number: ").append(lineNumber);
  buff.append(" ").append("Attributes: ").append(attributes);
  return buff.toString();
 }
}
