/*
 * Stores and looks up rows of the SqlInstance table, each describing one database endpoint:
 * address, port, user, encrypted password, OAID, read-only flag, status code and database type.
 * Every column value sits in a Cell. Setters wrap a value in a new Cell, and getters unwrap it,
 * with a default when the Cell is unset. All reads and writes go through PersistentObject helpers
 * against DatabaseInfo.getDefaultOceanConfUrl(). Static finders build SQL with bound parameters,
 * while instance methods wrap the inherited add, delete and update implementations. Conversion
 * methods decrypt the stored password to build a SqlServer, a SqlDatabase or a MySQL JDBC URL, and
 * createSqlInstance maps a SqlServer back without a password.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.facet.ocean.persistent.AutoIncrement;
import zenmeto.core.facet.ocean.persistent.CacheableClass;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.facet.ocean.persistent.Persistence;
import zenmeto.core.facet.ocean.persistent.PersistentObject;
import zenmeto.core.facet.ocean.persistent.PrimaryKey;
import zenmeto.core.nugget.encrypt.EncryptionUtil;

/**
 * 数据库实例管理，主要包含.</p>
 * <p>1，数据库ip</p>
 * <p>2，数据库端口</p>
 * <p>3，用户名</p>
 * <p>4，密码</p>
 * <p>5，OAID</p>
 * <p>6，是否只读实例</p>
 */
@Persistence(database = "ocean", oaid = "aaaa_aaaa_aaaa_aaaa")
@CacheableClass(MetadataCacheableManager.class)
public class SqlInstance extends PersistentObject implements Serializable {

    /**
     * 表名
     */
    private final static String TABLE_NAME = "SqlInstance";

    /**
     * 主键ID
     */
    @PrimaryKey
    @AutoIncrement
    private Cell<Long> id;

    /**
     * 数据库地址
     */
    private Cell<String> address;

    /**
     * 端口号
     */
    private Cell<String> port;

    /**
     * 用户名
     */
    private Cell<String> userName;

    /**
     * 密码（加密）
     */
    private Cell<String> password;

    /**
     * OAID
     */
    private Cell<String> oaid;

    /**
     * 是否只读账号
     */
    private Cell<Boolean> isReadonly;

    /**
     * 连接状态
     */
    private Cell<Integer> isActive;

    /**
     * 创建时间
     */
    private Cell<Timestamp> createDate;

    /**
     * 更新时间
     */
    private Cell<Timestamp> updateDate;

    /**
     * OCS实例服务名称
     */
    private Cell<String> serverName;

    /**
     * 动态字段
     */
    private Cell<String> dynamicField;

    /**
     * 数据库类型
     */
    private Cell<String> dbType;

    private static final long serialVersionUID = 1L;

    /**
     * Only the two timestamps are set here, so every other Cell stays null until a setter runs;
     * the getters then return null, or false for the read-only flag and 1 for the status.
     */
    public SqlInstance() {
        Date d = new Date();
        this.createDate = new Cell<Timestamp>(new Timestamp(d.getTime()));
        this.updateDate = new Cell<Timestamp>(new Timestamp(d.getTime()));
    }

    /**
     * Sets the read-only flag to false and the status to 1, which is the value the "active"
     * finders bind. setUserName applies StringUtil.removeUnderline itself, so the name passed in
     * goes through removeUnderline twice.
     */
    public SqlInstance(String address, String port, String userName, String password, String oaid) {
        this.setAddress(address);
        this.setPort(port);
        this.setUserName(StringUtil.removeUnderline(userName));
        this.setPassword(password);
        this.setOaid(oaid);
        this.setIsReadonly(false);
        this.setStatus(1);
        Date d = new Date();
        this.createDate = new Cell<Timestamp>(new Timestamp(d.getTime()));
        this.updateDate = new Cell<Timestamp>(new Timestamp(d.getTime()));
    }

    /**
     * Turns a SQLException from addImpl into a false result, keeping the exception in
     * lastException so a caller can inspect why it failed.
     */
    public boolean add() {
        try {
            return this.addImpl();
        } catch (SQLException e) {
            this.lastException = e;
            OceanTracker.error(e, "Encounter a error when executed method add()");
            return false;
        }
    }

    /**
     * Behaves like add: a SQLException is logged, stored in lastException and reported as false.
     * deleteByOaid depends on this by calling it once per row.
     */
    public boolean delete() {
        try {
            return this.deleteImpl();
        } catch (SQLException e) {
            this.lastException = e;
            OceanTracker.error(e, "Encounter a error when executed method delete()");
            return false;
        }
    }

