package zenmeto.core.facet.ocean.agent.sharding;

import java.util.List;

import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.SchemaConstant;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Writes the servers a tenant runs into the dbServers.xml DOM: the dbServer element whose name is
 * the server's name gets the server's ipAddress, port and user; a server without such an element
 * gets a new one, with no schema.
 */
class DbConfigFileUpdater {
	private String oaid;

	/**
	 * oaid is only used to label the debug log lines.
	 */
	DbConfigFileUpdater(final String oaid) {
		this.oaid = oaid;
	}

	/**
	 * Servers are matched by getName(), which falls back to address_port when no name is set. An
	 * existing element gets its ipAddress, port and user overwritten. Its readonly attribute is
	 * left as it was.
	 */
	void update(final Document doc, final List<SqlServer> servers) {
		for (SqlServer server : servers) {
			Element element = findServer(doc, server.getName());
			if (element == null) {
				element = doc.createElement(DbConfigFileLoader.DB_SERVER);
				element.setAttribute(DbConfigFileLoader.NAME, server.getName());
				// readonly is written only here, when the element is created, from the server's
				// slave flag.
				element.setAttribute(DbConfigFileLoader.READONLY, String.valueOf(server.isSlave()));
				// A new dbServer becomes the last child of the document element.
				doc.getDocumentElement().appendChild(element);
			}
			element.setAttribute(SchemaConstant.IP_ADDRESS, server.getAddress());
			element.setAttribute(SchemaConstant.PORT, server.getPort());
			element.setAttribute(SchemaConstant.USER, server.getUserName());
			// toString leaves the password out, so it stays out of this log line.
			OceanTracker.debug("dbServers.xml of " + oaid + ": " + server);
		}
	}

	/**
	 * Returns the first dbServer anywhere in the document whose name equals the given one, or null
	 * when none does.
	 */
	private Element findServer(final Document doc, final String name) {
		NodeList elements = doc.getElementsByTagName(DbConfigFileLoader.DB_SERVER);
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			if (element.getAttribute(DbConfigFileLoader.NAME).equals(name)) {
				return element;
			}
		}
		return null;
	}
}
