package app.channel2

/**
 * What the server answers for an uploaded file: where it is stored, whether reading it needs the
 * session, its size and the thumbnails made of it (the thumbnails as the JSON array text the send
 * request passes on as it is).
 */
internal data class ServerSideData(
    val fileUrl: String?,
    val requireAuth: Boolean,
    val fileSize: Int,
    val thumbnails: String?,
)
