/*
 * Keeps one preview channel for this app on the Android TV home screen and refills its programs,
 * running off the main thread as an AsyncTask whose first parameter must be a Context. The
 * channel's provider id is kept in shared preferences under "TvHomeChannel"/"channel_id". If that
 * id is still listed by the TV provider, the channel row and logo are rewritten, the stored
 * preview programs are deleted, and the channel is refilled when browsable. Otherwise a new
 * channel is inserted, its id saved, its logo stored, and it is made browsable and filled at once.
 * When the work ends, onPostExecute calls the supplied callback.
 */
package app.tvhome2

import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.ChannelLogoUtils
import androidx.tvprovider.media.tv.TvContractCompat
import app.cell.ui.ProgramPreviewFunction
import app.di.viewmodel.CommonFunction
import app.di.viewmodel.MappingFunction
import app.dispatch.LambdaDispatcher
import app.playback.progress.ProgramIdCode
import io.reactivex.Observable
import app.scheme.SchemeRouter
import app.util.SharedPrefHelper
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession

/**
 * The onJobFinished callback is called from onPostExecute on the main thread, so it runs only
 * after doInBackground has returned.
 */
class ChannelUpdateTask(val onJobFinished: () -> Unit) : AsyncTask<Any, Any?, Any?>() {

    companion object {
        const val separator = " · "
    }

    fun refreshPrograms(context: Context, updateChannelId: Long) {
        // Starts from an empty ArrayList and passes it through three map stages in order; with no
        // scheduler set, they run on the calling thread during subscribe().
        Observable.just(ArrayList<ProgramIdCode>())
            .map(MappingFunction(LambdaDispatcher(13, this, context), 11))
            .map(MappingFunction(ProgramPreviewFunction(this, context, updateChannelId, 4), 12))
            .map(MappingFunction(CommonFunction(4), 13))
            .subscribe()
    }

    override fun doInBackground(vararg params: Any): Any? {
        // Throws if params is empty or its first item is not a Context.
        val context = params.first() as Context
        // Returns null below API 26, where the TV channel provider calls are not used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null

        val user = UserSession.getUser()
        val channelRef = Channel.Builder()
            .setType("TYPE_PREVIEW")
            .setDisplayName(user?.name?.let { context.getString(R.string.tv_home_watch_next_title, it) } ?: context.getString(R.string.tv_home_watch_next_empty_title))
            .setAppLinkIntentUri(Uri.parse(SchemeRouter.DEFAULT_URI))
            .build()

        try {
            // -1 is the default for "nothing stored", so only ids of 0 or more are looked up.
            val availableChannelId = SharedPrefHelper.getLong("TvHomeChannel", "channel_id", -1L)

            // Checks whether the stored channel id is still registered with the TV provider
            val alreadyInserted = run {
                var found = false
                if (availableChannelId >= 0L) {
                    // Reads every channel row and compares column 0 (_id) with the stored id one
                    // by one; a null cursor leaves found false.
                    val cursor = context.contentResolver.query(
                        TvContractCompat.Channels.CONTENT_URI,
                        arrayOf("_id", "internal_provider_id", "browsable"),
                        null,
                        null,
                        null
                    )
                    while (cursor?.moveToNext() == true) {
                        if (cursor.getLong(0) == availableChannelId) {
                            found = true
                            break
                        }
                    }
                    cursor?.close()
                }
                found
            }

            if (alreadyInserted) {
                // Overwrites the existing row with freshly built values, so the display name
                // follows the current user on each run.
                context.contentResolver?.update(
                    TvContractCompat.buildChannelUri(availableChannelId),
                    channelRef.toContentValues(),
                    null,
                    null
                )
                // An OutOfMemoryError while decoding the logo is caught here, so a failed logo
                // does not stop the rest of the update.
                try {
                    ChannelLogoUtils.storeChannelLogo(
                        context,
                        availableChannelId,
                        BitmapFactory.decodeResource(context.resources, R.mipmap.app_logo)
                    )
                } catch (err: OutOfMemoryError) {
                    err.printStackTrace()
                }
            } else {
                // insert returns null when the row is not created; nothing is then saved, so the
                // next run tries to insert again.
                val inserted = context.contentResolver?.insert(
                    TvContractCompat.Channels.CONTENT_URI,
                    channelRef.toContentValues()
                )
                if (inserted != null) {
                    // Takes the new channel id from the last path segment of the returned row URI.
                    val insertedId = ContentUris.parseId(inserted)
                    SharedPrefHelper.setLong("TvHomeChannel", "channel_id", insertedId)
                    try {
                        ChannelLogoUtils.storeChannelLogo(
                            context,
                            insertedId,
                            BitmapFactory.decodeResource(context.resources, R.mipmap.app_logo)
                        )
                    } catch (err: OutOfMemoryError) {
                        err.printStackTrace()
                    }
                    // A new channel is asked to be shown and is filled directly, without waiting
                    // for the browsable flag.
                    TvContractCompat.requestChannelBrowsable(context, insertedId)
                    refreshPrograms(context, insertedId)
                }
                // Returns early so the delete-and-refill step below runs only for a channel that
                // already existed.
                return null
            }
        } catch (err: Exception) {
            // Any provider exception, such as a failed query or update, ends the task without
            // touching programs.
            err.printStackTrace()
            return null
        }

        // Removes the stored preview programs and refills the channel if it is browsable
        val updatedChannelId = SharedPrefHelper.getLong("TvHomeChannel", "channel_id", -1L)
        if (updatedChannelId >= 0L) {
            val channelUri = TvContractCompat.buildChannelUri(updatedChannelId)
            try {
                // use closes the cursor; if the channel row has gone, moveToNext is false and
                // nothing is deleted.
                context.contentResolver?.query(channelUri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToNext()) {
                        val currentChannelRef = Channel.fromCursor(cursor)

                        // Each stored preview program gets its own try, so one failed delete does
                        // not stop the others; the stored id set itself is not changed here.
                        PreviewProgramStore.getPreviewPrograms().forEach { programId ->
                            val previewProgramUri = TvContractCompat.buildPreviewProgramUri(programId.programId)
                            try {
                                context.contentResolver.delete(previewProgramUri, null, null)
                            } catch (err: Exception) {
                                err.printStackTrace()
                            }
                        }

                        // A channel the user has hidden is left without programs until it is
                        // browsable again.
                        if (currentChannelRef != null && currentChannelRef.isBrowsable()) {
                            refreshPrograms(context, updatedChannelId)
                        }
                    }
                }
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }

        return null
    }

    override fun onPostExecute(o: Any?) {
        // Runs on the main thread after doInBackground; the result is always null here, so the
        // cast to Void? holds.
        super.onPostExecute(o as Void?)
        onJobFinished()
    }
}
