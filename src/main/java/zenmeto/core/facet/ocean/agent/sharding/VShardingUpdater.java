/*
 * Brings an application's database servers in line with its dbServers.xml and then applies its
 * sharding SQL scripts. update checks that dbServers.xml and rule.xml exist, finds the declared
 * databases whose server no active instance covers, and starts one master engine server per
 * transformed entry. It then rewrites dbServers.xml with the new and active servers, reloads it,
 * creates databases on each new server, and finally hands the reloaded list to SqlFileRouter.
 * Every step uses the same schema directory under xnode for the given oaid, and every remote call
 * goes through the factory given at construction.
 */
package zenmeto.core.facet.ocean.agent.sharding;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import zenmeto.core.facet.ocean.agent.AgentUtil;
import zenmeto.core.facet.ocean.common.dao.DatabaseTransformer;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.rpcimpl.EdgeServerManagerImpl;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.edgeserver.operation.ServerAvailablePorts;
import zenmeto.core.facet.xnode.XFile;
import zenmeto.core.facet.xnode.XOutputStream;

import org.w3c.dom.Document;

/**
 * update the vserver information, and shard information.
 */
public class VShardingUpdater implements ShardingUpdater {

    /**
     * Used for every remote admin call, and also passed on to NetworkResourceManager and
     * SqlFileRouter.
     */
    private OceanRPCFactory rpcFactory;

    public VShardingUpdater(final OceanRPCFactory factory) {
        this.rpcFactory = factory;
    }

    @Override
    public void update(final String oaid,DatabaseType dbType) throws IOException {
        try {
            // Throws IllegalStateException when either file is missing; this exception is not
            // caught below, so it reaches the caller unwrapped.
            validateXmlFile(oaid);
            //查找当前所有数据库实例
            List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
            // The active databases come from stored instance records found by oaid, not from the
            // file; they decide which declared servers count as already running.
            List<SqlDatabase> activeDbs = AgentUtil.composeSqlDatabase(sis);
            //查找需要增加的server
            List<SqlDatabase> newDbs = findNewServers(oaid, activeDbs);
            //根据new servers的属性，启动相应的engineserver
            List<SqlServer> servers = startNewServers(oaid, newDbs,dbType);
            //更新Servers配置
            this.updateDbServerConfig(oaid, activeDbs, servers);
            // The file is read again after the rewrite, so this list includes whatever
            // updateDbServerConfig just wrote for the new servers.
            List<SqlDatabase> reloadDbs = this.loadServers(oaid);
            // Databases are created only on the newly started servers, and before routing, so the
            // scripts are sent after creation.
            for (SqlServer server : servers) {
                //创建数据库
                createDatabase(server, reloadDbs, oaid);
            }
            //更新数据库
            SqlFileRouter ssExecutor = new SqlFileRouter(rpcFactory, oaid, reloadDbs);
            ssExecutor.route();
        } catch (TransformerException e) {
            throw new RuntimeException("Could not transform dbServers.xml",e);
        } catch (ParserConfigurationException e) {
            throw new RuntimeException("Could not parse dbServers.xml", e);
        }

    }

    private void updateDbServerConfig(final String oaid, final List<SqlDatabase> activeDbs,
            final List<SqlServer> servers) throws IOException, TransformerException, ParserConfigurationException {
        // The new servers come first, followed by one server for each entry of the map built from
        // the active databases.
        List<SqlServer> resultList = new ArrayList<>(servers);
        Set<Map.Entry<String, SqlServer>> entrySet2 = DatabaseTransformer.transform(activeDbs).entrySet();
        for (Map.Entry<String, SqlServer> item : entrySet2) {
            resultList.add(item.getValue());
        }
        this.traverseMappingFile(oaid, resultList);
    }

    private List<SqlServer> startNewServers(final String oaid, final List<SqlDatabase> finalDBs, final DatabaseType dbType)
            throws IOException {
        // One server is started per map entry rather than per database, and each takes its entry's
        // name. dbType decides which address is used.
        Set<Map.Entry<String, SqlServer>> entrySet = DatabaseTransformer.transform(finalDBs).entrySet();
        List<SqlServer> servers = new ArrayList<>();
        for (Map.Entry<String, SqlServer> item : entrySet) {
            SqlServer server = applyServer(oaid, dbType);
            server.setName(item.getValue().getName());
            servers.add(server);
        }
        return servers;
    }

    private List<SqlDatabase> findNewServers(final String oaid, final List<SqlDatabase> activeDbs)
            throws ParserConfigurationException {
        // Declared databases are compared with active ones by server name only. For example, if
        // the file declares servers a, b and c and only a is active, the result holds the
        // databases of b and c. An active database with a null server name never matches.
        List<SqlDatabase> dbs = this.loadServers(oaid);
        List<SqlDatabase> resultList = new ArrayList<>();
        for (SqlDatabase db : dbs) {
            boolean isDbExist = false;
            for (SqlDatabase activeDb : activeDbs) {
                if ((activeDb.getServerName() != null) && activeDb.getServerName().equals(db.getServerName())) {
                    isDbExist = true;
                    break;
                }
            }
            if (!isDbExist)
                resultList.add(db);
        }
        return resultList;
    }

