/*
 * Runs one round trip against a local stub server. The stub is started with a token and a single
 * hub, the client is pointed at the stub's URL, and every call passes that same token. The project
 * id returned by the create call feeds the upload, and the uploaded item's id feeds the meta and
 * download lookups.
 */
package com.solnofen.example;

import com.solnofen.bdfs.bean.dto.FileItemDTO;
import com.solnofen.bdfs.bean.dto.HubDTO;
import com.solnofen.bdfs.bean.dto.ProjectDTO;
import com.solnofen.sdk.bean.request.ProjectCreateRequest;
import com.solnofen.sdk.client.BdfsClient;
import com.solnofen.stubs.BdfsStubServer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Starts the BDFS stand-in, then through BdfsClient creates a project, uploads a small file and
 * prints its meta and download URL.
 */
public class BdfsExample {

    public static void main(String[] args) throws Exception {
        String token = "example-token";
        HubDTO hub = new HubDTO();
        hub.setId("example-hub");
        hub.setName("example");
        // try-with-resources closes the stub server when the block ends, even if one of the client
        // calls throws.
        try (BdfsStubServer server = BdfsStubServer.start(token, Collections.singletonList(hub))) {
            BdfsClient client = BdfsClient.getBdfsClient(server.getUrl());

            ProjectCreateRequest request = new ProjectCreateRequest();
            request.setName("example project");
            ProjectDTO project = client.createProject(hub.getId(), request, token);

            byte[] content = "Hello, BDFS!".getBytes(StandardCharsets.UTF_8);
            // The length is passed as a long taken from the UTF-8 byte count, which is 12 for this
            // ASCII text.
            FileItemDTO uploaded = client.uploadFileItem(new ByteArrayInputStream(content), project.getId(),
                    null, "/", "hello.txt", (long) content.length, null, token);

            FileItemDTO meta = client.getFileItemMeta(project.getId(), uploaded.getId(), null, false, token);
            System.out.println("meta: " + meta);
            System.out.println("download URL: " + client.getDownloadURl(project.getId(), meta.getId(), null, 600, token));
        }
    }
}
