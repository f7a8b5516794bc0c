/*
 * Routes several unrelated callback interfaces through one class, where the integer kind picks
 * what each override does. Dialog clicks either close the dialog or go to billing dialog handlers.
 * JSON parsing builds crash-report records from nested objects using builders. Extractor creation
 * returns a one-element array, and the player listener call reports either an error or a first
 * rendered frame. Kind is a val set at construction, so one instance takes the same branch on
 * every call, and kinds a method does not list fall to its else branch.
 */
package app.browse

import android.util.Base64
import android.util.JsonReader
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import app.tellenia.MessageDialog
import billing4.BillingDialogs

/**
 * Shared callback whose behaviour is selected by [kind]: dialog button clicks,
 * JSON object parsing for crash reports, extractor creation and player listener events.
 */
class SwitchCallback(@JvmField val kind: Int) :
    MessageDialog.OnButtonClickListener,
    W2.n_2.a_2<T2.D_2.c_2>,
    W2.n_2.b_2<f3.d_2>,
    fr.a_2.a_3<Any>,
    C3.u_2 {

    /**
     * Kind 23 closes the dialog whatever button was pressed. Kinds 24 to 28 pass both the dialog
     * and the button on, so the billing handlers decide what the button means.
     */
    override fun onClick(dialog: MessageDialog, button: MessageDialog.ButtonType) {
        when (kind) {
            23 -> dialog.dismiss()
            24 -> BillingDialogs.RetryPayment.onPositiveClick(dialog, button)
            25 -> BillingDialogs.RetryPayment.onNegativeClick(dialog, button)
            26 -> BillingDialogs.FinishResubscribe.onPositiveClick(dialog, button)
            27 -> BillingDialogs.FinishResubscribe.onNegativeClick(dialog, button)
            28 -> BillingDialogs.FinishResubscribe.onNeutralClick(dialog, button)
            // Kind 0 and every other kind ignore the click.
            else -> Unit
        }
    }

    override fun invoke(listener: f3.d_2, flags: T2.s_2) {
        // Nothing to do once an iteration has finished.
    }

    /**
     * Each listed kind expects the reader to sit just before a JSON object. It consumes the whole
     * object, closing brace included, and returns the built record. Unknown keys are dropped with
     * skipValue, so extra fields do not break parsing. For a key that is absent, the matching
     * setter is simply never called.
     */
    override fun parse(reader: JsonReader): Any {
        return when (kind) {
            11 -> {
                val builder = er.F_2.a_2.a_3.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "libraryName" -> builder.setLibraryName(reader.nextString())
                        "arch" -> builder.setArch(reader.nextString())
                        "buildId" -> builder.setBuildId(reader.nextString())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
            12 -> {
                val builder = er.F_2.d_2.b_2.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> builder.setFilename(reader.nextString())
                        "contents" -> builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP))
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
            13 -> {
                val builder = er.F_2.e_2.d_2.e_3.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "parameterKey" -> builder.setParameterKey(reader.nextString())
                        "templateVersion" -> builder.setTemplateVersion(reader.nextLong())
                        "rolloutVariant" -> {
                            // The rollout variant is a nested object read with the same loop. Its
                            // endObject must run before the outer loop resumes, or the next outer
                            // nextName call would hit the inner closing brace.
                            val variantBuilder = er.F_2.e_2.d_2.e_3.b_2.builder()
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "variantId" -> variantBuilder.setVariantId(reader.nextString())
                                    "rolloutId" -> variantBuilder.setRolloutId(reader.nextString())
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            builder.setRolloutVariant(variantBuilder.build())
                        }
                        "parameterValue" -> builder.setParameterValue(reader.nextString())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
            14 -> {
                val builder = er.F_2.e_2.d_2.a_2.b_2.e_3.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "frames" -> builder.setFrames(fr.a_2.d(reader, SwitchCallback(16)))
                        "name" -> builder.setName(reader.nextString())
                        "importance" -> builder.setImportance(reader.nextInt())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
            15 -> {
                val builder = er.F_2.e_2.d_2.a_2.b_2.a_3.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> builder.setName(reader.nextString())
                        "size" -> builder.setSize(reader.nextLong())
                        "uuid" -> builder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), Base64.NO_WRAP))
                        "baseAddress" -> builder.setBaseAddress(reader.nextLong())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
            else -> fr.a_2.a(reader)
        }
    }

    /**
     * Every branch returns exactly one extractor. Any kind outside 18 to 21 gets g4.E_2 built with
     * 1 and UNSUPPORTED.
     */
    override fun createExtractors(): Array<C3.p_2> {
        return when (kind) {
            18 -> arrayOf<C3.p_2>(g4.a_2())
            19 -> arrayOf<C3.p_2>(g4.c_2())
            20 -> arrayOf<C3.p_2>(g4.e_2())
            21 -> arrayOf<C3.p_2>(g4.y_2())
            else -> arrayOf<C3.p_2>(g4.E_2(1, X3.o_2.a_2.UNSUPPORTED))
        }
    }

    /**
     * Only kind 6 reports an error: an unexpected playback exception wrapping a timeout exception,
     * with code 1003. Every other kind, 0 included, tells the listener that the first frame was
     * rendered.
     */
    override fun invoke(listener: T2.D_2.c_2) {
        when (kind) {
            6 -> listener.onPlayerError(
                ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003)
            )
            else -> listener.onRenderedFirstFrame()
        }
    }
}
