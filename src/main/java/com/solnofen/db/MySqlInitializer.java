/*
 * Brings a MySQL database up to date by running SQL script resources on the caller's connection,
 * choosing them by the timestamp in their file names. initDb creates the database when it is
 * missing, then executeSqlResource reads the record table to find where to start. It runs the
 * chosen scripts through MyBatis ScriptRunner in ascending timestamp order and writes one success
 * or failure row per script. Every helper shares the one connection, and each commits right away
 * when auto-commit is off. If the database was created during the same call and any step fails, it
 * is dropped and the error rethrown.
 */
package com.solnofen.db;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * mysql脚本运行服务
 * 用于执行指定路径下的特定格式的sql脚本文件，会用bootstrap_开头的最新一个sql文件初始化数据库，后续数据库的改动用所有时间戳大于上次执行的时间戳的sql文件
 * sql文件命名格式为：'bootstrap_时间戳.sql'，'时间戳_具体更新描述.sql'，时间戳相同的更新脚本只执行其中一个
 */
public class MySqlInitializer {
    /**
     * The classpath*: prefix collects every .sql file under a sql folder across all classpath
     * roots, not only the first match.
     */
    private static String defaultSqlResourcePattern = "classpath*:sql/*.sql";
    private static String defaultScriptCharset = "UTF-8";
    private static String bootstrapPrefix = "bootstrap_";
    private static String scriptSuffix = ".sql";
    /**
     * Separates the timestamp from the update name, and an update name's prefix from its last
     * segment.
     */
    private static String SCRIPT_UNDERLINE = "_";
    /**
     * Rows in this table drive the choice of scripts, and its presence is what lets a database
     * that already has tables receive updates.
     */
    private static String recordTableName = "_sql_execute";

    /**
     * 在指定连接上初始化数据库，指定的连接需要可执行create database，use database，create table
     *
     * @param connection
     * @param database
     * @throws SQLException
     * @throws IOException
     */
    public static void executeSqlResourceIfNotExistsDb(Connection connection, String database) throws SQLException, IOException {
        // An empty update selection puts no prefix under restriction, so every non-manual update
        // script newer than the cutoff qualifies.
        initDb(connection,database,"",defaultSqlResourcePattern,defaultScriptCharset);
    }

    public static void initDb(Connection connection, String database) throws SQLException, IOException {
        initDb(connection,database,"");
    }

    public static void initDb(Connection connection, String database, String specifiedUpdateName) throws SQLException, IOException {
        initDb(connection,database,specifiedUpdateName, defaultSqlResourcePattern,defaultScriptCharset);
    }

    /**
     *
     * @param connection
     * @param database
     * @param specifiedUpdateName 逗号分隔的更新名，指定了某一前缀的更新名时，该前缀下只执行指定的那个
     * @param sqlResourcePattern 执行的sql资源的位置路径
     * @param scriptCharset
     * @throws SQLException
     * @throws IOException
     */
    public static void initDb(Connection connection, String database,String specifiedUpdateName, String sqlResourcePattern, String scriptCharset) throws SQLException, IOException {
        // Existence is checked before anything is created, so the catch below can tell whether the
        // database is new to this call.
        boolean isDbExists = isDbExists(connection, database);
        try {
            if (!isDbExists){
                createDb(connection,database);
            }
            executeSqlResource(connection, database,specifiedUpdateName,sqlResourcePattern, scriptCharset);
        }catch (Exception e){
            //库是本次新建的，执行脚本时出错则删除整个库，下次重新执行初始化脚本
            try {
                // Only a database created in this call is dropped. An existing database keeps
                // every script that had already run and been recorded.
                if (!isDbExists){
                    dropDb(connection,database);
                }
            }catch (Exception userE){

            }
            // Any failure while dropping is discarded above, so the caller sees the original error
            // rather than the cleanup error.
            throw e;
        }

    }

