/*
 * Wraps the platform SharedPreferences API so callers name a preferences file and key instead of
 * holding a SharedPreferences object, resolving every file through the application context on
 * WPlayApplication. Setters write with commit and return whether the write succeeded, while
 * addCount and the migration code write with apply. Two one-time migrations move keys between
 * files, record completion as flags in the Migrate_2 file, and delegate the copying to
 * migratePreferences.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import com.lorsatra.wplay.WPlayApplication
import java.io.File

object SharedPrefHelper {
    /**
     * Returns the file names, still carrying their .xml suffix, inside the app data directory's
     * shared_prefs folder; null if that folder is absent, and File.list itself also yields null on
     * an I/O error.
     */
    fun listPreferenceFiles(): Array<String>? {
        val dir = File(WPlayApplication.context.applicationInfo.dataDir, "shared_prefs")
        if(dir.exists() && dir.isDirectory) {
            return dir.list()
        }
        else return null
    }

    /**
     * The platform returns one shared instance per name, so every helper call for the same
     * prefName sees earlier apply writes at once.
     */
    fun getSharedPreferences(prefName: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
        return WPlayApplication.context.getSharedPreferences(prefName, mode)
    }

    @JvmStatic
    fun getString(prefName: String, key: String): String? {
        return getSharedPreferences(prefName).getString(key, null)
    }

    /**
     * A null value removes the key under the SharedPreferences.Editor contract; commit blocks the
     * calling thread until the write finishes.
     */
    @JvmStatic
    fun setString(prefName: String, key: String, value: String?): Boolean {
        val prefEditor = getSharedPreferences(prefName).edit()
        prefEditor.putString(key, value)
        return prefEditor.commit()
    }

    /**
     * JvmOverloads gives Java callers a two-argument form that falls back to 0 when the key is
     * missing.
     */
    @JvmStatic
    @JvmOverloads
    fun getInt(prefName: String, key: String, default: Int = 0): Int {
        return getSharedPreferences(prefName).getInt(key, default)
    }

    @JvmStatic
    fun setInt(prefName: String, key: String, value: Int): Boolean {
        val prefEditor = getSharedPreferences(prefName).edit()
        prefEditor.putInt(key, value)
        return prefEditor.commit()
    }

    @JvmStatic
    @JvmOverloads
    fun getBoolean(prefName: String, key: String, default:Boolean=false): Boolean {
        return getSharedPreferences(prefName).getBoolean(key, default)
    }

    @JvmStatic
    fun setBoolean(prefName: String, key: String, value: Boolean): Boolean {
        val prefEditor = getSharedPreferences(prefName).edit()
        prefEditor.putBoolean(key, value)
        return prefEditor.commit()
    }

    @JvmStatic
    @JvmOverloads
    fun getLong(prefName: String, key: String, default: Long = 0): Long {
        return getSharedPreferences(prefName).getLong(key, default)
    }

    @JvmStatic
    fun setLong(prefName: String, key: String, value: Long): Boolean {
        val prefEditor = getSharedPreferences(prefName).edit()
        prefEditor.putLong(key, value)
        return prefEditor.commit()
    }

    @JvmStatic
    @JvmOverloads
    fun getFloat(prefName: String, key: String, default: Float = 0f): Float {
        return getSharedPreferences(prefName).getFloat(key, default)
    }

    @JvmStatic
    fun setFloat(prefName: String, key: String, value: Float): Boolean {
        val prefEditor = getSharedPreferences(prefName).edit()
        prefEditor.putFloat(key, value)
        return prefEditor.commit()
    }

    /**
     * Reads the stored int (0 when absent), adds one, stores and returns it, so the first call for
     * a key yields 1; apply updates memory before the asynchronous disk write, so later reads see
     * the new count right away.
     */
    @JvmStatic
    fun addCount(prefName: String, key: String): Int {
        val prefEditor = getSharedPreferences(prefName).edit()
        val current = getInt(prefName, key) + 1
        prefEditor.putInt(key, current)
        prefEditor.apply()
        return current
    }

    @JvmStatic
    fun remove(prefName: String, key: String): Boolean {
        val prefEditor = getSharedPreferences(prefName).edit()
        prefEditor.remove(key)
        return prefEditor.commit()
    }

    /**
     * Falls back to an empty map if the platform returns null, so callers never receive null.
     */
    @JvmStatic
    fun getAll(prefName: String): Map<String, *> {
        return getSharedPreferences(prefName).all ?: mapOf<String, Any>()
    }

    @JvmStatic
    fun getStringSet(prefName: String, key: String): Set<String>? {
        return getSharedPreferences(prefName).getStringSet(key, null)
    }

    @JvmStatic
    fun setStringSet(prefName: String, key: String, set: Set<String>?): Boolean {
        val prefEditor = getSharedPreferences(prefName).edit()
        prefEditor.putStringSet(key, set)
        return prefEditor.commit()
    }

    @JvmStatic
    fun removeAll(prefName: String): Boolean {
        val prefEditor = getSharedPreferences(prefName).edit()
        prefEditor.clear()
        return prefEditor.commit()
    }

    @JvmStatic
    fun migrateAllPreferences() {
        // The migrated flag is set before any file is moved, so the sorting below runs at most
        // once per install even if it is interrupted.
        val values = getSharedPreferences("Migrate_2")
        if (values.getBoolean("migrated", false)) {

        }
        else {
            values.edit().putBoolean("migrated", true).apply()
            // migrate all

            val files = listPreferenceFiles()

            files?.forEach { file ->
                // 모든 file name에 대해서
                var targetPrefix: String? = null
                if(file.contains(".xml")) {
                    val existFileName = file.replace(".xml", "")
                    val target = getSharedPreferences(existFileName)
                    // The first matching key decides the target, so order matters: a file holding
                    // both token and index goes to PrefUtil$Billing. Files holding none of these
                    // keys are left where they are.
                    when {
                        target.contains("Cookie0") -> targetPrefix = "PrefUtil\$Session"
                        target.contains("first_splash") -> targetPrefix = "PrefUtil\$AppInfo"
                        target.contains("specific_device_information") -> targetPrefix = "PrefUtil\$Preference"
                        target.contains("token") -> targetPrefix = "PrefUtil\$Billing"
                        target.contains("index") -> targetPrefix = "PrefUtil\$DownloadNotificationId"
                        target.contains("key_sent_free_to_pay_conversion_") -> targetPrefix = "User"
                        target.contains("channel_content_preview_programs") -> targetPrefix = "TvHomeChannel"
                        target.contains("induce_google_play_review") -> targetPrefix = "PrefUtil\$Alert"
                        target.contains("predict_rating") -> targetPrefix = "PrefUtil\$Edu"
                        target.contains("seen_notice_ids") -> targetPrefix = "PrefUtil\$Notices"
                        else -> { }
                    }
                    // Skips files already under their target name; copying onto itself would add
                    // nothing and the clear in migratePreferences would then empty it.
                    if(targetPrefix != null && targetPrefix != existFileName) {
                        migratePreferences(existFileName, targetPrefix)
                    }

                }
            }
        }
    }

    // migrate
    @JvmStatic
    fun migrateAfterGettingUser(previousUserCode: String?, userCode:String) {
        val migrateNamesPrefs = getSharedPreferences("Migrate_2")
        // After the first-run branch, later calls act only when the user code changes, and only
        // the first time each new code is seen, tracked by a user_migrated flag suffixed with that
        // code.
        if (migrateNamesPrefs.getBoolean("user_migrated", false)) {
            if(previousUserCode != null && previousUserCode != userCode) {
                val migratePrefs = getSharedPreferences("Migrate_2")
                if(!migratePrefs.getBoolean("user_migrated"+userCode, false)) {
                    migratePrefs.edit().putBoolean("user_migrated"+userCode, true).apply()
                    // Moves the three download-related files named with the previous code to the
                    // same names with the new code; keys the new user's files already hold are
                    // kept.
                    migratePreferences("PrefUtil\$DownloadInfo"+previousUserCode, "PrefUtil\$DownloadInfo"+userCode)
                    migratePreferences("PrefUtil\$Download"+previousUserCode, "PrefUtil\$Download"+userCode)
                    migratePreferences("PrefUtil\$DownloadPing"+previousUserCode, "PrefUtil\$DownloadPing"+userCode)
                }
            }
        }
        else {
            // 이 기기의 첫 시작이므로 현재 유저에 대한 migrate합니다.
            migrateNamesPrefs.edit().putBoolean("user_migrated", true).putBoolean("user_migrated"+userCode, true).apply()
            // On the first run, any file whose name contains userCode and holds device_enabled is
            // merged into PrefUtil$Download plus that code; for code 42, PrefUtil$Download42
            // matches its own target and is skipped.
            val files = listPreferenceFiles()
            files?.forEach { file ->
                // 모든 file name에 대해서
                var targetPrefix: String? = null
                if(file.contains(".xml")) {
                    val existFileName = file.replace(".xml", "")
                    if(existFileName.contains(userCode) == true) {
                        val target = getSharedPreferences(existFileName)
                        if (target.contains("device_enabled")) {
                            targetPrefix = "PrefUtil\$Download"+userCode
                        }
                    }
                    if(targetPrefix != null && targetPrefix != existFileName) {
                        migratePreferences(existFileName, targetPrefix)
                    }

                }
            }
        }

    }

    /**
     * Copies each source entry into the destination unless the destination already has that key,
     * so existing destination values win. Both files are written with apply, and the source is
     * cleared whenever it had entries, including keys that were not copied.
     */
    fun migratePreferences(from: String, to:String) {
        val fromPref = getSharedPreferences(from)
        val toPref = getSharedPreferences(to)

        fromPref.getAll()?.let {
            if(it.isNotEmpty()) {
                val edit = toPref.edit()

                it.entries.forEach { (key, value) ->
                    if(!toPref.contains(key)) {
                        try {
                            // Any type not listed is treated as a string set; a value that fails
                            // the cast is printed and skipped while the remaining entries
                            // continue.
                            when (value) {
                                is Boolean -> edit.putBoolean(key, value)
                                is Float -> edit.putFloat(key, value)
                                is Int -> edit.putInt(key, value)
                                is Long -> edit.putLong(key, value)
                                is String -> edit.putString(key, value)
                                else -> {
                                    @Suppress("UNCHECKED_CAST")
                                    edit.putStringSet(key, value as MutableSet<String>?)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // ignore
                        }
                    }
                }
                edit.apply()
                fromPref.edit().clear().apply()
            }

        }

    }
}
