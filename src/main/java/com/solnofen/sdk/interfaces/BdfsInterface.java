/*
 * Declares, as Retrofit call signatures, the HTTP endpoints for listing hubs, creating and listing
 * projects, and working with folders, file items, their versions and multipart uploads on a remote
 * storage service. Each method only builds a Call, and nothing is sent until the caller executes
 * or enqueues it. The reply body is parsed into a RESTResponse that wraps the typed payload. Every
 * method takes the Authorization header value as its last argument and sends it exactly as given.
 * Relative paths resolve against the base URL of the Retrofit instance that creates the
 * implementation.
 */
package com.solnofen.sdk.interfaces;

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
import com.solnofen.page.PagedList;
import com.solnofen.bdfs.bean.CreateFolderRequest;
import com.solnofen.sdk.bean.request.FileItemQueryRequest;
import com.solnofen.sdk.bean.request.ProjectCreateRequest;
import com.solnofen.sdk.bean.response.FileItemUploadStatusBean;
import com.gardevik.paas.foundation.restclient.RESTResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BdfsInterface {

  /**
   * These paths have no leading slash, so Retrofit resolves them relative to the base URL's path
   * instead of replacing it. Hub and project paths share the "domain/v1" prefix, while file items
   * sit under "data/v1".
   */
  String BASE_HUB_URL = "domain/v1/hubs";
  String BASE_PROJECT_URL = "domain/v1/hubs/{hubId}/projects";
  String BASE_FILEITEM_URL = "data/v1/projects";

  /**
   * Query arguments passed as null are left out of the URL, so any filter can be skipped. The date
   * strings are sent as given, with no formatting applied.
   */
  @GET(BASE_HUB_URL)
  Call<RESTResponse<List<HubDTO>>> getHubList(@Query("name")String name, @Query("tenantCode")String tenantCode, @Query("info")String info, @Query("dateTimeFrom")String dateTimeFrom, @Query("dateTimeTo")String dateTimeTo, @Header("Authorization")String accessToken);

  @POST(BASE_PROJECT_URL)
  Call<RESTResponse<ProjectDTO>> createProject(@Path("hubId") String hubId, @Body ProjectCreateRequest projectCreateRequest, @Header("Authorization")String accessToken);

  @GET(BASE_PROJECT_URL)
  Call<RESTResponse<List<ProjectDTO>>> getProjectList(@Path("hubId")String hubId, @Query("name")String name, @Query("useFuzzySearch")Boolean useFuzzySearch, @Header("Authorization")String accessToken);

  /**
   * Project-scoped methods append to the file-item prefix, so the request goes to
   * data/v1/projects/{projectId}/folders.
   */
  @POST(BASE_FILEITEM_URL + "/{projectId}/folders")
  Call<RESTResponse<FileItemDTO>> createFolder(@Path("projectId")String projectId, @Body CreateFolderRequest createFolderRequest, @Header("Authorization") String accessToken);

  /**
   * The query criteria travel in the JSON body, which is why this listing is a POST. The result
   * comes back as a PagedList.
   */
  @POST(BASE_FILEITEM_URL + "/{projectId}/folders/contents")
  Call<RESTResponse<PagedList<FileItemDTO>>> getChildrenFileItems(@Path("projectId") String projectId, @Body FileItemQueryRequest fileItemQueryRequest, @Header("Authorization") String accessToken);

  @GET(BASE_FILEITEM_URL + "/{projectId}/folders/{folderId}/path")
  Call<RESTResponse<String>> getFolderPathById(@Path("projectId") String projectId, @Path("folderId") String folderId, @Header("Authorization") String accessToken);

  /**
   * The file content is sent as the raw request body, while name, parent, source and length go in
   * the query string. A null parentId or parentPath is omitted.
   */
  @POST(BASE_FILEITEM_URL + "/{projectId}/fileItems")
  Call<RESTResponse<FileItemDTO>> uploadFileItem(@Path("projectId") String projectId, @Query("parentId") String parentId, @Query("parentPath") String parentPath, @Query("name") String name, @Query("sourceId") String sourceId, @Query("length") Long length, @Body RequestBody body, @Header("Authorization") String accessToken);

  /**
   * The item is named by fileItemId or by path, and whichever is null is dropped from the query.
   */
  @GET(BASE_FILEITEM_URL + "/{projectId}/fileItems/meta")
  Call<RESTResponse<FileItemDTO>> getFileItemMeta(@Path("projectId") String projectId, @Query("fileItemId") String fileItemId, @Query("path") String path, @Query("withItemSource") Boolean withItemSource, @Header("Authorization") String accessToken);

  @GET(BASE_FILEITEM_URL + "/{projectId}/fileItems/status")
  Call<RESTResponse<FileItemUploadStatusBean>> getFileItemUploadStatus(@Path("projectId") String projectId, @Query("fileItemId") String fileItemId, @Query("path") String path, @Header("Authorization") String accessToken);

  /**
   * The signed download URL comes back as a plain string inside the response wrapper. A null
   * expireTime is omitted.
   */
  @GET(BASE_FILEITEM_URL + "/{projectId}/fileItems/downloadUrl")
  Call<RESTResponse<String>> getFileItemSignedUrl(@Path("projectId") String projectId, @Query("fileItemId") String fileItemId, @Query("path") String path, @Query("expireTime") Integer expireTime, @Header("Authorization") String accessToken);

  @HTTP(method = "DELETE", path = BASE_FILEITEM_URL + "/{projectId}/fileItems", hasBody = true)
  Call<RESTResponse<Object>> batchDeleteFileItems(@Path("projectId") String projectId, @Body List<String> fileItemIds, @Header("Authorization") String accessToken);

  /**
   * The four multipart endpoints use their own "v1/data" prefix and a hyphenated "project-id"
   * placeholder instead of the shared constants. They are separate calls, and the interface
   * enforces no order among them.
   */
  @POST("v1/data/projects/{project-id}/file-items/multi-part-files")
  Call<RESTResponse<InitMultipartUploadDTO>> initMultipartUpload(@Path("project-id") String projectId,
      @Body InitMultipartUploadRequest data, @Header("Authorization") String accessToken);

  @POST("v1/data/projects/{project-id}/file-items/multi-part-files/signed-url")
  Call<RESTResponse<String>> getMultipartSignedUrl(@Path("project-id") String projectId,
      @Body MultipartSignedUrlRequest data, @Header("Authorization") String accessToken);

  @POST("v1/data/projects/{project-id}/file-items/multi-part-files/merge")
  Call<RESTResponse<FileItemDTOV1>> completeMultiPartUpload(@Path("project-id") String projectId,
      @Body CompleteMultipartUploadRequest data, @Header("Authorization") String accessToken);

  @POST("v1/data/projects/{project-id}/file-items/multi-part-files/abort")
  Call<RESTResponse<String>> abortMultiPartUpload(@Path("project-id") String projectId,
      @Body AbortMultipartUploadRequest data, @Header("Authorization") String accessToken);

  /**
   * pageNo and pageSize choose one page of results. If left null, they are omitted from the query.
   */
  @GET(BASE_FILEITEM_URL + "/{projectId}/fileItems/files")
  Call<RESTResponse<PagedList<FileItemDTO>>> getAllVersions(@Path("projectId") String projectId,
      @Query("fileItemId") String fileItemId,
      @Query("path") String path,
      @Query("pageNo") Integer pageNo,
      @Query("pageSize") Integer pageSize,
      @Header("Authorization") String accessToken);

  /**
   * Works like uploadFileItem: the content goes in the body and the metadata in the query string.
   * The existing item is named by fileItemId or by path.
   */
  @POST(BASE_FILEITEM_URL + "/{projectId}/files")
  Call<RESTResponse<FileItemDTO>> createVersion(@Path("projectId") String projectId,
      @Query("fileItemId") String fileItemId,
      @Query("path") String path,
      @Query("name") String name,
      @Query("length") Long length,
      @Query("sourceId") String sourceId,
      @Body RequestBody body,
      @Header("Authorization") String accessToken);

  /**
   * Returns an upload policy and does not upload anything itself. maxLength is sent as a query
   * value.
   */
  @GET(BASE_FILEITEM_URL + "/{projectId}/files/policy")
  Call<RESTResponse<UploadPolicyResponse>> getFilePolicy(@Path("projectId") String projectId,@Query("fileItemId") String fileItemId,
      @Query("path") String path,
      @Query("name") String name, @Query("sourceId") String sourceId, @Query("maxLength") Long maxLength, @Header("Authorization") String accessToken);

  @GET(BASE_FILEITEM_URL + "/{projectId}/files/{fileId}/meta")
  Call<RESTResponse<FileItemDTO>> getVersion(@Path("projectId") String projectId,
      @Path("fileId") String fileId,
      @Query("withFileSource") Boolean withFileSource,
      @Header("Authorization") String accessToken);

  @GET(BASE_FILEITEM_URL + "/{projectId}/files/{fileId}/downloadUrl")
  Call<RESTResponse<String>> getVersionSignedUrl(@Path("projectId") String projectId,
      @Path("fileId") String fileId,
      @Query("expireTime") Integer expireTime,
      @Header("Authorization") String accessToken);

  /**
   * Uses the same body-carrying DELETE form as batchDeleteFileItems, but takes version file ids
   * and expects a String payload.
   */
  @HTTP(method = "DELETE", path = BASE_FILEITEM_URL + "/{projectId}/files", hasBody = true)
  Call<RESTResponse<String>> deleteVersion(@Path("projectId") String projectId,
      @Body List<String> fileIds,
      @Header("Authorization") String accessToken);
}