    /**
     * 如果库中有_sql_execute表，则只执行时间戳比上次成功执行的脚本新的脚本
     * 如果库中没有任何表，则创建_sql_execute表，执行最新的bootstrap脚本及其后的更新脚本
     * 如果库中有表但没有_sql_execute表，则不执行任何脚本
     *
     * @param connection
     * @param database
     * @param specifiedUpdateName
     * @param sqlResourcePattern 执行的sql资源的位置路径
     * @param scriptCharset
     * @throws SQLException
     * @throws IOException
     */
    public static void executeSqlResource(Connection connection, String database, String specifiedUpdateName, String sqlResourcePattern, String scriptCharset) throws SQLException, IOException {
        int tbCount = countTbInDb(connection, database);
        boolean isRecordTableExist = isTbExists(connection, database, recordTableName);
        String lastExecutedTimeStamp=null;
        if (tbCount>0){
            if (!isRecordTableExist) {
                return;
            }
            // MAX over status 1 rows yields NULL when no script has succeeded, for example when
            // only a failed row exists. That case falls into the bootstrap path below, just like a
            // fresh database.
            lastExecutedTimeStamp = getLastExecutedTimeStamp(connection,database);
        }else {
            //不存在则创建记录执行sql的表
            useDb(connection,database);
            createSqlExecuteTb(connection,database);
        }
        ScriptRunner runner = new ScriptRunner(connection);
        //出错直接异常停止，以便尽早发现问题
        runner.setStopOnError(true);
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        //获取匹配路径的所有资源文件
        Resource[] resources = resolver.getResources(sqlResourcePattern);

        // Keys are timestamps, so the TreeMap fixes execution order by string order. A later put
        // with the same timestamp replaces the earlier one, so which duplicate survives depends on
        // resource order.
        TreeMap<String, Resource> scriptResources = new TreeMap<>();
        // With no success record the newest bootstrap script is the starting point; if no
        // bootstrap file exists, every update script runs.
        if (lastExecutedTimeStamp==null){
            //没有执行记录则本地有bootstrap为前缀的sql文件时，加入最新的bootstrap命名的sql文件
            String bootstrapTimestamp=null;
            Resource bootstrapResource=null;
            for (Resource resource : resources) {
                String fileName = resource.getFilename();
                if (fileName.startsWith(bootstrapPrefix) && fileName.endsWith(scriptSuffix)){
                    String timestamp = StringUtils.substringBetween(fileName, bootstrapPrefix, scriptSuffix);
                    // The comparison is lexicographic and strictly greater, so among equal
                    // timestamps the first one found is kept. "bootstrap_200.sql" beats
                    // "bootstrap_100.sql", but "bootstrap_9.sql" would also beat
                    // "bootstrap_10.sql", so timestamps need equal length.
                    if (null==bootstrapTimestamp||timestamp.compareTo(bootstrapTimestamp)>0){
                        bootstrapTimestamp = timestamp;
                        bootstrapResource = resource;
                    }
                }
            }
            if (bootstrapResource != null) {
                scriptResources.put(bootstrapTimestamp,bootstrapResource);
            }
            // The bootstrap timestamp becomes the cutoff for update scripts and sets how many
            // leading characters of each update name are read as its timestamp. It is null when no
            // bootstrap file exists.
            lastExecutedTimeStamp = bootstrapTimestamp;
        }
        Set<String> specifiedUpdateNames = StringUtils.isBlank(specifiedUpdateName) ? new HashSet<>() : new HashSet<>(Arrays.asList(specifiedUpdateName.split(",")));
        // Each key is the name before its last underscore, so "user_v2" maps under "user".
        // Collectors.toMap throws IllegalStateException on a duplicate key, so selecting
        // "user_v1,user_v2" fails.
        Map<String, String> prefixAndNameMap = specifiedUpdateNames.stream().collect(Collectors.toMap(updateName -> StringUtils.substringBeforeLast(updateName, SCRIPT_UNDERLINE), updateName -> updateName));
        //加入时间戳晚于上次执行的更新脚本，同一更新前缀被指定时只加入指定的那个，manual结尾的脚本不自动执行
        for (Resource resource : resources) {
            String fileName = resource.getFilename();
            // Bootstrap files and files ending in "manual.sql" are never picked up here.
            if (!fileName.startsWith(bootstrapPrefix)&&fileName.endsWith(scriptSuffix)&&!fileName.endsWith("manual"+scriptSuffix)){
                //截取与上次时间戳等长的文件名前缀作为时间戳，没有上次时间戳时取第一个下划线之前的部分
                String timestamp = lastExecutedTimeStamp == null ? StringUtils.substringBefore(fileName, SCRIPT_UNDERLINE) : fileName.substring(0,lastExecutedTimeStamp.length());
                //截取时间戳之后的更新名
                String curSqlName = StringUtils.substringBetween(fileName, timestamp+SCRIPT_UNDERLINE, scriptSuffix);
                // Trace with cutoff "100" and file "200_user_v2.sql": the timestamp is "200", the
                // name is "user_v2" and the prefix is "user". A name with no underscore, such as
                // "init", is its own prefix.
                String curSqlNamePrefix = StringUtils.substringBeforeLast(curSqlName, SCRIPT_UNDERLINE);
                // A script passes when its prefix was not selected or when it is exactly the
                // selected name. With "user_v1" selected, "user_v2" is skipped while "order_v3"
                // still passes.
                if (!prefixAndNameMap.containsKey(curSqlNamePrefix)||Objects.equals(curSqlName,prefixAndNameMap.get(curSqlNamePrefix))){
                    // The timestamp must be strictly after the cutoff, which also keeps any update
                    // from colliding with the bootstrap entry's key.
                    if (lastExecutedTimeStamp == null || timestamp.compareTo(lastExecutedTimeStamp)>0){
                        scriptResources.put(timestamp,resource);
                    }
                }
            }
        }

        // The bootstrap entry, when present, runs first, because every update key compares above
        // it.
        for (Map.Entry<String, Resource> entry : scriptResources.entrySet()) {
            String timestamp = entry.getKey();
            Resource resource = entry.getValue();
            try(Reader reader = new InputStreamReader(resource.getInputStream(), scriptCharset)) {
                // USE runs before every script so that unqualified table names in the script
                // resolve to this database.
                useDb(connection,database);
                //执行该sql脚本
                runner.runScript(reader);
                //记录执行成功
                saveSqlExecuteRecord(connection,database,timestamp,resource.getFilename(),1);
            } catch (Exception e) {
                //执行sql脚本发生异常，则在记录表中记录执行失败
                saveSqlExecuteRecord(connection,database,timestamp,resource.getFilename(),0);
                // The failed script gets a status 0 row, which getLastExecutedTimeStamp ignores,
                // so it is tried again next time. Rethrowing stops the remaining scripts.
                throw e;
            }
        }
    }
    /**
     * COUNT(*) always returns exactly one row, so the loop returns on its first pass. The name is
     * bound as a parameter rather than concatenated.
     */
    private static boolean isDbExists(Connection connection,String database) throws SQLException {
        String sql = "SELECT COUNT(*) FROM information_schema.schemata WHERE schema_name=?";
        try (PreparedStatement stmt = connection.prepareStatement(sql)) {
            stmt.setString(1,database);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()){
                return rs.getInt(1) != 0;
            }
        }
        return false;
    }
    private static boolean isTbExists(Connection connection,String database,String table) throws SQLException {
        String sql = "SELECT COUNT(*)  FROM information_schema.TABLES WHERE table_schema =? AND table_name =?";
        try (PreparedStatement stmt = connection.prepareStatement(sql)) {
            stmt.setString(1,database);
            stmt.setString(2,table);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()){
                return rs.getInt(1) != 0;
            }
        }
        return false;
    }
    /**
     * Counts every information_schema.TABLES entry for the schema, views included. Zero marks the
     * database as empty, which starts the bootstrap path.
     */
    private static int countTbInDb(Connection connection,String database) throws SQLException {
        String sql = "SELECT COUNT(*)  FROM information_schema.TABLES WHERE table_schema =?";
        try (PreparedStatement stmt = connection.prepareStatement(sql)) {
            stmt.setString(1,database);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()){
                return rs.getInt(1);
            }
        }
        return 0;
    }

    /**
     * Only getLastExecutedTimeStamp uses this, and it closes the result set through
     * try-with-resources.
     */
    private static ResultSet executeQuery(Connection connection, String sql) throws SQLException {
        Statement stmt = connection.createStatement();
        // The statement closes with the result set that the caller closes.
        stmt.closeOnCompletion();
        return stmt.executeQuery(sql);
    }

    private static void createDb(Connection connection, String database) throws SQLException {
        // IF NOT EXISTS turns the statement into a no-op if the database appeared after the
        // existence check.
        String sql = "CREATE DATABASE IF NOT EXISTS "+database;
        execute(connection,sql);
    }

    private static void dropDb(Connection connection, String database) throws SQLException {
        String sql = "DROP DATABASE IF EXISTS "+database;
        execute(connection,sql);
    }

    private static void useDb(Connection connection,String database) throws SQLException {
        String sql = "USE "+database;
        execute(connection,sql);
    }

    /**
     * Each statement is committed on its own when auto-commit is off, so earlier steps stay
     * applied even if a later one throws.
     */
    private static void execute(Connection connection, String sql) throws SQLException {
        try (Statement stmt = connection.createStatement()) {
            stmt.execute(sql);
        }
        if (!connection.getAutoCommit()){
            connection.commit();
        }
    }

    private static void createSqlExecuteTb(Connection connection, String database) throws SQLException {
        // time_stamp holds at most 16 characters. status stores 1 for success and 0 for failure,
        // and only 1 counts toward the cutoff.
        String sql = "CREATE TABLE `"+database+"`.`"+recordTableName+"`  (\n" +
                "  `id` int(0) NOT NULL AUTO_INCREMENT,\n" +
                "  `time_stamp` varchar(16) NULL,\n" +
                "  `file_name` varchar(256) NULL,\n" +
                "  `execute_time` datetime(0) NULL,\n" +
                "  `status` tinyint(1) NULL,\n" +
                "  PRIMARY KEY (`id`)\n" +
                ");";
        execute(connection,sql);
    }
    /**
     * Each attempt adds a row stamped with the JVM's current time, and the row is committed right
     * away so it persists even if the next step throws.
     */
    private static void saveSqlExecuteRecord(Connection connection, String database,String timeStamp,String fileName,int status) throws SQLException {
        String sql = "INSERT INTO `"+database+"`.`"+recordTableName+"`(`time_stamp`, `file_name`, `execute_time`, `status`) VALUES (?, ?, ?, ?)";

        try (PreparedStatement stmt = connection.prepareStatement(sql)) {
            stmt.setString(1,timeStamp);
            stmt.setString(2,fileName);
            stmt.setTimestamp(3,new Timestamp(System.currentTimeMillis()));
            stmt.setInt(4,status);
            stmt.executeUpdate();
        }
        if (!connection.getAutoCommit()){
            connection.commit();
        }
    }
    private static String getLastExecutedTimeStamp(Connection connection, String database) throws SQLException {
        // MAX on the varchar column compares as strings, which matches the string comparisons used
        // for choosing scripts.
        String sql = "select max(time_stamp) from `"+database+"`.`"+recordTableName+"` where status = 1";
        try (ResultSet rs = executeQuery(connection,sql)) {
            while (rs.next()){
                return rs.getString(1);
            }
        }
        return null;
    }

}
