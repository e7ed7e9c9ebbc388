package com.solnofen.sdk.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnofen.bdfs.bean.CreateFolderRequest;
import com.solnofen.bdfs.bean.UploadPolicyResponse;
import com.solnofen.bdfs.bean.dto.FileItemDTO;
import com.solnofen.bdfs.bean.dto.HubDTO;
import com.solnofen.bdfs.bean.dto.ProjectDTO;
import com.solnofen.bdfs.bean.dto.v1.FileItemDTOV1;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.AbortMultipartUploadRequest;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.CompleteMultipartUploadRequest;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.InitMultipartUploadRequest;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.MultipartSignedUrlRequest;
import com.solnofen.bdfs.exception.BDFSErrorCode;
import com.solnofen.exception.AuthenticationFailedException;
import com.solnofen.exception.SolnofenRuntimeException;
import com.solnofen.page.PagedList;
import com.solnofen.sdk.bean.request.FileItemQueryRequest;
import com.solnofen.sdk.bean.request.ProjectCreateRequest;
import com.solnofen.stubs.BdfsStubServer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BdfsClientTest {

    private static final String TOKEN = "test-token";
    private static final OkHttpClient http = new OkHttpClient();

    private static BdfsStubServer server;
    private static BdfsClient client;
    private String projectId;

    @BeforeAll
    static void startServer() throws Exception {
        HubDTO hub = new HubDTO();
        hub.setId("hub-1");
        hub.setName("main");
        hub.setTenantCode("t1");
        hub.setCreateTime("2024-01-01 00:00:00");
        server = BdfsStubServer.start(TOKEN, Collections.singletonList(hub));
        client = BdfsClient.getBdfsClient(server.getUrl());
    }

    @AfterAll
    static void stopServer() {
        server.close();
    }

    @BeforeEach
    void createProject() {
        ProjectCreateRequest request = new ProjectCreateRequest();
        request.setName("project-" + System.nanoTime());
        projectId = client.createProject("hub-1", request, TOKEN).getId();
    }

    private FileItemDTO upload(String parentPath, String name, String content) {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return client.uploadFileItem(new ByteArrayInputStream(bytes), projectId, null, parentPath, name, (long) bytes.length, null, TOKEN);
    }

    private static byte[] fetch(String url) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    private static int send(String method, String url, String content) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), content);
        try (Response response = http.newCall(new Request.Builder().url(url).method(method, body).build()).execute()) {
            return response.code();
        }
    }

    @Test
    void projectsAndHubs() {
        ProjectCreateRequest request = new ProjectCreateRequest();
        request.setName("bridge-design");
        ProjectDTO created = client.createProject("hub-1", request, TOKEN);

        List<ProjectDTO> exact = client.getProjectList("hub-1", "bridge-design", false, TOKEN);
        assertEquals(Collections.singletonList(created), exact);
        assertEquals(created, client.getProjectList("hub-1", "bridge", true, "Bearer " + TOKEN).get(0));
        assertTrue(client.getProjectList("hub-1", "bridge", false, TOKEN).isEmpty());

        assertEquals(1, client.getHubList("main", "t1", null, "2023-12-31 00:00:00", null, TOKEN).size());
        assertTrue(client.getHubList(null, null, null, "2024-02-01 00:00:00", null, TOKEN).isEmpty());
    }

    @Test
    void foldersAndChildren() {
        CreateFolderRequest folderRequest = new CreateFolderRequest();
        folderRequest.setParentPath("/");
        folderRequest.setName("docs");
        FileItemDTO folder = client.createFolder(projectId, folderRequest, TOKEN);
        assertEquals("/docs", client.getFolderPathById(projectId, folder.getId(), TOKEN));

        upload("/docs", "a.txt", "a");
        upload("/docs", "b.rvt", "b");
        folderRequest.setParentId(folder.getId());
        folderRequest.setName("sub");
        client.createFolder(projectId, folderRequest, TOKEN);

        FileItemQueryRequest query = new FileItemQueryRequest();
        query.setParentId(folder.getId());
        query.setWithItemSource(true);
        PagedList<FileItemDTO> files = client.getChildrenFileItems(projectId, query, TOKEN);
        assertEquals(2, files.getTotalCount());
        assertFalse(query.getWithItemSource());

        query.setSuffix("rvt");
        assertEquals("b.rvt", client.getChildrenFileItems(projectId, query, TOKEN).getList().get(0).getName());

        query.setSuffix(null);
        query.setExcludeFolder(false);
        query.setPageSize(2);
        query.setPageNo(2);
        PagedList<FileItemDTO> secondPage = client.getChildrenFileItems(projectId, query, TOKEN);
        assertEquals(3, secondPage.getTotalCount());
        assertEquals(Collections.singletonList("sub"), Arrays.asList(secondPage.getList().get(0).getName()));
    }

    @Test
    void uploadAndDownload() throws Exception {
        FileItemDTO uploaded = client.uploadFileItem(new ByteArrayInputStream("hello bdfs".getBytes(StandardCharsets.UTF_8)),
                projectId, null, "/", "hello.txt", null, "src-1", TOKEN);

        FileItemDTO meta = client.getFileItemMeta(projectId, null, "/hello.txt", false, TOKEN);
        assertEquals(uploaded.getId(), meta.getId());
        assertEquals(10L, meta.getLength());
        assertEquals("src-1", meta.getSourceId());
        assertEquals("success", client.getFileItemStatus(projectId, uploaded.getId(), null, TOKEN).getStatus());

        String url = client.getDownloadURl(projectId, uploaded.getId(), null, 60, TOKEN);
        assertEquals("hello bdfs", new String(fetch(url), StandardCharsets.UTF_8));
    }

    @Test
    void multipartUpload() throws Exception {
        InitMultipartUploadRequest init = new InitMultipartUploadRequest();
        init.setParentPath("/");
        init.setName("big.bin");
        init.setLength(10L);
        String uploadId = client.initMultipartUpload(projectId, init, TOKEN).getUploadId();
        for (int part : new int[] {2, 1}) {
            MultipartSignedUrlRequest partRequest = new MultipartSignedUrlRequest();
            partRequest.setUploadId(uploadId);
            partRequest.setPartNumber(part);
            assertEquals(200, send("PUT", client.getMultipartSignedUrl(projectId, partRequest, TOKEN), part == 1 ? "first" : "-last"));
        }
        CompleteMultipartUploadRequest complete = new CompleteMultipartUploadRequest();
        complete.setUploadId(uploadId);
        FileItemDTOV1 merged = client.completeMultiPartUpload(projectId, complete, TOKEN);
        assertEquals("/big.bin", merged.getPath());
        assertEquals("first-last", new String(fetch(client.getDownloadURl(projectId, merged.getId(), null, null, TOKEN)), StandardCharsets.UTF_8));

        init.setName("dropped.bin");
        String abortedId = client.initMultipartUpload(projectId, init, TOKEN).getUploadId();
        AbortMultipartUploadRequest abort = new AbortMultipartUploadRequest();
        abort.setUploadId(abortedId);
        client.abortMultiPartUpload(projectId, abort, TOKEN);
        complete.setUploadId(abortedId);
        SolnofenRuntimeException e = assertThrows(SolnofenRuntimeException.class,
                () -> client.completeMultiPartUpload(projectId, complete, TOKEN));
        assertEquals(BDFSErrorCode.MULTIPART_FILE_FORBIDDEN_OPERATION.getOpenPlatformCode(), e.getCode());
    }

    @Test
    void versions() throws Exception {
        FileItemDTO first = upload("/", "model.rvt", "v1");
        FileItemDTO second = client.createVersion(new ByteArrayInputStream("v2!".getBytes(StandardCharsets.UTF_8)),
                projectId, first.getId(), null, null, 3L, null, TOKEN);
        assertTrue(second.getCurrent());

        PagedList<FileItemDTO> all = client.getAllVersions(projectId, first.getId(), "/model.rvt", null, null, TOKEN);
        assertEquals(2, all.getTotalCount());
        FileItemDTO old = client.getVersion(projectId, first.getFileId(), false, TOKEN);
        assertFalse(old.getCurrent());
        assertEquals("v1", new String(fetch(client.getVersionSignedUrl(projectId, first.getFileId(), 60, TOKEN)), StandardCharsets.UTF_8));

        client.deleteVersion(projectId, Collections.singletonList(first.getFileId()), TOKEN);
        assertEquals(1, client.getAllVersions(projectId, first.getId(), "/model.rvt", 1, 10, TOKEN).getTotalCount());
        assertEquals(second.getFileId(), client.getFileItemMeta(projectId, first.getId(), null, false, TOKEN).getFileId());
    }

    @Test
    void uploadPolicy() throws Exception {
        UploadPolicyResponse policy = client.getFilePolicy(projectId, null, "/policy.txt", null, null, 5L, TOKEN);
        assertEquals(5L, policy.getMaxLength());
        assertEquals(400, send("POST", policy.getUploadUrl(), "too long"));
        assertEquals(200, send("POST", policy.getUploadUrl(), "short"));
        assertEquals(5L, client.getFileItemMeta(projectId, null, "/policy.txt", false, TOKEN).getLength());
    }

    @Test
    void batchDelete() {
        FileItemDTO a = upload("/", "a.txt", "a");
        FileItemDTO b = upload("/", "b.txt", "b");
        client.batchDeleteFileItems(projectId, Arrays.asList(a.getId(), b.getId()), TOKEN);

        SolnofenRuntimeException e = assertThrows(SolnofenRuntimeException.class,
                () -> client.getFileItemMeta(projectId, a.getId(), null, false, TOKEN));
        assertEquals(BDFSErrorCode.FILE_ITEM_NOT_EXIST.getOpenPlatformCode(), e.getCode());
    }

    @Test
    void errors() {
        assertThrows(AuthenticationFailedException.class, () -> client.getFileItemMeta(projectId, "1", null, false, " "));

        SolnofenRuntimeException wrongToken = assertThrows(SolnofenRuntimeException.class,
                () -> client.getProjectList("hub-1", null, null, "other"));
        assertEquals(BDFSErrorCode.AUTHORIZATION_FAILED.getOpenPlatformCode(), wrongToken.getCode());

        SolnofenRuntimeException unknownProject = assertThrows(SolnofenRuntimeException.class,
                () -> client.getFileItemMeta("no-such-project", null, "/", false, TOKEN));
        assertEquals(BDFSErrorCode.PROJECT_NOT_FOUND.getOpenPlatformCode(), unknownProject.getCode());
    }
}
