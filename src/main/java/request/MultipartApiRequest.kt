package request

/**
 * POST request whose body is a multipart form built when it is sent (a file upload). It carries its
 * own id, so ApiClient registers the running call and cancelRequest can stop the upload.
 */
interface MultipartApiRequest : ApiRequest3, RequestWithId
