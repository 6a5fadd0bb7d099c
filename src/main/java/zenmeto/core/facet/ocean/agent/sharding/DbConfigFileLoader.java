package zenmeto.core.facet.ocean.agent.sharding;

import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.util.SchemaConstant;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads dbServers.xml (format in dbserver.dtd): each dbServer element is one virtual server, named
 * by its name attribute, and each of its schema children names one database on it. Every schema
 * becomes one SqlDatabase; a dbServer without schema gives none.
 */
public class DbConfigFileLoader {
	static final String DB_SERVER = "dbServer";
	static final String NAME = "name";
	static final String READONLY = "readonly";

	/**
	 * Builds one SqlDatabase per schema element under each dbServer, in document order. Each
	 * database gets its server's name, address, port, user and readonly flag. A document without
	 * dbServer elements gives an empty list.
	 */
	public List<SqlDatabase> load(final Document doc) {
		List<SqlDatabase> dbs = new ArrayList<>();
		NodeList servers = doc.getElementsByTagName(DB_SERVER);
		for (int i = 0; i < servers.getLength(); i++) {
			Element server = (Element) servers.item(i);
			// getElementsByTagName searches all descendants, not only direct children, so a schema
			// nested deeper inside a dbServer is still counted.
			NodeList schemas = server.getElementsByTagName(SchemaConstant.SCHEMA);
			for (int j = 0; j < schemas.getLength(); j++) {
				SqlDatabase db = new SqlDatabase();
				// Unlike address, port and user, an absent name is kept as the empty string rather
				// than null.
				db.setServerName(server.getAttribute(NAME));
				// The schema's text is trimmed, so the indentation and line breaks around it in
				// the file never become part of the database name.
				db.setName(schemas.item(j).getTextContent().trim());
				db.setAddress(attribute(server, SchemaConstant.IP_ADDRESS));
				db.setPort(attribute(server, SchemaConstant.PORT));
				db.setUserName(attribute(server, SchemaConstant.USER));
				// Boolean.valueOf gives true only for "true" in any case. An absent readonly
				// attribute reads as the empty string and so gives false.
				db.setIsReadonly(Boolean.valueOf(server.getAttribute(READONLY)));
				dbs.add(db);
			}
		}
		return dbs;
	}

	/**
	 * Null for an absent or blank attribute (a server not started yet has no address or port).
	 */
	private static String attribute(final Element element, final String name) {
		String value = element.getAttribute(name).trim();
		return value.isEmpty() ? null : value;
	}
}
