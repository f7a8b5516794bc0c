/*
 * Hilt bindings for cookie handling: a Gson that turns HttpCookie into JSON and back through the
 * custom serializer and deserializer, and a java.net CookieManager.
 */
package session

import com.lorsatra.data.session.HttpCookieDeserializer
import com.lorsatra.data.session.HttpCookieSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.CookieManager
import java.net.HttpCookie

@Module
@InstallIn(SingletonComponent::class)
object CookieModule {

    @Provides
    fun provideCookieGson(): Gson {
        // serializeNulls keeps null cookie fields in the JSON. The serializer and deserializer are
        // registered one after the other for the same type.
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(HttpCookie::class.java, HttpCookieSerializer())
            .registerTypeAdapter(HttpCookie::class.java, HttpCookieDeserializer())
            .create()
    }

    /**
     * This binding has no scope, so Dagger builds a new CookieManager for each injection.
     */
    @Provides
    fun provideCookieManager(): CookieManager {
        return CookieManager()
    }

}
