/*
 * Implements several unrelated callbacks behind one Function1 and picks one by kind. Kinds 0 and 1
 * receive a CacheDrawScope and register a draw block by building a second instance with the same
 * painter, thumbnail and color but kind 3 or 2. Those two kinds run inside a ContentDrawScope,
 * draw the content first and add overlays only once the image painter has succeeded. Any other
 * kind takes a list of contents and builds a preview program for each one not in the removed list.
 * It inserts each program into the given channel through the content resolver and returns the new
 * ids paired with content codes.
 */
package app.cell.ui

import app.playback.progress.WatchNextHelper
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.tvprovider.media.tv.PreviewProgram
import app.content.detail.ContentDetailHeader
import app.playback.progress.ProgramIdCode
import app.tvhome2.ChannelUpdateTask
import app.tvhome2.PreviewProgramStore
import androidx.tvprovider.media.tv.TvContractCompat
import coil.compose.AsyncImagePainter
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.helpers.UserSession

/**
 * Several small functions in one class; [kind] picks the one that [invoke] runs.
 * Kinds 0 to 3 draw thumbnail overlays, any other kind inserts preview programs.
 */
class ProgramPreviewFunction(
    val receiver: Any,
    val extra: Any,
    // Channel id when inserting programs; packed overlay color when drawing.
    val channelId: Long,
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (this.kind) {
            0 -> {
                val drawScope = p as CacheDrawScope
                val painter = receiver as AsyncImagePainter
                val thumb = extra as ContentDetailHeader.Thumbnail2
                val channel = channelId
                // Kind 0 pairs with the backdrop overlay (kind 3), and kind 1 below pairs with the
                // portrait overlay (kind 2); the cast works because this class itself is a
                // one-argument function.
                return drawScope.onDrawWithContent((ProgramPreviewFunction(painter, thumb, channel, 3) as (ContentDrawScope.() -> Unit)))
            }
            1 -> {
                val drawScope = p as CacheDrawScope
                val painter = receiver as AsyncImagePainter
                val thumb = extra as ContentDetailHeader.Thumbnail2
                val channel = channelId
                return drawScope.onDrawWithContent((ProgramPreviewFunction(painter, thumb, channel, 2) as (ContentDrawScope.() -> Unit)))
            }
            2 -> {
                val drawScope = p as ContentDrawScope
                val painter = receiver as AsyncImagePainter
                val thumb = extra as ContentDetailHeader.Thumbnail2
                val channel = channelId
                // Content is drawn before any overlay so the rectangles sit on top of the image;
                // until the painter reaches Success only the content is drawn.
                drawScope.drawContent()
                // Precondition: for kind 2 the thumbnail must be a Portrait, otherwise the cast
                // throws ClassCastException; the cast is reached only after the painter has
                // succeeded, because && short-circuits.
                if (painter.state is AsyncImagePainter.State.Success && (thumb as ContentDetailHeader.Thumbnail2.Portrait).isNotService) {
                    // channelId is reinterpreted as the packed ULong value of a Color, and the
                    // rectangle fills the whole draw area.
                    drawScope.drawRect(Color(channel.toULong()))
                }
                return Unit
            }
            3 -> {
                val drawScope = p as ContentDrawScope
                val painter = receiver as AsyncImagePainter
                val thumb = extra as ContentDetailHeader.Thumbnail2
                val channel = channelId
                drawScope.drawContent()
                if (painter.state is AsyncImagePainter.State.Success) {
                    // The stops from 0 to 0.3 stay transparent, so the top of the image is
                    // untouched, and the darkening ramps up to opaque black at the bottom.
                    val brush = Brush.verticalGradient(
                        *arrayOf(
                            0.0f to Color.Transparent,
                            0.3f to Color.Transparent,
                            0.6f to Color(2566914048L),
                            0.75f to Color(3422552064L),
                            0.85f to Color(3841982464L),
                            1.0f to Color.Black
                        )
                    )
                    drawScope.drawRect(brush)
                    
                    // Same rule as kind 2 but requires a BackDrop thumbnail; the flat color is
                    // drawn over the gradient.
                    if ((thumb as ContentDetailHeader.Thumbnail2.BackDrop).isNotService) {
                        drawScope.drawRect(Color(channel.toULong()))
                    }
                }
                return Unit
            }
            else -> {
                val contents = p as ArrayList<Content>
                val task = receiver as ChannelUpdateTask
                val context = extra as Context
                val channel = channelId
                val result = java.util.ArrayList<ProgramIdCode>()
                // Programs the user removed are matched by content code; when the store returns
                // null, no content is skipped.
                val removedPrograms = PreviewProgramStore.getRemovedPrograms()
                for (content in contents) {
                    val existing = removedPrograms?.find { it.code == content.code }
                    if (existing == null) {
                        val currentUser = UserSession.getUser()
                        // The description is null for a user with a valid ticket, a promotion
                        // prompt or a ticket prompt for other signed-in users, and a subscription
                        // prompt when no user is signed in.
                        val desc = if (currentUser != null) {
                            if (currentUser.hasValidTicket()) null
                            else if (currentUser.isPromotionApplicable) context.getString(R.string.watchapedia_needs_ticket_to_watch_promotion)
                            else context.getString(R.string.watchapedia_needs_ticket_to_watch)
                        } else {
                            context.getString(R.string.watchapedia_needs_subscription_to_watch)
                        }
                        
                        val isMovie = content.contentTypeResponse == ContentTypeResponse.MOVIES
                        val genreName = content.genres?.firstOrNull()?.name
                        var subtitle = ""
                        val episodeCount = content.episodeCount
                        val predictedRating = content.predictedRating
                        val ratingsAvg = content.ratingsAvg
                        
                        // Subtitle pieces are joined with the separator, which is added only when
                        // text precedes it. Example: a 2020 movie with genre Drama and predicted
                        // rating 4.5 gives the year, separator, Drama, separator, then the
                        // formatted rating. A series with year 0 and 10 episodes starts directly
                        // with the episode text.
                        if (content.year != 0) {
                            subtitle = content.year.toString()
                        }
                        
                        val sep = ChannelUpdateTask.separator
                        // Movies with a non-empty first genre show the genre, and non-movies show
                        // the episode count when it is positive; a movie without a genre adds
                        // nothing here.
                        if (!isMovie || genreName == null || genreName.length <= 0) {
                            if (!isMovie && episodeCount > 0) {
                                if (subtitle.length > 0) subtitle = subtitle + sep
                                subtitle = subtitle + context.getString(R.string.episode_count, episodeCount)
                            }
                        } else {
                            if (subtitle.length > 0) subtitle = subtitle + sep
                            subtitle = subtitle + genreName
                        }
                        
                        // The predicted rating wins over the average rating, so at most one is
                        // shown, and neither is shown when both are 0 or below.
                        if (predictedRating > 0.0) {
                            if (subtitle.length > 0) subtitle = subtitle + sep
                            subtitle = subtitle + context.getString(R.string.rating_predicted, predictedRating)
                        } else if (ratingsAvg > 0.0) {
                            if (subtitle.length > 0) subtitle = subtitle + sep
                            subtitle = subtitle + context.getString(R.string.ratings_avg, ratingsAvg)
                        }
                        
                        val program = PreviewProgram.Builder()
                            .setChannelId(channel)
                            .setTitle(content.title)
                            .setGenre(subtitle)
                            .setDescription(desc)
                            .setPosterArtUri(content.stillcut?.properForLargeView?.let { Uri.parse(it) })
                            .setPosterArtAspectRatio(0)
                            .setIntentUri(Uri.parse(WatchNextHelper.INTENT_URI_PREFIX + content.code))
                            .setInternalProviderId(content.code)
                            .setType(0)
                            .build()
                            
                        // An insert that throws or returns a null uri yields null, so that content
                        // is left out of the result without stopping the loop.
                        val progId = try {
                            context.contentResolver.insert(TvContractCompat.PreviewPrograms.CONTENT_URI, program.toContentValues())?.let { ContentUris.parseId(it) }
                        } catch (e: Exception) {
                            null
                        }
                        if (progId != null) {
                            // A null content code is stored as an empty string.
                            result.add(ProgramIdCode(progId, content.code ?: ""))
                        }
                    }
                }
                // The list holds only the programs that were inserted, in input order.
                return result
            }
        }
    }
}
