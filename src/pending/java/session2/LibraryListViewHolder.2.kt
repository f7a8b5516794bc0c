package session2

import C3.t_2
import androidx.media3.extractor.ExtractorsFactory as u_2
import androidx.media3.common.TrackGroup as L_2
import android.net.Uri
import android.view.MenuItem
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import l4.s_2
import w4.`a_2$a`
import kotlinx.coroutines.Deferred as V_2

// Members of session2.LibraryListViewHolder (and the supertypes they implement: v1.b_2.c_2,
// x3.c_2.i_2.a_2, ExtractorsFactory as u_2, l4.s_2.b_2, NavigationView.OnNavigationItemSelectedListener)
// that are lambda bodies from inside libraries and read their private members: concurrent-futures-ktx
// (Deferred.asListenableFuture's resolver, attachCompleter), media3 (a track selection factory's create,
// DefaultMediaSourceFactory's extractors factory with its default-method bridges C3.t_2 and its private
// subtitle parser factory, media3-session's controller release), navigation-ui (NavigationUI's item
// listener with its private helpers). Nothing in the app builds these kinds; the tree builds
// LibraryListViewHolder only as the billing product holder of PurchaseContentFragment.

    override fun attachCompleter(completer: v1.b_2.a_2): Any {
        val deferred = target as V_2
        // Completion of the deferred is forwarded to the completer; the returned argument is only
        // a tag and is not tied to the result.
        deferred.invokeOnCompletion(`a_2$a`(completer, deferred))
        return argument
    }

    override fun create(trackIndex: Int, trackGroup: L_2, formatSupport: IntArray): List<*> {
        return when (kind) {
            // Kind 14 takes a per-track int from the argument array, indexed by trackIndex, so
            // that array must be at least as long as the track count.
            14 -> {
                x3.c_2.j_2.createForTrackGroup(
                    trackIndex,
                    trackGroup,
                    target as x3.c_2.d_2,
                    formatSupport,
                    (argument as IntArray)[trackIndex],
                )
            }

            else -> {
                // Every other kind expects a String argument instead of an array.
                x3.c_2.h_2.createForTrackGroup(
                    trackIndex,
                    trackGroup,
                    target as x3.c_2.d_2,
                    formatSupport,
                    argument as String,
                )
            }
        }
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<C3.p_2> =
        t_2.a(this, uri, map)

    override fun createExtractors(): Array<C3.p_2> {
        return (target as DefaultMediaSourceFactory).run {
            val subtitleParserFactory = c
            val format = argument as Format
            arrayOf<C3.p_2>(
                if (subtitleParserFactory.supportsFormat(format)) {
                    X3.k_2(c.create(format), format)
                } else {
                    DefaultMediaSourceFactory.UnknownSubtitlesExtractor(format)
                },
            )
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): u_2 =
        t_2.b(this, enabled)

    override fun setSubtitleParserFactory(factory: X3.o_2.a_2): u_2 =
        t_2.c(this, factory)

    override fun onControllerReleasedByProvider(controller: l4.e_2.e_3) {
        (target as l4.t_2).b.releaseProviderController(argument as s_2, controller)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val navigationView = argument as NavigationView
        val handled = q4.f_2.onNavDestinationSelected(item, navController)
        // The drawer or bottom sheet is closed only when navigation happened; an unhandled item
        // leaves it open and returns false.
        if (handled) {
            val parent = navigationView.parent
            // A drawer parent is closed directly; otherwise the nearest bottom sheet behaviour, if
            // any, is hidden.
            if (parent is h2.c_2) {
                parent.close()
            } else {
                q4.f_2.findBottomSheetBehavior(navigationView)?.setState(
                    BottomSheetBehavior.STATE_HIDDEN,
                )
            }
        }
        return handled
    }

