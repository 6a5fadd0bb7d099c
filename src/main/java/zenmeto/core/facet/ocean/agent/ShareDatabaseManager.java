/*
 * Grants or revokes another account's access to an owner's database and keeps a matching row in
 * the share table. Both public methods first look up the owner's active instances. When the first
 * one is SQL Server, the work goes to SqlServerImpl through the private SQL Server helpers.
 * Otherwise a MySQL GRANT or REVOKE string is built and sent over RPC to the admin endpoint of
 * each server holding a database with that name. doShare ends by inserting the record through add,
 * and doUnshare ends by deleting it with a built DELETE statement.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerImpl;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.util.StringUtil;

public class ShareDatabaseManager {

    /**
     * Used by both public methods to reach each matching server's admin protocol; it is created
     * here and never replaced.
     */
    private OceanRPCFactory rpcFactory = new OceanRPCUtil();

    /**
     * Derives the database account name from an oaid by trimming it and dropping every underscore,
     * so " ab_c1 " becomes "abc1"; grants, revokes and the stored record all use this same form.
     */
    private String getUsername(String oaid) {
        return oaid.trim().replaceAll("_", "");
    }

    // Escapes a value for use inside a single-quoted SQL literal
    private String escapeSql(String value) {
        // Backslashes are doubled and single quotes doubled, so O'Br\ien becomes O''Br\\ien; null
        // passes through as null.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
    }

    // Quotes a value for use as a MySQL identifier
    private String quoteIdentifier(String name) {
        // Embedded backticks are doubled, so my`db becomes `my``db`.
        return "`" + name.replace("`", "``") + "`";
    }

    /**
     * Grants the authorized account access to one of the owner's databases and records the share,
     * returning the result of add. An empty database name throws before any lookup.
     */
    public boolean doShare(ShareDatabase shareDatabase) throws IOException {
        String ownerOaid = shareDatabase.getOwnerOaid();
        String authorizedOaid = shareDatabase.getAuthorizedOaid();
        String databaseName = shareDatabase.getDatabaseName();
        String password = shareDatabase.getPassword().trim();
        Boolean readOnly = shareDatabase.getReadOnly();
        if (databaseName == null || databaseName.length() == 0) {
            throw new RuntimeException("databaseName cannot be empty.");
        }

        // Only the first active instance decides the engine; on SQL Server every MySQL step below
        // is skipped.
        List<SqlInstance> sis = SqlInstance.findActiveByOaid(ownerOaid, false);
        if (sis != null && !sis.isEmpty()) {
            SqlInstance si = sis.get(0);
            if (DatabaseType.SQLSERVER.getName().equals(si.getDbType())) {
                return shareSqlServer(shareDatabase, si.getAddress());
            }
        }

        //execute 
        StringBuilder cmd = new StringBuilder();
        // readOnly picks the privilege set, and doUnshare revokes by the same rule, so a share
        // must be removed with the readOnly value it was created with to take back the same
        // privileges.
        if (readOnly) {
            cmd.append(" GRANT SELECT ");
        } else {
            cmd.append(" GRANT SELECT, INSERT, UPDATE, DELETE ");
        }
        // For database shop, authorized oaid u_1, read-only and no password, this yields GRANT
        // SELECT ON `shop`.* TO 'u1'@'%' ; apart from extra spaces, granting access from any host.
        cmd.append(" ON ").append(quoteIdentifier(databaseName)).append(".* ");
        cmd.append(" TO '").append(escapeSql(getUsername(authorizedOaid))).append("'@'%' ");
        // The IDENTIFIED BY clause is added only for a non-blank password; otherwise no password
        // clause is sent.
        if(!StringUtil.isBlank(password )){
        	cmd.append("IDENTIFIED BY '" + escapeSql(password)+ "' ");
        }
        cmd.append(";");
        
        ServerAdminProtocol serverAdmin = null;

        List<SqlInstance> masterSi = SqlInstance.findActiveByOaid(ownerOaid, false);

        List<SqlDatabase> masters = AgentUtil.composeSqlDatabase(masterSi);

        // Every database whose name equals databaseName, ignoring case, gets the command on its
        // own server; when none match, nothing is sent but the record is still added.
        for (SqlDatabase sd : masters) {
            if (sd.getName().equalsIgnoreCase(databaseName)) {
                String ip = sd.getAddress();

                serverAdmin = rpcFactory.findServerAdminProtocol(ip);
                // The owner oaid, the single target database and the one command travel together
                // in one RPC call.
                serverAdmin.upateAccessControl(ownerOaid, new SqlDatabase[]{sd}, new String[]{cmd.toString()});
            }
        }

        //record shareDatabase
        shareDatabase.setUsername(getUsername(authorizedOaid));
        // The record keeps the derived account name, and only the creation time is set here,
        // unlike shareSqlServer, which also sets the update time.
        shareDatabase.setCreateTime(new Date());
        return shareDatabase.add();
    }

    /**
     * Passes the grant to SqlServerImpl with the first instance's address, then stamps creation
     * and update time from one Date and inserts the record; the username is not set on this path.
     */
    private boolean shareSqlServer(ShareDatabase shareDatabase, String ip) throws IOException {
        SqlServerFactory sqlservice = new SqlServerImpl();
        sqlservice.shareDatabase(shareDatabase, ip);

        Date date = new Date();
        shareDatabase.setCreateTime(date);
        shareDatabase.setUpdateTime(date);

        return shareDatabase.add();
    }

    /**
     * Reverses doShare: revokes the same privilege set from the derived account, then deletes the
     * share row, returning whether the delete reported success. A SQLException from the delete is
     * rethrown unchecked.
     */
    public boolean doUnshare(ShareDatabase shareDatabase) throws IOException {
        String ownerOaid = shareDatabase.getOwnerOaid();
        String authorizedOaid = shareDatabase.getAuthorizedOaid();
        String password = shareDatabase.getPassword().trim();
        String databaseName = shareDatabase.getDatabaseName();
        Boolean readOnly = shareDatabase.getReadOnly();

        if (databaseName == null || databaseName.length() == 0) {
            throw new RuntimeException("databaseName cannot be empty.");
        }

        List<SqlInstance> sis = SqlInstance.findActiveByOaid(ownerOaid, false);
        if (sis != null && !sis.isEmpty()) {
            SqlInstance si = sis.get(0);
            if (DatabaseType.SQLSERVER.getName().equals(si.getDbType())) {
                return unshareSqlServer(shareDatabase, si.getAddress());
            }
        }

        //execute 
        StringBuilder cmd = new StringBuilder();
        if (readOnly) {
            cmd.append(" REVOKE SELECT ");
        } else {
            cmd.append(" REVOKE SELECT, INSERT, UPDATE, DELETE ");
        }
        cmd.append(" ON ").append(quoteIdentifier(databaseName)).append(".* ");
        // REVOKE uses FROM and carries no password clause.
        cmd.append(" FROM '").append(escapeSql(getUsername(authorizedOaid))).append("'@'%' ");
        cmd.append(";");

        ServerAdminProtocol serverAdmin = null;

        List<SqlInstance> masterSi = SqlInstance.findActiveByOaid(ownerOaid, false);

        List<SqlDatabase> masters = AgentUtil.composeSqlDatabase(masterSi);

        // Matching works as in doShare; the row is deleted even when no database matched.
        for (SqlDatabase sd : masters) {
            if (sd.getName().equalsIgnoreCase(databaseName)) {
                String ip = sd.getAddress();

                serverAdmin = rpcFactory.findServerAdminProtocol(ip);
                serverAdmin.upateAccessControl(ownerOaid, new SqlDatabase[]{sd}, new String[]{cmd.toString()});
            }
        }

        //remove record
        StringBuilder sql = new StringBuilder();
        // The row is picked by owner, authorized oaid and database name, each passed through
        // escapeSql, while fetchName supplies the table name.
        sql.append(" DELETE FROM ");
        sql.append(shareDatabase.fetchName());
        sql.append(" WHERE ownerOaid='").append(escapeSql(shareDatabase.getOwnerOaid()));
        sql.append("' AND authorizedOaid='").append(escapeSql(shareDatabase.getAuthorizedOaid()));
        sql.append("' AND databaseName='").append(escapeSql(shareDatabase.getDatabaseName()));
        sql.append("'");

        try {
            return shareDatabase.executeUpdateSql(sql.toString());
        } catch (SQLException e) {
            throw new RuntimeException("Cannot delete record from table ShareDatabase.", e);
        }
    }

    /**
     * Keeps the SQL Server revoke result but deletes the row whatever that result was.
     */
    private boolean unshareSqlServer(ShareDatabase shareDatabase, String address) throws IOException {
        SqlServerFactory sqlservice = new SqlServerImpl();
        boolean result = sqlservice.unshareDatabase(shareDatabase, address);

        //remove record
        StringBuilder sql = new StringBuilder();
        sql.append(" DELETE FROM ");
        sql.append(shareDatabase.fetchName());
        sql.append(" WHERE ownerOaid='").append(escapeSql(shareDatabase.getOwnerOaid()));
        sql.append("' AND authorizedOaid='").append(escapeSql(shareDatabase.getAuthorizedOaid()));
        sql.append("' AND databaseName='").append(escapeSql(shareDatabase.getDatabaseName()));
        sql.append("'");

        try {
            // executeUpdateSql is the left operand, so the delete always runs; the method returns
            // true only when both the delete and the revoke succeeded.
            return shareDatabase.executeUpdateSql(sql.toString()) && result;
        } catch (SQLException e) {
            throw new RuntimeException("Cannot delete record from table ShareDatabase.", e);
        }
    }
}
