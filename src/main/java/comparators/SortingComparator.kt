/*
 * Orders values of several unrelated types with one Comparator, where the constructor's kind picks
 * the rule that compare applies. Each branch casts both arguments to its own type and compares one
 * or two of their fields. Passing an object of another type, or null to any branch, throws from
 * the cast or from the non-null assertion instead of returning a result.
 */
package comparators

import channel.GroupChannel
import android.text.TextUtils
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.manifest.BaseUrl
import androidx.media3.exoplayer.offline.Download
import androidx.media3.extractor.text.CuesWithTiming
import androidx.core.util.Pair
import app.chat.cache.CachedBaseChannelInfo
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import java.io.File
import java.util.Comparator

/**
 * kind is fixed when the instance is built, so one instance applies the same rule to every pair; a
 * kind with no branch fails only when compare is first called.
 */
class SortingComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0b10 -> {
                val s1 = o1 as ByteArray
                val s2 = o2 as ByteArray
                // Arrays order by length first, so a 2-byte array comes before any 3-byte array
                // whatever its contents; only arrays of equal length are compared byte by byte.
                var res = s1.size - s2.size
                if (res != 0) {
                    return res
                }
                for (i in s1.indices) {
                    // Bytes are signed, so 0x80 (-128) sorts before 0x01.
                    res = s1[i] - s2[i]
                    if (res != 0) {
                        return res
                    }
                }
                return 0
            }

            0b11 -> {
                val m1 = o1 as CachedBaseChannelInfo?
                val m2 = o2 as CachedBaseChannelInfo?
                return if (m1!!.channel.isGroupChannel && m2!!.channel
                        .isGroupChannel
                ) {
                    val c1 = m1.channel as GroupChannel
                    val c2 = m2.channel as GroupChannel
                    // Group channels order by when their message collection was last accessed,
                    // earliest first; the last message time only breaks ties.
                    if (c1.getMessageCollectionLastAccessedAt() != c2.getMessageCollectionLastAccessedAt()) {
                        c1.getMessageCollectionLastAccessedAt()
                            .compareTo(c2.getMessageCollectionLastAccessedAt())
                    } else {
                        val createdAt1: Long? = c1.lastMessage?.createdAt
                        val createdAt2: Long? = c2.lastMessage?.createdAt
                        // A channel without a last message creation time sorts first.
                        if (createdAt1 != null && createdAt2 != null) {
                            createdAt1.compareTo(createdAt2)
                        } else if (createdAt1 == null) {
                            if (createdAt2 == null) 0 else -1
                        } else {
                            1
                        }
                    }
                } else {
                    // When either channel is not a group channel the pair counts as equal,
                    // whatever the other channel holds.
                    0
                }
            }

            0b101 -> {
                // Pairs order by second minus first, smallest span first: (2, 5) has span 3 and
                // comes before (0, 10), which has span 10.
                val p1 = o1 as Pair<*, *>?
                val p2 = o2 as Pair<*, *>?
                return ((p1!!.second as Number).toInt() - (p1.first as Number).toInt()) -
                        ((p2!!.second as Number).toInt() - (p2.first as Number).toInt())
            }

            0b110 -> {
                // Strings made only of digits compare by numeric value, so "9" comes before "10",
                // unlike plain string order.
                val s1 = o1 as String?
                val s2 = o2 as String?
                return if (TextUtils.isDigitsOnly(s1) && TextUtils.isDigitsOnly(s2)) {
                    (java.lang.Long.parseLong(s1) - java.lang.Long.parseLong(s2)).toInt()
                } else {
                    // If either string has a non-digit character, the two strings tie.
                    0
                }
            }

            0b111 -> {
                // f2 is compared against f1, which reverses the natural order and puts the most
                // recently modified file first.
                val f1 = o1 as File?
                val f2 = o2 as File?
                return f2!!.lastModified().compareTo(f1!!.lastModified())
            }

            0b1000 -> {
                // Keys use String.compareTo, which is case-sensitive, so "B" comes before "a".
                val kv1 = o1 as CrashlyticsReport.CustomAttribute?
                val kv2 = o2 as CrashlyticsReport.CustomAttribute?
                return kv1!!.key.compareTo(kv2!!.key)
            }

            0b1011 -> {
                val b1 = o1 as CuesWithTiming?
                val b2 = o2 as CuesWithTiming?
                return b1!!.startTimeUs.compareTo(b2!!.startTimeUs)
            }

            0b1100 -> {
                val s1 = o1 as BaseUrl?
                val s2 = o2 as BaseUrl?
                val cPriority: Int = s1!!.priority.compareTo(s2!!.priority)
                // Lower priority values come first, and base URLs with equal priority then order
                // by service location string.
                return if (cPriority == 0) {
                    s1.serviceLocation.compareTo(s2.serviceLocation)
                } else {
                    cPriority
                }
            }

            0b1101 -> {
                // Names sort in descending order, so "b.txt" comes before "a.txt".
                val f1 = o1 as File?
                val f2 = o2 as File?
                return f2!!.name.compareTo(f1!!.name)
            }

            0b1111 -> {
                // The oldest modification time comes first, the reverse of kind 0b111.
                val f1 = o1 as File?
                val f2 = o2 as File?
                return f1!!.lastModified().compareTo(f2!!.lastModified())
            }

            0b10010 -> {
                val i1 = o1 as Download?
                val i2 = o2 as Download?
                return Util.compareLong(i1!!.startTimeMs, i2!!.startTimeMs)
            }

            0b10011 -> {
                val b1 = o1 as Format?
                val b2 = o2 as Format?
                return b2!!.bitrate - b1!!.bitrate
            }

            0b10100 -> {
                val i1 = o1 as Int?
                val i2 = o2 as Int?
                // -1 sorts before every other value.
                return if (i1!! == -1) {
                    if (i2!! == -1) {
                        0
                    } else {
                        -1
                    }
                } else if (i2!! == -1) {
                    1
                } else {
                    // Values other than -1 sort in ascending order, so 3 comes before 7.
                    i1 - i2
                }
            }

            // The other kinds are library comparators kept in SortingComparator.2.kt; nothing in
            // the app builds them.
            else -> throw IllegalArgumentException("Unknown comparator kind $kind")

        }
    }
}
