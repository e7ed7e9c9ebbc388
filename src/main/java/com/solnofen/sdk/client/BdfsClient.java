/*
 * Wraps the BDFS REST service (hubs, projects, folders, file items, versions and multipart
 * uploads) behind plain Java methods. The private constructor builds a BdfsInterface proxy through
 * RESTClientBuilder, with a SolnofenResponseChecker, optional timeouts from Config and HTTP
 * logging when debug logging is on. Clients are obtained only through the static getBdfsClient
 * factories. Every API method first passes the access token through the inherited validToken, then
 * issues the matching BdfsInterface call and returns what RESTCallHelper.executeCall yields. The
 * stream uploads (uploadFileItem and createVersion) resolve a body length with
 * getInputStreamAndLength before wrapping the stream in a RESTStreamRequestBody.
 */
package com.solnofen.sdk.client;

import com.solnofen.bdfs.bean.UploadPolicyResponse;
import com.solnofen.bdfs.bean.dto.FileItemDTO;
import com.solnofen.bdfs.bean.dto.HubDTO;
import com.solnofen.bdfs.bean.dto.ProjectDTO;
import com.solnofen.bdfs.bean.dto.v1.FileItemDTOV1;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.AbortMultipartUploadRequest;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.CompleteMultipartUploadRequest;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.InitMultipartUploadDTO;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.InitMultipartUploadRequest;
import com.solnofen.bdfs.bean.dto.v1.multipartupload.MultipartSignedUrlRequest;
import com.solnofen.exception.SolnofenException;
import com.solnofen.http.SolnofenResponseChecker;
import com.solnofen.page.PagedList;
import com.solnofen.bdfs.bean.CreateFolderRequest;
import com.solnofen.sdk.bean.request.FileItemQueryRequest;
import com.solnofen.sdk.bean.request.ProjectCreateRequest;
import com.solnofen.sdk.bean.response.FileItemUploadStatusBean;
import com.solnofen.sdk.config.Config;
import com.solnofen.sdk.interfaces.BdfsInterface;
import com.gardevik.paas.foundation.restclient.RESTCallHelper;
import com.gardevik.paas.foundation.restclient.RESTClientBuilder;
import com.gardevik.paas.foundation.restclient.RESTStreamRequestBody;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.tuple.Pair;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BdfsClient extends AbstractClient {
    /**
     * Besides normal logging, its debug level decides once, in the constructor, whether the HTTP
     * logging interceptor is installed.
     */
    private static final Logger logger = LoggerFactory.getLogger(BdfsClient.class);

    /**
     * Proxy built once in the constructor and used by every API method; all requests go through
     * its base URL and response checker.
     */
    private BdfsInterface bdfsInterface;


    /**
     * Read by getBdfsClient, which returns it when it is non-null and otherwise constructs a new
     * client.
     */
    private static BdfsClient instance;

    /**
     * Passes a null Config, so the constructor skips the timeout setup and the builder keeps its
     * own timeouts.
     */
    public static synchronized BdfsClient getBdfsClient(String bdfsBaseUrl) {
        return getBdfsClient(bdfsBaseUrl, null);
    }

    /**
     * Synchronized on the class, so concurrent callers run the instance check and construction one
     * at a time.
     */
    public static synchronized BdfsClient getBdfsClient(String bdfsBaseUrl, Config config) {
        return instance != null ? instance : new BdfsClient(bdfsBaseUrl, config);
    }

    private BdfsClient(String bdfsBaseUrl, Config config) {
        RESTClientBuilder builder = new RESTClientBuilder()
                .serviceBaseUrl(bdfsBaseUrl)
                .responseChecker(new SolnofenResponseChecker());

        // With a null config no timeoutMilli call is made; otherwise the three values go in
        // connect, write, read order.
        if (config != null) {
            builder.timeoutMilli(
                    config.getConnectTimeout(),
                    config.getWriteTimeout(),
                    config.getReadTimeout());
        }

        // Checked only at construction, so raising the log level later does not add HTTP logging
        // to an existing client.
        if (logger.isDebugEnabled()) {
            builder.enableHttpLoggingInterceptor();
        }

        // Must come last, after timeouts and logging are set on the builder, because build
        // produces the proxy from the builder's state at that moment.
        bdfsInterface = builder.build(BdfsInterface.class);
    }

    public List<HubDTO> getHubList(String name, String tenantCode, String info, String dateTimeFrom, String dateTimeTo, String accessToken) {
        accessToken = validToken(accessToken);
        // The filter arguments are forwarded unchanged, including nulls, as the interface call's
        // parameters.
        return RESTCallHelper.executeCall(bdfsInterface.getHubList(name, tenantCode, info, dateTimeFrom, dateTimeTo, accessToken));
    }

    public ProjectDTO createProject(String hubId, ProjectCreateRequest request, String accessToken) {
        accessToken = validToken(accessToken);
        return RESTCallHelper.executeCall(bdfsInterface.createProject(hubId, request, accessToken));
    }

    public List<ProjectDTO> getProjectList(String hubId, String name, Boolean useFuzzySearch, String accessToken) {
        accessToken = validToken(accessToken);
        return RESTCallHelper.executeCall(bdfsInterface.getProjectList(hubId, name, useFuzzySearch, accessToken));
    }

    public FileItemDTO createFolder(String projectId, CreateFolderRequest createFolderRequest, String accessToken) {
        accessToken = validToken(accessToken);
        return RESTCallHelper.executeCall(bdfsInterface.createFolder(projectId, createFolderRequest, accessToken));
    }

    public PagedList<FileItemDTO> getChildrenFileItems(String projectId, FileItemQueryRequest fileItemQueryRequest, String accessToken) {
        accessToken = validToken(accessToken);
        // 查询子项时不返回 item_src
        fileItemQueryRequest.setWithItemSource(false);
        // The flag set above is written into the caller's own request object, so it stays false
        // after the call; a null request fails before any network call.
        return RESTCallHelper.executeCall(bdfsInterface.getChildrenFileItems(projectId, fileItemQueryRequest, accessToken));
    }

    public String getFolderPathById(String projectId, String folderId, String accessToken) {
        accessToken = validToken(accessToken);
        return RESTCallHelper.executeCall(bdfsInterface.getFolderPathById(projectId, folderId, accessToken));
    }

    /***
     * Uploads a file item
     *
     * @param fileIn file's input stream
     * @param projectId project id
     * @param parentId file item's parent id
     * @param parentPath file item's parent's path
     * @param name file name
     * @param length input stream's size
     * @param sourceId source id of the file
     * @param accessToken user's access token
     * @return FileItem
     */
    public FileItemDTO uploadFileItem(InputStream fileIn, String projectId, String parentId,
                                      String parentPath, String name, Long length, String sourceId, String accessToken) {
        accessToken = validToken(accessToken);

        // Resolves the body length: an explicit length of 2048 is used as is; with null length a
        // FileInputStream reports its available bytes; any other stream gets -1.
        Pair<InputStream, Long> pair = getInputStreamAndLength(fileIn, length);

        // The pair's right side is the resolved length and its left side the unchanged stream,
        // which the request body reads when the call is sent.
        RequestBody requestBody = RESTStreamRequestBody.create(MediaType.parse("application/octet-stream"), pair.getRight(), pair.getLeft());

        // The length argument here is the caller's original value, so it can be null even when the
        // body length above was resolved.
        return RESTCallHelper.executeCall(bdfsInterface.uploadFileItem(
                projectId, parentId, parentPath, name, sourceId, length, requestBody, accessToken));
    }

    /**
     * The caller's length always wins; only when it is null does the stream's type decide the
     * length.
     */
    private Pair<InputStream, Long> getInputStreamAndLength(InputStream fileIn, Long size) {
        if (size != null) {
            // 用户传入长度优先
            return Pair.of(fileIn, size);
        }

        try {
            if (fileIn instanceof FileInputStream) {
                // 对于FileInputStream直接使用available
                return Pair.of(fileIn, (long) fileIn.available());
            } else {
                // 其他流长度未知,使用-1
                return Pair.of(fileIn, -1L);
            }
        } catch (IOException e) {
            // noop
        }

        // Reached only after an IOException, when size is null, so the returned length is null.
        return Pair.of(fileIn, size);
    }

    /***
     * Gets file item's meta
     *
     * @param projectId project's id
     * @param fileItemId file item's id
     * @param path file item's path
     * @param withItemSource whether to include item source
     * @param accessToken user's access token
     * @return file item
     */
    public FileItemDTO getFileItemMeta(String projectId, String fileItemId, String path, Boolean withItemSource, String accessToken) {
        accessToken = validToken(accessToken);
        // withItemSource is forwarded as given; null leaves the choice to the service.
        return RESTCallHelper.executeCall(bdfsInterface.getFileItemMeta(projectId, fileItemId, path, withItemSource, accessToken));
    }

    /**
     * Gets file item upload status.
     *
     * See {@link BdfsInterface#getFileItemUploadStatus}
     *
     * @param projectId   project id
     * @param fileItemId  file item id
     * @param path        file item path
     * @param accessToken access token
     * @return file item upload status.
     */
    public FileItemUploadStatusBean getFileItemStatus(String projectId, String fileItemId, String path,
                                                      String accessToken) {
        accessToken = validToken(accessToken);
        // Wraps the interface's getFileItemUploadStatus call; only the client method name differs.
        return RESTCallHelper.executeCall(bdfsInterface.getFileItemUploadStatus(projectId, fileItemId, path, accessToken));
    }

    /***
     * Gets file item's download URL
     *
     * @param projectId project's id
     * @param fileItemId file item's id
     * @param path file item's path
     * @param expireTime the expire time of the URL
     * @param accessToken user's access token
     * @return download URL
     */
    public String getDownloadURl(String projectId, String fileItemId, String path, Integer expireTime, String accessToken) {
        accessToken = validToken(accessToken);
        // expireTime may be null and is forwarded unchanged; the returned string is the signed
        // download URL from the service.
        return RESTCallHelper.executeCall(bdfsInterface.getFileItemSignedUrl(projectId, fileItemId, path, expireTime, accessToken));
    }

    /***
     * Bulk deletes file items
     *
     * @param projectId project's id
     * @param fileItemIds file item ids
     * @param accessToken user's access token
     */
    public void batchDeleteFileItems(String projectId, List<String> fileItemIds, String accessToken) {
        accessToken = validToken(accessToken);
        // The call's result is discarded; failures surface only through whatever executeCall
        // throws.
        RESTCallHelper.executeCall(bdfsInterface.batchDeleteFileItems(projectId, fileItemIds, accessToken));
    }

    /**
     * Initializes a multipart upload
     *
     * @param projectId project's id
     * @param initMultipartUploadRequest request param
     * @param accessToken user's access token
     * @return InitMultipartUploadDTO
     */
    public InitMultipartUploadDTO initMultipartUpload(@NotNull String projectId,
                                                      @NotNull InitMultipartUploadRequest initMultipartUploadRequest,
                                                      @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // The returned InitMultipartUploadDTO is what the caller needs for the later signed-URL,
        // complete or abort calls, which this client does not sequence itself.
        return RESTCallHelper.executeCall(bdfsInterface.initMultipartUpload(projectId, initMultipartUploadRequest, accessToken));
    }

    /**
     * Gets signedUrl for multiPartUpload
     * @param projectId project's id
     * @param multipartSignedUrlRequest request param
     * @param accessToken user's access token
     * @return signedUrl
     */
    public String getMultipartSignedUrl(@NotNull String projectId,
                                        @NotNull MultipartSignedUrlRequest multipartSignedUrlRequest,
                                        @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // Returns one signed URL per request.
        return RESTCallHelper.executeCall(bdfsInterface.getMultipartSignedUrl(projectId, multipartSignedUrlRequest, accessToken));
    }

    public FileItemDTOV1 completeMultiPartUpload(@NotNull String projectId,
                                                 @NotNull CompleteMultipartUploadRequest completeMultipartUploadRequest,
                                                 @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // Completion returns the v1 file item DTO rather than FileItemDTO used elsewhere in this
        // client.
        return RESTCallHelper.executeCall(bdfsInterface.completeMultiPartUpload(projectId, completeMultipartUploadRequest, accessToken));
    }

    public String abortMultiPartUpload(@NotNull String projectId,
                                                 @NotNull AbortMultipartUploadRequest abortMultipartUploadRequest,
                                                 @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // Returns the service's string result for the abort without interpreting it.
        return RESTCallHelper.executeCall(bdfsInterface.abortMultiPartUpload(projectId, abortMultipartUploadRequest, accessToken));
    }

    public PagedList<FileItemDTO> getAllVersions(@NotNull String projectId,
                                                 @NotNull String fileItemId,
                                                 @NotNull String path,
                                                 Integer pageNo,
                                                 Integer pageSize,
                                                 @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // pageNo and pageSize may be null and are forwarded as given, leaving paging defaults to
        // the service.
        return RESTCallHelper.executeCall(bdfsInterface.getAllVersions(projectId, fileItemId, path, pageNo, pageSize, accessToken));
    }

    public FileItemDTO createVersion(@NotNull InputStream fileIn,
                                     @NotNull String projectId,
                                     @NotNull String fileItemId,
                                     String path,
                                     String name,
                                     Long length,
                                     String sourceId,
                                     @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // Uses the same length resolution as uploadFileItem, so a null length gives -1 for
        // non-file streams.
        Pair<InputStream, Long> pair = getInputStreamAndLength(fileIn, length);
        RequestBody requestBody = RESTStreamRequestBody.create(MediaType.parse("application/octet-stream"), pair.getRight(), pair.getLeft());

        // As in uploadFileItem, the original length, possibly null, is sent alongside the body
        // built from the resolved length.
        return RESTCallHelper.executeCall(bdfsInterface.createVersion(projectId, fileItemId, path, name, length, sourceId, requestBody, accessToken));
    }

    public UploadPolicyResponse getFilePolicy(@NotNull String projectId,
                                              @NotNull String fileItemId,
                                              @NotNull String path,
                                              String name,
                                              String sourceId,
                                              Long maxLength,
                                              @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // Fetches an upload policy for the item instead of uploading bytes; maxLength is forwarded
        // as given.
        return RESTCallHelper.executeCall(bdfsInterface.getFilePolicy(projectId, fileItemId, path, name, sourceId, maxLength, accessToken));
    }

    public FileItemDTO getVersion(@NotNull String projectId, @NotNull String fileId, Boolean withFileSource, @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // withFileSource is forwarded as given; null leaves the choice to the service.
        return RESTCallHelper.executeCall(bdfsInterface.getVersion(projectId, fileId, withFileSource, accessToken));
    }

    public String getVersionSignedUrl(@NotNull String projectId, @NotNull String fileId, Integer expireTime, @NotNull String accessToken) {
        accessToken = validToken(accessToken);
        // Like getDownloadURl but addressed by a version's file id alone, without a path.
        return RESTCallHelper.executeCall(bdfsInterface.getVersionSignedUrl(projectId, fileId, expireTime, accessToken));
    }

    /**
     * Declares SolnofenException, which the other methods leave undeclared, and sends all ids in
     * fileIds in one request.
     */
    public String deleteVersion(@NotNull String projectId, @NotNull List<String> fileIds, @NotNull String accessToken)
            throws SolnofenException {
        accessToken = validToken(accessToken);
        return RESTCallHelper.executeCall(bdfsInterface.deleteVersion(projectId, fileIds, accessToken));
    }
}
