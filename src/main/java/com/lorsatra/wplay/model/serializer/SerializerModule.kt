/*
 * Hilt module in the singleton component that binds the JsonDeserializer types for Date, Calendar,
 * UserResponse and JumboTronItemResponse to their implementations. None of the providers is
 * scoped, so each injection gets a new deserializer instance.
 */
package com.lorsatra.wplay.model.serializer

import com.lorsatra.remote.jumbo.JumboTronItemResponse
import com.lorsatra.remote.user.UserResponse
import com.google.gson.JsonDeserializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Calendar
import java.util.Date

@Module
@InstallIn(SingletonComponent::class)
object SerializerModule {
    @Provides
    fun provideDateDeserializer(): JsonDeserializer<Date> = DateDeserializer()

    @Provides
    fun provideCalendarDeserializer(): JsonDeserializer<Calendar> = CalendarDeserializer()

    @Provides
    fun provideUserDeserializer(): JsonDeserializer<UserResponse> = UserDeserializer()

    @Provides
    fun provideJumboTronItemDeserializer(): JsonDeserializer<JumboTronItemResponse> = JumboTronItemDeserializer()
}
