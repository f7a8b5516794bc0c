/*
 * Provides the logger Room database and its LogDao to Hilt's singleton component, taking the DAO
 * from the provided database.
 */
package app.logger3

import android.content.Context

import androidx.room.Room

import app.eventlog.local.LogDao

import com.lorsatra.local.logger.database.LoggerDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LoggerDatabaseModule(
) {

    @Provides
    fun provideLoggerDatabase(
        @ApplicationContext context: Context,
    ): LoggerDatabase {
        // The database is built in memory only, so logs are lost when the process ends.
        return Room.inMemoryDatabaseBuilder(context, LoggerDatabase::class.java)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideLoggerDao(
        database: LoggerDatabase,
    ): LogDao {
        return database.loggerDao()
    }

}
