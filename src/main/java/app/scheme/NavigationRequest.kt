package app.scheme

import android.net.Uri

/**
 * 네비게이션 요청 정보
 * @param uri 네비게이션 uri
 * @param schemeHandler 네비게이션 uri로 스키마를 핸들링할 클래스
 * @param isUserNecessary 사용자가 필요한 요청인지 여부
 */
class NavigationRequest(
    val uri: Uri,
    val schemeHandler: SchemeHandler,
    val isUserNecessary: Boolean,
) {


    /**
     * 쿼리 키와 그 키에 대한 값 목록
     * @param key 쿼리 키
     * @param types 키에 대한 값
     */
    class TypeFilter(
        val key: String,
        types: Array<String>
    ){
        /**
         * The array is wrapped as a list when the object is constructed, so types keeps the values
         * in array order.
         */
        val types = types.asList()
    }
}
