/*
 * Wires the download storage chain for Hilt: a Room database built from the application context, a
 * DAO taken from it, and a DAO-backed local data source handed out as the repository type. A
 * request for DownloadRepository resolves database, then DAO, then implementation. Only the
 * database is singleton-scoped, so DAOs and data sources may be created per injection while
 * sharing one database.
 */
package download.module

import android.content.Context
import androidx.room.Room
import app.download.data.DownloadDao
import app.download.data2.DownloadLocalDataSourceImpl
import app.download.data2.DownloadRepository
import com.lorsatra.local.download.database.DownloadInfoDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DownloadModule {
    @Provides
    fun provideDownloadInfoDao(
        dataBase: DownloadInfoDatabase
    ): DownloadDao {
        return dataBase.getDownloadInfoDao()
    }

    @Provides
    fun provideDownloadLocalDataSource(
        downloadInfoDao: DownloadDao
    ): DownloadRepository {
        // Consumers that ask for DownloadRepository receive this DAO-backed local implementation.
        return DownloadLocalDataSourceImpl(downloadInfoDao)
    }

    /**
     * This method is scoped to the singleton component, so all injection sites share one database
     * instance.
     */
    @Provides
    @Singleton
    fun providesDownloadInfoDatabase(
        @ApplicationContext context: Context,
    ): DownloadInfoDatabase {
        // The registered migrations cover schema versions 1 through 9 step by step; Room drops and
        // recreates the tables only when no migration path exists. Renaming the file string would
        // leave existing data in an unopened database.
        return Room.databaseBuilder(
            context,
            DownloadInfoDatabase::class.java,
            "download_storage_info_db"
        )
            .fallbackToDestructiveMigration()
            .addMigrations(
                DownloadInfoDatabase.migration_1_2,
                DownloadInfoDatabase.migration_2_3,
                DownloadInfoDatabase.migration_3_4,
                DownloadInfoDatabase.migration_4_5,
                DownloadInfoDatabase.migration_5_6,
                DownloadInfoDatabase.migration_6_7,
                DownloadInfoDatabase.migration_7_8,
                DownloadInfoDatabase.migration_8_9
            )
            .build()
    }
}
