/*
 * Package-private contract that turns an XFile into a DOM Document and may fail on parser
 * configuration.
 */
package zenmeto.core.facet.ocean.agent.sharding;

import javax.xml.parsers.ParserConfigurationException;

import zenmeto.core.facet.xnode.XFile;

import org.w3c.dom.Document;

interface ConfigParser {

    Document parse(XFile file) throws ParserConfigurationException;
}
