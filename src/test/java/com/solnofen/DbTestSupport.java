/*
 * Builds MariaDB JDBC URLs and credentials from system properties with local defaults, opens
 * connections from them and drops databases by name.
 */
package com.solnofen;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * JDBC connections to the MariaDB of the tests: db.host, db.port, db.user and db.password, by
 * default what .ci/services sets up.
 */
public final class DbTestSupport {

    private DbTestSupport() {
    }

    public static String url(String database) {
        return "jdbc:mariadb://" + System.getProperty("db.host", "127.0.0.1") + ":"
                + System.getProperty("db.port", "3306") + "/" + database;
    }

    public static String user() {
        return System.getProperty("db.user", "solnofen");
    }

    public static String password() {
        return System.getProperty("db.password", "solnofen");
    }

    public static Connection connection() throws SQLException {
        return DriverManager.getConnection(url(""), user(), password());
    }

    public static void drop(Connection connection, String database) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            // IF EXISTS turns a missing database into a no-op instead of an error. The statement
            // is closed here, but the connection stays with the caller.
            statement.execute("DROP DATABASE IF EXISTS " + database);
        }
    }
}
