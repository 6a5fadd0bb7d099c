/*
 * Parses a dbServers.xml file from xnode into a validated DOM. parse builds a validating,
 * non-namespace-aware builder with external entities turned off, an entity resolver that serves
 * the DTD from the classpath, and an error handler that turns validation errors into failures.
 * loadConfigurationFile then reads the file through an XNodeInputStream and parses it.
 */
package zenmeto.core.facet.ocean.agent.sharding;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.xnode.XFile;
import zenmeto.core.facet.xnode.chump.XNodeInputStream;
import zenmeto.core.runtime.Application;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

class XmlConfigParser implements ConfigParser {

    /**
     * Any system id ending with this name is served from the classpath; this matches the doctype
     * that VShardingUpdater writes.
     */
    protected String dtdName = "dbserver.dtd";

    /**
     * The leading slash makes getResourceAsStream look the file up from the classpath root, not
     * relative to the class's package.
     */
    protected String dtdFilePath = "/zenmeto/core/facet/ocean/agent/sharding/dbserver.dtd";

    @Override
	public Document parse(final XFile file) throws ParserConfigurationException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // With DTD validation on, documents that break the DTD reach the error method of the
        // handler below.
        dbf.setValidating(true);
        dbf.setNamespaceAware(false);
        // external entities are not expanded; the DTD itself is still resolved
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        // newDocumentBuilder and the setFeature calls above may throw
        // ParserConfigurationException, which parse declares.
        DocumentBuilder db = dbf.newDocumentBuilder();
        db.setEntityResolver(getResolver());
        db.setErrorHandler(getErrorHandler());

        return loadConfigurationFile(file, db);
	}

    private ErrorHandler getErrorHandler() {
        return new ErrorHandler() {
            // Warnings are dropped without being logged.
            @Override
			public void warning(final SAXParseException exception) {
            }

            @Override
			public void error(final SAXParseException exception) throws SAXException {
                OceanTracker.error(exception.getMessage() 
                		+ " at (" + exception.getLineNumber() + ":" + exception.getColumnNumber() + ")");
                throw exception;
            }

            @Override
			public void fatalError(final SAXParseException exception) throws SAXException {
                OceanTracker.fatal(exception.getMessage() 
                		+ " at (" + exception.getLineNumber() + ":" + exception.getColumnNumber() + ")");
                throw exception;
            }
        };
    }

    private EntityResolver getResolver() {
        return new EntityResolver() {
            @Override
            public InputSource resolveEntity(final String publicId, final String systemId) {
                // Any other id returns null, which lets the parser fall back to its default
                // resolution. A missing resource is logged and also falls back to null.
                if (systemId.endsWith(dtdName)) {
                    InputStream in = getClass().getResourceAsStream(dtdFilePath);
                    if (null == in) {
                        OceanTracker.error(dtdFilePath + "is not valid ");
                        return null;
                    }
                    return new InputSource(in);
                }
                return null;
            }
        };
    }
    
    private Document loadConfigurationFile(final XFile fileName, final DocumentBuilder db) {
        Document doc = null;
        InputStream is = null;
        try {
        	// The stream is opened with the running application's oaid from Application, not with
        	// an id taken from the file.
        	String oaid = Application.getInstance().getOaid();
            is = new XNodeInputStream(oaid, fileName);
            doc = db.parse(is);
        } catch (Exception e) {
            String s = "Caught exception while loading file " + fileName.getAbsolutePath();
            throw new RuntimeException(s, e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                	OceanTracker.error("Unable to close input stream", e);
                }
            }
        }
        return doc;
    }
}