    private SqlServer applyServer(final String oaid, final DatabaseType dbType) throws IOException {
        // An address suited to dbType is picked first, then a free port on it. The server is a
        // master (not a slave) with the user engine2user.
        NetworkResourceManager nwrMgr = new NetworkResourceManager(rpcFactory);
        String ip = nwrMgr.getAvailableAddress(dbType);
        String port = nwrMgr.getAvailablePort(ip);
        boolean isSlave = false;
        SqlServer sqlServer = new SqlServer(ip, port, isSlave, oaid, "engine2user", dbType);

        try {
            rpcFactory.findServerAdminProtocol(ip).applyMasterServer(sqlServer);
        } catch (Exception e) {
            EdgeServerManager mgr = new EdgeServerManagerImpl();
            mgr.changeInstAmount(ip, false);
            ServerAvailablePorts sap = new ServerAvailablePorts();
            sap.setPortFlag(Long.valueOf(port), true);
            throw new RuntimeException("Could not start server when upload", e);
        }

        return sqlServer;
    }

    private void createDatabase(final SqlServer sqlServer, final List<SqlDatabase> dbs, final String oaid)
            throws IOException {
        for (SqlDatabase db : dbs) {
            // The server name was set in startNewServers, so it is non-null here. Each loaded
            // database on that server gets a native database of its own name.
            if (sqlServer.getName().equals(db.getServerName())) {
                String ip = sqlServer.getAddress();
                String dbName = db.getName();
                rpcFactory.findServerAdminProtocol(ip).createNativeDatabase(sqlServer, dbName, oaid);
            }
        }
    }

    private void traverseMappingFile(final String oaid, final List<SqlServer> sqlServers) throws IOException,
            TransformerException, ParserConfigurationException {
        // Reads the current file, lets DbConfigFileUpdater change the DOM with the server list,
        // then writes the result back over the same path.
        String path = "xnode:/zenmeto/" + oaid + "/webcontent/WEB-INF/schema" + "/" + "dbServers.xml";
        XFile root = new XFile(path, false);
        ConfigParser parser = new XmlConfigParser();

        PrintWriter writer = null;
        try {
            Document doc = parser.parse(root);
            DbConfigFileUpdater dbConfUpdater = new DbConfigFileUpdater(oaid);
            dbConfUpdater.update(doc, sqlServers);
            TransformerFactory tfFactory = TransformerFactory.newInstance();
            Transformer transformer = tfFactory.newTransformer();
            DOMSource source = new DOMSource(doc);

            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The doctype system id stays dbserver.dtd, which XmlConfigParser's resolver matches
            // when the file is parsed again.
            transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "dbserver.dtd");
            XOutputStream outputStream = new XOutputStream(path);
            // Encoded as UTF-8 to match the ENCODING output property set above.
            writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
            StreamResult streamResult = new StreamResult(writer);
            transformer.transform(source, streamResult);
        } finally {
            // Closing the PrintWriter also closes the XOutputStream beneath it. If parsing fails
            // first, no writer exists and nothing is written.
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * Parses dbServers.xml with the validating parser and turns it into SqlDatabase entries
     * through DbConfigFileLoader. It runs twice per update, once before and once after the
     * rewrite.
     */
    private List<SqlDatabase> loadServers(final String oaid) throws ParserConfigurationException {
        String path = "xnode:/zenmeto/" + oaid + "/webcontent/WEB-INF/schema" + "/" + "dbServers.xml";
        XFile root = new XFile(path, false);
        ConfigParser parser = new XmlConfigParser();
        Document doc = parser.parse(root);
        DbConfigFileLoader loader = new DbConfigFileLoader();
        return loader.load(doc);
    }

    /**
     * Public, so a caller can check the files without updating. rule.xml is only checked once
     * dbServers.xml is known to exist.
     */
    public void validateXmlFile(final String oaid) {
        String dbPath = "xnode:/zenmeto/" + oaid + "/webcontent/WEB-INF/schema" + "/" + "dbServers.xml";
        XFile dbFile = new XFile(dbPath, false);
        if (null == dbFile || !dbFile.exists()) {
            throw new IllegalStateException("The dbServers.xml is not exist!");
        } else {
            String rulePath = "xnode:/zenmeto/" + oaid + "/webcontent/WEB-INF/schema" + "/" + "rule.xml";
            XFile ruleFile = new XFile(rulePath, false);
            if (null == ruleFile || !ruleFile.exists()) {
                throw new IllegalStateException("The rule.xml is not exist!");
            }
        }
    }

}
