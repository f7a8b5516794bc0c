/*
 * Builds the app's Room databases for Hilt and exposes each DAO from its database. The browse and
 * party databases live in memory and are singletons, so they are emptied when the process ends.
 * The ads, content detail, notification and quiz databases are files named "ads",
 * "content_detail", "notification" and "quiz". The browse DAO and the remote page DAO both come
 * from the single browse database instance, so they see the same tables.
 */
package app.local

import android.content.Context
import androidx.room.Room
import com.lorsatra.local.BrowseDao
import com.lorsatra.local.BrowseDataBase
import com.lorsatra.local.ads.AdsDao
import com.lorsatra.local.ads.AdsDataBase
import com.lorsatra.local.content.detail.ContentDetailDataBase
import com.lorsatra.local.notification.NotificationDataBase
import com.lorsatra.local.party.database.PartyDatabase
import com.lorsatra.local.quiz.database.QuizDatabase
import app.notification.NotificationDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import app.contentdetail.ContentDetailDao
import ads.adMigration_3_4
import ads.adMigration_4_5

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    companion object

    @Provides
    fun provideAdsDao(dataBase: AdsDataBase): AdsDao {
        return dataBase.dao()
    }

    @Provides
    fun provideAdsDataBase(@ApplicationContext context: Context): AdsDataBase {
        // Room applies the 3→4 and 4→5 migrations when the stored version matches one of them; for
        // any other version step, fallbackToDestructiveMigration drops and recreates the tables,
        // losing stored ads data.
        return Room.databaseBuilder(context, AdsDataBase::class.java, "ads")
            .fallbackToDestructiveMigration()
            .addMigrations(adMigration_3_4)
            .addMigrations(adMigration_4_5)
            .build()
    }

    @Provides
    fun provideBrowseDao(database: BrowseDataBase): BrowseDao {
        return database.row()
    }

    @Provides
    @Singleton
    fun provideBrowseDataBase(@ApplicationContext context: Context): BrowseDataBase {
        // No file name is given, so the data exists only while this instance is alive.
        return Room.inMemoryDatabaseBuilder(context, BrowseDataBase::class.java)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideContentDetailDao(database: ContentDetailDataBase): ContentDetailDao {
        return database.detailPage()
    }

    @Provides
    fun provideContentDetailDataBase(@ApplicationContext context: Context): ContentDetailDataBase {
        // As with the other file databases, a schema change without a migration wipes stored
        // content details.
        return Room.databaseBuilder(context, ContentDetailDataBase::class.java, "content_detail")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideNotificationDao(dataBase: NotificationDataBase): NotificationDao = dataBase.dao()

    @Provides
    fun provideNotificationDataBase(@ApplicationContext context: Context): NotificationDataBase {
        return Room
            .databaseBuilder(context, NotificationDataBase::class.java, "notification")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Also in memory, so party data does not survive a restart; the singleton keeps one shared
     * instance.
     */
    @Provides
    @Singleton
    fun providePartyDataBase(@ApplicationContext context: Context): PartyDatabase {
        return Room.inMemoryDatabaseBuilder(context, PartyDatabase::class.java)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideQuizDatabase(@ApplicationContext context: Context): QuizDatabase {
        // The answers of the quiz rounds played on this device, kept across restarts.
        return Room.databaseBuilder(context, QuizDatabase::class.java, "quiz")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Uses the same singleton browse database as provideBrowseDao, which lets the browse data
     * source clear rows and paging records in the same store.
     */
    @Provides
    fun provideRemotePageDao(database: BrowseDataBase): RemotePageDao {
        return database.remotePage()
    }
}