    /**
     * updateDate is replaced before updateImpl runs so the written row carries the time of this
     * update; if the update fails, the in-memory timestamp has still moved forward.
     */
    public boolean update() {
        try {
            Date d = new Date();
            this.updateDate = new Cell<Timestamp>(new Timestamp(d.getTime()));
            return this.updateImpl();
        } catch (SQLException e) {
            this.lastException = e;
            OceanTracker.error(e, "Encounter a error when executed method update()");
            return false;
        }
    }

    /**
     * Returns null, not an empty list, when the query throws. findByIpAndPort, findByOaidIp and
     * deleteByOaid check for null before using the result.
     */
    public static List<SqlInstance> query(String command, Object... args) {
        try {
            return PersistentObject.queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), command, SqlInstance.class, args);
        } catch (SQLException e) {
            OceanTracker.error(e, "Encounter a error when executed method query()");
            return null;
        }
    }

    /**
     * 返回数据库对应数据表的名字
     */
    @Override
    public String fetchName() {
        // Supplies the table name to the inherited persistence methods; the static finders use the
        // same constant in their SQL.
        return TABLE_NAME;
    }

    /**
     * 克隆
     */
    public SqlInstance cloneSqlInstance() {
        // The copy gets the stored, still encrypted password and a reset status of 1. It also gets
        // fresh timestamps and no id, dbType, serverName or dynamicField, so adding it creates a
        // separate row.
        SqlInstance sqlInstance = new SqlInstance(this.getAddress(), this.getPort(), this.getUsername(),
                this.getPassword(), this.getOaid());
        // The constructor always sets read-only to false, so the source flag has to be copied
        // after construction.
        sqlInstance.setIsReadonly(this.getIsReadonly());

        return sqlInstance;
    }

    /**
     * Gets the DataSource
     */
    @Override
    protected DatabaseInfo getSqlDatabase() {
        // Points instance operations at the same configuration database that the static finders
        // query.
        return DatabaseInfo.getDefaultOceanConfUrl();
    }

    /**
     * 查询所有可用的数据库连接实例
     */
    public static List<SqlInstance> findAllActive() {
        // Unlike most finders below, a SQLException here is logged and turned into a null result
        // rather than rethrown.
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("select * from " + TABLE_NAME);
            sql.append(" where isActive = ?");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, 1);
        } catch (SQLException e) {
            OceanTracker.error(e, "Encounter a error when executed method findAllActive()");
            return null;
        }
    }

    /**
     * 查询有效的MySQL/PostgreSQL实例
     */
    public static List<SqlInstance> findAllActiveServer(boolean isReadOnly) {
        // The two type names are written into the SQL as quoted literals taken from DatabaseType,
        // while the flag and the status 1 are bound. With isReadOnly false, this selects active
        // primaries whose dbType is MySQL or PostgreSQL.
        try {
            String mdb = DatabaseType.MYSQL.getName();
            String pdb = DatabaseType.POSTGRESQL.getName();
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME);
            sql.append(" WHERE isReadOnly = ? ");
            sql.append(" AND isActive = ? ");
            sql.append("AND dbType IN ('" + mdb + "','" + pdb + "')");

            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, isReadOnly, 1);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 按只读标志和状态查询实例
     */
    public static List<SqlInstance> findAllServer(boolean isReadOnly, int status) {
        // The same filter as findAllActiveServer without the dbType restriction, and with any
        // status code the caller passes.
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME);
            sql.append(" WHERE isReadOnly = ? ");
            sql.append(" AND isActive = ?");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, isReadOnly,
                    status);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 按OAID和只读标志查询有效实例
     */
    public static List<SqlInstance> findActiveByOaid(String oaid, boolean isReadOnly) {
        // Binds three parameters in order: OAID, read-only flag, then the fixed status 1.
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME);
            sql.append(" WHERE oaid = ? ");
            sql.append(" AND isReadOnly = ?");
            sql.append(" AND isActive = ?");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, oaid, isReadOnly, 1);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Accepts status codes 1 and 2 and does not filter on the read-only flag, so primaries and
     * replicas of the OAID are both returned.
     */
    public static List<SqlInstance> findValidByOaid(String oaid) {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME);
            sql.append(" WHERE oaid = ? ");
            sql.append(" AND isActive in (1,2)");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, oaid);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Read-only is fixed to 0 in the SQL text, so only the OAID is bound.
     */
    public static List<SqlInstance> findValidMaster(String oaid) {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME);
            sql.append(" WHERE oaid = ? ");
            sql.append(" AND isReadOnly = 0");
            sql.append(" AND isActive in (1,2)");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, oaid);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Replicas of the OAID are accepted with status 1, 2 or 3, which is one more code than
     * findValidMaster accepts.
     */
    public static List<SqlInstance> findValidSlave(String oaid) {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME);
            sql.append(" WHERE oaid = ? ");
            sql.append(" AND isReadOnly = 1");
            sql.append(" AND isActive in (1,2,3)");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, oaid);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches findActiveByOaid without the read-only filter, returning every row of the OAID with
     * status 1.
     */
    public static List<SqlInstance> findByOaid(String oaid) {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME);
            sql.append(" WHERE oaid = ? ");
            sql.append(" AND isActive = ?");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, oaid, 1);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies no status filter, so rows of every status for the OAID are returned.
     */
    public static List<SqlInstance> findAllByOaid(String oaid) {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME);
            sql.append(" WHERE oaid = ? ");
            List<SqlInstance> result = queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, oaid);
            // Logs "null" rather than a size when queryDatabase hands back no list, so the debug
            // line cannot throw.
            OceanTracker.debug(
                            "Got si size:" + (result == null ? "null" : result.size()) + ",OAID:" + oaid + ",SQL:" + sql);
            return result;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes by address, port and OAID in one statement built as text, with each value passed
     * through escapeSql. Unlike delete(), a SQLException propagates to the caller.
     */
    public boolean delete(String ip, String port, String oaid) throws SQLException {
        String siSql = "DELETE FROM " + TABLE_NAME + " WHERE address = '" + escapeSql(ip) + "' AND port = '"
                + escapeSql(port) + "' AND oaid='" + escapeSql(oaid) + "'";
        boolean result = executeUpdateSql(siSql);
        OceanTracker.debug("Result:" + result + ",Sql:" + siSql);
        return result;
    }

    /**
     * 转义SQL字符串字面量中的反斜杠和单引号
     */
    private static String escapeSql(String value) {
        // String.valueOf turns a null argument into the text "null". Backslashes are doubled and
        // single quotes doubled, so O'Brien becomes O''Brien and a\b becomes a\\b.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * 通过ip地址查询有效的数据库实例
     */
    public static List<SqlInstance> findActiveByIp(String ip, boolean readOnly) {
        // Binds the address, the read-only flag and the status 1 in that order.
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME + " WHERE ");
            sql.append(" address = ? ");
            sql.append(" AND isReadOnly = ?");
            sql.append(" AND isActive = ?");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, ip, readOnly, 1);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches the status codes used by findValidSlave but ignores the read-only flag.
     */
    public static List<SqlInstance> findAllValidByIp(String ip) {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME + " WHERE ");
            sql.append(" address = ? ");
            sql.append(" AND isActive IN (1,2,3)");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, ip);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Selects rows at the given address whose status code is 2.
     */
    public static List<SqlInstance> findStopedInstanceByIp(String ip) {
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT * FROM " + TABLE_NAME + " WHERE ");
            sql.append(" address = ? ");
            sql.append(" AND isActive = ?");
            return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), SqlInstance.class, ip, 2);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public void setId(Long id) {
        this.id = new Cell<Long>(id);
    }

    public void setAddress(String address) {
        this.address = new Cell<String>(address);
    }

    public void setPort(String port) {
        this.port = new Cell<String>(port);
    }

    public void setUserName(String userName) {
        // removeUnderline is applied on every set, including for names read from a SqlServer in
        // createSqlInstance.
        this.userName = new Cell<String>(StringUtil.removeUnderline(userName));
    }

    public void setPassword(String password) {
        this.password = new Cell<String>(password);
    }

    public void setOaid(String oaid) {
        this.oaid = new Cell<String>(oaid);
    }

    public void setIsReadonly(Boolean isReadonly) {
        this.isReadonly = new Cell<Boolean>(isReadonly);
    }

    public void setCreateDate(Timestamp crtDate) {
        this.createDate = new Cell<Timestamp>(crtDate);
    }

    public void setUpdateDate(Timestamp updDate) {
        this.updateDate = new Cell<Timestamp>(updDate);
    }

    /**
     * Like the other getters this returns null while the id cell is unset, which toString also
     * reaches.
     */
    public Long getId() {
        if (id == null) {
            return null;
        }
        return this.id.getValue();
    }

    public String getAddress() {
        if (address == null) {
            return null;
        }
        return address.getValue();
    }

    public String getPort() {
        if (port == null) {
            return null;
        }
        return port.getValue();
    }

    public String getUsername() {
        if (userName == null) {
            return null;
        }
        return userName.getValue();
    }

    public String getPassword() {
        if (password == null) {
            return null;
        }
        return password.getValue();
    }

    public String getOaid() {
        if (oaid == null) {
            return null;
        }
        return oaid.getValue();
    }

    /**
     * Defaults to false rather than null, so callers such as createSqlServer can pass the result
     * where a boolean flag is expected.
     */
    public Boolean getIsReadonly() {
        if (isReadonly == null) {
            return false;
        }
        return isReadonly.getValue();
    }

    public Date getCreateDate() {
        if (createDate == null) {
            return null;
        }
        return createDate.getValue();
    }

    public Date getUpdateDate() {
        if (updateDate == null) {
            return null;
        }
        return updateDate.getValue();
    }

    public Integer getStatus() {
        // An unset status reads as 1, the value the "active" finders bind, so an instance built by
        // the no-argument constructor reports as active.
        if (isActive == null)
            return 1;
        return isActive.getValue();
    }

    public void setStatus(Integer isActive) {
        this.isActive = new Cell<Integer>(isActive);
    }

    /**
     * @Method getServerName
     * @Description 获取OCS实例名称
     */
    public String getServerName() {
        if (serverName == null) {
            return null;
        }
        return serverName.getValue();
    }

    /**
     * @Method setServerName
     * @Description 设置OCS实例名称
     */
    public void setServerName(String serverName) {
        this.serverName = new Cell<String>(serverName);
    }

    /**
     * @Method getDynamicField
     * @Description 获取动态字段
     */
    public String getDynamicField() {
        // Returns an empty string rather than null when the Cell is unset.
        if (dynamicField == null) {
            return "";
        }
        return dynamicField.getValue();
    }

    /**
     * @Method setDynamicField
     * @Description 设置动态字段
     */
    public void setDynamicField(Cell<String> dynamicField) {
        // Unlike the other setters, this one stores the Cell it is given instead of wrapping a
        // value.
        this.dynamicField = dynamicField;
    }

    public String getDbType() {
        if (dbType == null) {
            return null;
        }
        return dbType.getValue();
    }

    public void setDbType(String dbType) {
        this.dbType = new Cell<String>(dbType);
    }

    /**
     * 创建SqlServer对象
     */
    public SqlServer createSqlServer() {
        // The stored password is kept encrypted; it is decrypted only when present, so a null
        // password stays null in the SqlServer.
        String password = null;
        if (this.getPassword() != null) {
            password = new EncryptionUtil().decrypt(this.getPassword());
        }
        // The dbType text is mapped back to a DatabaseType through DatabaseType.getDatabaseType.
        return new SqlServer(this.getAddress(), this.getPort(), this.getIsReadonly(), this.getOaid(), password,
                DatabaseType.getDatabaseType(this.getDbType()));
    }

    /**
     * 创建SqlInstance
     */
    public static SqlInstance createSqlInstance(SqlServer server) {
        // Starts from the no-argument constructor, so the timestamps are set to now, the status
        // reads as 1 and the password is left unset.
        SqlInstance sqlInstance = new SqlInstance();
        sqlInstance.setOaid(server.getOaid());
        sqlInstance.setAddress(server.getAddress());
        sqlInstance.setPort(server.getPort());
        sqlInstance.setUserName(server.getUserName());
        // The SqlServer's slave flag becomes the read-only flag.
        sqlInstance.setIsReadonly(server.isSlave());
        sqlInstance.setDbType(server.getDbType().getName());

        return sqlInstance;

    }

    public SqlDatabase createSqlDatabase() {
        // Copies the endpoint fields, the decrypted password, the read-only flag and the status,
        // where an unset status becomes 1.
        SqlDatabase sd = new SqlDatabase();
        sd.setAddress(this.getAddress());
        sd.setPort(this.getPort());
        sd.setOaid(this.getOaid());
        sd.setUserName(this.getUsername());
        String password = null;
        if (this.getPassword() != null) {
            password = new EncryptionUtil().decrypt(this.getPassword());
        }
        sd.setPassword(password);
        sd.setIsReadonly(this.getIsReadonly());
        sd.setStatus(this.getStatus());
        return sd;
    }

    @Override
    public String toString() {
        // Leaves out the user name, password, serverName and dynamicField.
        return "SqlInstance{" + "id=" + this.getId() + ", oaid=" + this.getOaid() + ", address=" + this.getAddress()
                + ", port=" + this.getPort() + ", isReadOnly=" + this.getIsReadonly() + ", isActive=" + this.getStatus()
                + ", dbType=" + this.getDbType() + "}";
    }

    /**
     * @Title findByIpAndPort
     * @Description 查询特定IP， 端口号的数据库集合
     */
    public static List<SqlInstance> findByIpAndPort(String ip, String port, int status) {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT * FROM ");
        sql.append(TABLE_NAME);
        sql.append(" WHERE address = ? ");
        sql.append(" AND port = ? ");
        sql.append(" AND isActive = ? ");
        // A failed query (null) and a query with no matches both come back as a new empty list, so
        // callers can iterate without a null check.
        List<SqlInstance> sis = SqlInstance.query(sql.toString(), ip, port, status);
        if ((sis == null) || (sis.isEmpty()))
            return new ArrayList<SqlInstance>();
        else
            return sis;
    }

    /**
     * Binds the OAID, address and status in that order; like findByIpAndPort, it returns an empty
     * list on failure or no match.
     */
    public static List<SqlInstance> findByOaidIp(String oaid, String ip, int status) {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT * FROM ");
        sql.append(TABLE_NAME);
        sql.append(" WHERE oaid=? ");
        sql.append(" AND address=? ");
        sql.append(" AND isActive=? ");
        List<SqlInstance> sis = SqlInstance.query(sql.toString(), oaid, ip, status);
        if ((sis == null) || (sis.isEmpty()))
            return new ArrayList<SqlInstance>();
        else
            return sis;
    }

    public String getJdbcUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("jdbc:mysql://");
        sb.append(this.getAddress()).append(":");
        sb.append(this.getPort()).append("/");
        sb.append("?INTERNAL=ZENMETO");

        if (StringUtil.isNotBlank(this.getUsername())) {
            sb.append("&").append("user=").append(this.getUsername());
        }

        // The password is decrypted only when it is not blank, so an empty stored password adds no
        // password parameter.
        if (StringUtil.isNotBlank(this.getPassword())) {
            String decryPass = new EncryptionUtil().decrypt(this.getPassword());
            sb.append("&").append("password=").append(decryPass);
        }

        return sb.toString();
    }

    /**
     * Builds the same base URL as getJdbcUrl() and then appends each property as &name=value.
     */
    public String getJdbcUrl(Properties props) {
        StringBuilder sb = new StringBuilder();
        sb.append("jdbc:mysql://");
        sb.append(this.getAddress()).append(":");
        sb.append(this.getPort()).append("/");
        sb.append("?INTERNAL=ZENMETO");

        if (StringUtil.isNotBlank(this.getUsername())) {
            sb.append("&").append("user=").append(this.getUsername());
        }

        if (StringUtil.isNotBlank(this.getPassword())) {
            String decryPass = new EncryptionUtil().decrypt(this.getPassword());
            sb.append("&").append("password=").append(decryPass);
        }

        if (props != null && (!props.isEmpty())) {
            // stringPropertyNames returns a set, so the order of the appended parameters follows
            // that set's iteration order.
            Iterator<String> propNames = props.stringPropertyNames().iterator();
            while (propNames.hasNext()) {
                String propName = propNames.next();
                String propValue = props.getProperty(propName);
                // A property whose name or value is blank is skipped rather than appended as an
                // empty parameter.
                if (StringUtil.isBlank(propName) || StringUtil.isBlank(propValue)) {
                    continue;
                }

                sb.append("&").append(propName).append("=").append(propValue);
            }

            return sb.toString();
        } else {
            return sb.toString();
        }
    }

    /**
     * 根据OAID删除SqlInstance表中对应的记录
     */
    public static boolean deleteByOaid(String oaid) {
        // Starts as true, so an OAID with no rows, or a failed query that returns null, reports
        // success.
        boolean result = true;
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE oaid=?";
        OceanTracker.debug("Query " + TABLE_NAME + " command is :" + sql);
        List<SqlInstance> sis = query(sql, oaid);
        if ((sis != null) && (!sis.isEmpty())) {
            for (SqlInstance si : sis) {
                // Calling delete() before the && keeps it from being short-circuited, so every row
                // is still attempted after a failure; the result becomes false if any delete
                // fails.
                result = si.delete() && result;
                OceanTracker.debug("Delete " + TABLE_NAME + " record: " + si);
            }
        }

        return result;
    }

    /**
     * 查询slaves
     */
    public static List<SqlInstance> findAllValidSlave(String oaid) {
        // Status codes 1 and 3 are accepted and the read-only flag is not filtered, despite the
        // method's name.
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE oaid=? AND isActive IN (1,3)";
        OceanTracker.debug(TABLE_NAME + " commands is: " + sql);
        // Passes query's result straight through, so a failed query gives null rather than an
        // empty list.
        List<SqlInstance> sis = query(sql, oaid);
        return sis;
    }

}
