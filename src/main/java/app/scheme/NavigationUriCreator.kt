package app.scheme

import android.net.Uri
import app.navigation.di.NavigationUriFactoryCreatorEntryPoint
import app.resources7.AppContext
import dagger.hilt.android.EntryPointAccessors

/**
 * Uri Scheme을 네비게이션 uri로 변경하는 클래스
 */
interface NavigationUriCreator {


    /**
     * 네비게이션 uri를 생성한다.
     */
    suspend fun create(uri: Uri): NavigationUri?

    companion object {

        /**
         * 네비게이션 uri 생성 클래스를 획득한다.
         * @param scheme 스키마 타입
         * @see [SchemeType]
         * @return 생성 클래스
         */
        fun create(scheme: SchemeType): NavigationUriCreator? {

            // The Hilt entry point is fetched from the application context on every call, so this
            // works outside injected classes.
            val entryPoint = EntryPointAccessors.fromApplication(
                AppContext.context,
                NavigationUriFactoryCreatorEntryPoint::class.java
            )

            val factory = entryPoint.navigationUriFactoryCreator()
            // Returns null when the factory has no creator for the scheme.
            return factory.create(scheme)
        }
    }
}
