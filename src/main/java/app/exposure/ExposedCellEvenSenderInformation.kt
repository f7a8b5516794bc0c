package app.exposure

/**
 * 컨텐츠 노출 정보를 전송하기 위한 환경정보를 저장하기 위한 클래스입니다.
 */
data class ExposedCellEvenSenderInformation(
    val eventId: Int,
    val path: String?,
    val referrer: String?,
)
