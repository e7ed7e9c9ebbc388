/*
 * Stand-in for the Neo4j server, which cannot be had here: the embedded Neo4j of Maven Central,
 * started on 127.0.0.1 with Bolt on a free port and a temporary directory, so the library talks
 * Bolt to it as to a server. LOAD CSV reads file URLs below getImportDirectory().
 */
package com.solnofen.stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.neo4j.configuration.GraphDatabaseSettings;
import org.neo4j.configuration.connectors.BoltConnector;
import org.neo4j.configuration.connectors.ConnectorPortRegister;
import org.neo4j.configuration.connectors.ConnectorType;
import org.neo4j.configuration.helpers.SocketAddress;
import org.neo4j.dbms.api.DatabaseManagementService;
import org.neo4j.dbms.api.DatabaseManagementServiceBuilder;
import org.neo4j.io.fs.FileUtils;
import org.neo4j.kernel.internal.GraphDatabaseAPI;

public class Neo4jStubServer implements AutoCloseable {

    private final Path home;
    private final Path importDirectory;
    private final DatabaseManagementService managementService;
    private final String boltUri;

    public Neo4jStubServer() throws IOException {
        home = Files.createTempDirectory("neo4j-stub");
        importDirectory = Files.createDirectories(home.resolve("import"));
        managementService = new DatabaseManagementServiceBuilder(home)
                .setConfig(BoltConnector.enabled, true)
                .setConfig(BoltConnector.listen_address, new SocketAddress("127.0.0.1", 0))
                .setConfig(BoltConnector.encryption_level, BoltConnector.EncryptionLevel.DISABLED)
                .setConfig(GraphDatabaseSettings.auth_enabled, false)
                .setConfig(GraphDatabaseSettings.allow_file_urls, true)
                .setConfig(GraphDatabaseSettings.load_csv_file_url_root, importDirectory)
                .build();
        GraphDatabaseAPI database = (GraphDatabaseAPI) managementService.database(GraphDatabaseSettings.DEFAULT_DATABASE_NAME);
        ConnectorPortRegister ports = database.getDependencyResolver().resolveDependency(ConnectorPortRegister.class);
        boltUri = "bolt://127.0.0.1:" + ports.getLocalAddress(ConnectorType.BOLT).getPort();
    }

    public String getBoltUri() {
        return boltUri;
    }

    /**
     * Where "file:///name.csv" points for LOAD CSV.
     */
    public Path getImportDirectory() {
        return importDirectory;
    }

    @Override
    public void close() throws IOException {
        managementService.shutdown();
        FileUtils.deleteDirectory(home);
    }
}
