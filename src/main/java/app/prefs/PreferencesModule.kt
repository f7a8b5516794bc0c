/*
 * Hilt module that opens named SharedPreferences files from the application context, with one
 * provider per area such as billing, download, session or banner data. Each provider returns
 * context.getSharedPreferences with MODE_PRIVATE, so the file is visible only to this app. No
 * provider is scoped, but Android caches one instance per file name within a process, so repeated
 * injections share the same object and its edits.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {

    @Provides
    fun providePreferencePreferences(@ApplicationContext context: Context): SharedPreferences {
        // The backslash escapes the dollar sign, so the file name holds a literal $ instead of
        // starting a Kotlin string template.
        return context.getSharedPreferences("PrefUtil\$Preference", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideCashPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("Cash", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideDraverixPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("Draverix", Context.MODE_PRIVATE)
    }

    @Provides
    fun providePlayerSettingPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Opens the same file name as providePreferencePreferences, so player settings and those
        // preferences share the same keys and values.
        return context.getSharedPreferences("PrefUtil\$Preference", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideKeepEmailPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("KeepEmail", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideBillingPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("PrefUtil\$Billing", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideDownloadPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("PrefUtil\$Download", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideBannerPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("Banner", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideSessionPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("PrefUtil\$Session", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideEduPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("PrefUtil\$Edu", Context.MODE_PRIVATE)
    }
}
