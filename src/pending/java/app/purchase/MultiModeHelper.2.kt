package app.purchase

import androidx.media3.extractor.ExtractorsFactory as u_2
import androidx.media3.extractor.Extractor as p_2
import C3.t_2
import H3.b_2
import I3.a_2
import androidx.media3.extractor.text.SubtitleParser as o_2
import Co.j_2
import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.firebase.FirebaseCommonRegistrar
import app.dialogs.DialogClickHelper
import Rr.g_2

// Members of app.purchase.MultiModeHelper moved here verbatim, with the supertypes only they serve:
// they are lambda bodies from inside libraries, under scrambled names: media3's extractor factories
// (u_2 = ExtractorsFactory: createExtractors building the extractors H3.b_2 / I3.a_2, and the interface's
// default methods called through C3.t_2), Firebase's platform-info version extractors (Rr.g_2.a_2 =
// LibraryVersionComponent.VersionExtractor: extract, reading FirebaseCommonRegistrar's private helper), the
// button callbacks of a dialog library that is neither in the tree nor served here (Co.j_2 with its
// callback j_2.e_2 and action j_2.c_2, cancel/dismiss, checked through app.dialogs.DialogClickHelper), and a
// helper over Gx.e_2, a field element of a library that is neither in the tree nor served (square, add).
// Nothing in the app builds these kinds (the app builds MultiModeHelper(10) and (11) only).
//
// class MultiModeHelper(val mode: Int) : ...,
//     u_2,
//     j_2.e_2,
//     g_2.a_2<Context> {

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<p_2> {
        when (mode) {
            else -> return t_2.a(this, uri, responseHeaders)
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(
        experimentalParseSubtitlesDuringExtraction: Boolean
    ): u_2 {
        when (mode) {
            else -> return t_2.b(this, experimentalParseSubtitlesDuringExtraction)
        }
    }

    override fun setSubtitleParserFactory(factory: o_2.a_2): u_2 {
        when (mode) {
            else -> return t_2.c(this, factory)
        }
    }

    override fun onClick(dialog: j_2, type: j_2.c_2) {
        when (mode) {
            // Modes 5, 8 and 19 cancel the dialog while 6 and 7 only dismiss it; every other mode
            // passes the click to the shared handler.
            5 -> {
                dialog.cancel()
            }
            6 -> {
                dialog.dismiss()
            }
            7 -> {
                dialog.dismiss()
            }
            8 -> {
                dialog.cancel()
            }
            19 -> {
                dialog.cancel()
            }
            20 -> {
                DialogClickHelper.handleClick(dialog, "dialog", type, "<unused var>")
            }
            21 -> {
                DialogClickHelper.handleClick(dialog, "dialog", type, "<unused var>")
            }
            else -> {
                DialogClickHelper.handleClick(dialog, "dialog", type, "<unused var>")
            }
        }
    }

    override fun createExtractors(): Array<p_2> {
        when (mode) {
            3 -> return arrayOf(b_2())
            else -> return arrayOf(a_2())
        }
    }

    /**
     * Every branch returns a string and yields an empty string when the value is unavailable
     * rather than null.
     */
    override fun extract(input: Context): String {
        return when (mode) {
            23 -> input.applicationInfo?.targetSdkVersion?.toString() ?: ""
            24 -> {
                val applicationInfo = input.applicationInfo
                // minSdkVersion exists on ApplicationInfo only from API 24, so older devices get
                // an empty string.
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    applicationInfo.minSdkVersion.toString()
                } else ""
            }
            25 -> {
                val sdk = Build.VERSION.SDK_INT
                // Checks run in order, so a device reporting several features gets the first
                // match, with television first.
                when {
                    input.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    input.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    // Automotive is checked only from API 23 and embedded only from API 26; below
                    // those levels the feature query is skipped.
                    sdk >= 23 && input.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdk >= 26 && input.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                // When no installer is recorded this is null and the result is an empty string.
                val installerPackageName = input.packageManager.getInstallerPackageName(input.packageName)
                if (installerPackageName != null) {
                    FirebaseCommonRegistrar.a(installerPackageName)
                } else ""
            }
        }
    }

    // companion object {
        @JvmStatic
        fun sumOfSquares(a: Gx.e_2, b: Gx.e_2, c: Gx.e_2): Gx.e_2 { return a.square().add(b).add(c) }
    // }
