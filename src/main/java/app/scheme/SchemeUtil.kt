package app.scheme

import android.net.Uri

object SchemeUtil {
    /**
     * 입력한 uri를 네비게이션 uri로 변환 한다. 입력한 uri가 지원하지 않는 경우 null을 반환함
     * @param uri 웹 uri
     * @return 네비게이션 uri, uri 지원하지 않는 경우 null
     */
    suspend fun getNavUri(uri: String?): NavigationUri?{
        // A null string returns null; otherwise the parsed result is routed as usual.
        val parsed = Uri.parse(uri ?: return null)

        return getNavUri(uri = parsed)
    }

    /**
     * 입력한 uri를 네비게이션 uri로 변환 한다. 입력한 uri가 지원하지 않는 경우 null을 반환함
     * @param uri 웹 uri
     * @return 네비게이션 uri, uri 지원하지 않는 경우 null
     */
    suspend fun getNavUri(uri: Uri): NavigationUri?{

        // A uri whose scheme is already "nav" is wrapped unchanged, without routing.
        if (uri.scheme == "nav"){ return NavigationUri(uri) }
        // Returns null when no scheme type matches the uri.
        val scheme = SchemeRouter.getInstance().findScheme(uri) ?: return null

        return NavigationUriCreator.create(
            scheme = scheme
        )?.create(uri = uri)
    }
}
