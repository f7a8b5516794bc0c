package comparators

import channel.GroupChannel as T0_2
import android.text.TextUtils
import androidx.media3.common.Format as a_2
import androidx.media3.extractor.metadata.mp4.SlowMotionData
import androidx.media3.ui.d_2
import app.chat.cache.CachedBaseChannelInfo
import browse.BrowseRowSection
import browse.ChatFragmentLambda
import data.Pair2
import download.DownloadInfo2
import endpoint.ServiceEndpoint
import app.cell.row.DotState
import java.io.File
import java.util.Comparator
import layout.ProfileEditComposables
import lock.LockController
import messaging.PendingMessageContext
import app.json.ChannelRef
import app.json.AdminSettingService
import sort.ProfileSelection
import sort.ValueOrder
import storage.ChatFragmentCallback
import util.NumberUtils

/**
 * Selects one of many unrelated orderings by kind; each branch casts both arguments to its own
 * type, so a comparator built with one kind must only see values of that type.
 */
class SortingComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0b0 -> {
                val t1 = o1 as SlowMotionData.Segment?
                val t2 = o2 as SlowMotionData.Segment?
                return SlowMotionData.Segment.a(t1, t2)
            }

            0b1 -> {
                val dc1 = o1 as ProfileEditComposables?
                val dc2 = o2 as ProfileEditComposables?
                if (dc1!!.measurePassDelegate.zIndex == dc2!!.measurePassDelegate.zIndex) {
                    return dc1.placeOrder.compareTo(dc2.placeOrder)
                }
                val compResult: Int = dc1.measurePassDelegate.zIndex.compareTo(dc2.measurePassDelegate.zIndex)
                return compResult
            }

            // Orders byte arrays by length first, so a shorter array always sorts before a longer
            // one regardless of content; equal lengths then compare byte by byte as signed values.
            0b10 -> {
                val s1 = o1 as ByteArray
                val s2 = o2 as ByteArray
                var res = s1.size - s2.size
                if (res != 0) {
                    return res
                }
                for (i in s1.indices) {
                    // Bytes are signed, so 0x80 (-128) sorts before 0x01 (1).
                    res = s1[i] - s2[i]
                    if (res != 0) {
                        return res
                    }
                }
                return 0
            }

            // Only pairs of group channels are ordered, by last access time and then last message
            // time; any pair involving a non-group channel compares as equal.
            0b11 -> {
                val m1 = o1 as CachedBaseChannelInfo?
                val m2 = o2 as CachedBaseChannelInfo?
                return if (m1!!.getChannel().isGroupChannel() && m2!!.getChannel()
                        .isGroupChannel()
                ) {
                    val c1 = m1.getChannel() as T0_2
                    val c2 = m2.getChannel() as T0_2
                    if (c1.getMessageCollectionLastAccessedAt() != c2.getMessageCollectionLastAccessedAt()) {
                        c1.getMessageCollectionLastAccessedAt()
                            .compareTo(c2.getMessageCollectionLastAccessedAt())
                    } else {
                        val createdAt1: Long? = c1.getLastMessage()?.getCreatedAt()
                        val createdAt2: Long? = c2.getLastMessage()?.getCreatedAt()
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
                    0
                }
            }

            // Sorts by descending priority, since the arguments are swapped.
            0b100 -> {
                val pc1 = o1 as AdminSettingService.SalesOption?
                val pc2 = o2 as AdminSettingService.SalesOption?
                return pc2!!.priority.compareTo(pc1!!.priority)
            }

            // Orders by the span second minus first, smallest span first; for pairs (2, 5) and (1,
            // 7) the spans are 3 and 6, giving -3.
            0b101 -> {
                val p1 = o1 as Pair2<*, *>?
                val p2 = o2 as Pair2<*, *>?
                return ((p1!!.second as Number).toInt() - (p1.first as Number).toInt()) -
                        ((p2!!.second as Number).toInt() - (p2.first as Number).toInt())
            }

            // Numeric strings compare by value; if either is not all digits the pair is treated as
            // equal. The difference is cast to Int, so values more than Int range apart can flip
            // sign.
            0b110 -> {
                val s1 = o1 as String?
                val s2 = o2 as String?
                return if (TextUtils.isDigitsOnly(s1) && TextUtils.isDigitsOnly(s2)) {
                    (java.lang.Long.decode(s1) - java.lang.Long.decode(s2)).toInt()
                } else {
                    0
                }
            }

            // Newest file first.
            0b111 -> {
                val f1 = o1 as File?
                val f2 = o2 as File?
                return f2!!.lastModified().compareTo(f1!!.lastModified())
            }

            0b1000 -> {
                val kv1 = o1 as LockController.KeyedEntry?
                val kv2 = o2 as LockController.KeyedEntry?
                return kv1!!.key.compareTo(kv2!!.key)
            }

            0b1001 -> {
                val n1 = o1 as PendingMessageContext?
                val n2 = o2 as PendingMessageContext?
                return n1!!.location.compareTo(n2!!.location)
            }

            0b1010 -> {
                val e1 = o1 as BrowseRowSection.RequestQueue?
                val e2 = o2 as BrowseRowSection.RequestQueue?
                return e1!!.entry.position.compareTo(e2!!.entry.position)
            }

            0b1011 -> {
                val b1 = o1 as ChatFragmentLambda?
                val b2 = o2 as ChatFragmentLambda?
                return b1!!.startTimeUs.compareTo(b2!!.startTimeUs)
            }

            // Ties in priority fall back to the service location.
            0b1100 -> {
                val s1 = o1 as ServiceEndpoint?
                val s2 = o2 as ServiceEndpoint?
                val cPriority: Int = s1!!.priority.compareTo(s2!!.priority)
                return if (cPriority == 0) {
                    s1.serviceLocation.compareTo(s2.serviceLocation)
                } else {
                    cPriority
                }
            }

            // File names in reverse lexicographic order.
            0b1101 -> {
                val f1 = o1 as File?
                val f2 = o2 as File?
                return f2!!.name.compareTo(f1!!.name)
            }

            // Only the first prefixLength characters of each name are compared, so names sharing
            // that prefix are equal; a shorter name throws.
            0b1110 -> {
                val f1 = o1 as File?
                val f2 = o2 as File?
                return f1!!.name.substring(0, ChatFragmentCallback.prefixLength)
                    .compareTo(f2!!.name.substring(0, ChatFragmentCallback.prefixLength))
            }

            // Oldest file first.
            0b1111 -> {
                val f1 = o1 as File?
                val f2 = o2 as File?
                return f1!!.lastModified().compareTo(f2!!.lastModified())
            }

            // Later end first; ties break on opening tag, then closing tag, both ascending.
            0b10000 -> {
                val r1 = o1 as d_2.b_2?
                val r2 = o2 as d_2.b_2?
                var cEnd: Int = r2!!.end.compareTo(r1!!.end)
                if (cEnd == 0) {
                    cEnd = r1.openingTag.compareTo(r2.openingTag)
                    if (cEnd == 0) {
                        cEnd = r1.closingTag.compareTo(r2.closingTag)
                    }
                }
                return cEnd
            }

            // Later start first, and every tie-breaker is also descending, unlike the end-based
            // ordering above.
            0b10001 -> {
                val s1 = o1 as d_2.b_2?
                val s2 = o2 as d_2.b_2?
                var res: Int = s2!!.start.compareTo(s1!!.start)
                if (res == 0) {
                    res = s2.openingTag.compareTo(s1.openingTag)
                    if (res == 0) {
                        res = s2.closingTag.compareTo(s1.closingTag)
                    }
                }
                return res
            }

            0b10010 -> {
                val i1 = o1 as DownloadInfo2?
                val i2 = o2 as DownloadInfo2?
                return NumberUtils.compareLong(i1!!.startTimeMs, i2!!.startTimeMs)
            }

            // Highest bitrate first.
            0b10011 -> {
                val b1 = o1 as a_2?
                val b2 = o2 as a_2?
                return b2!!.bitrate - b1!!.bitrate
            }

            // -1 is placed ahead of all other values, including negatives; the rest are ascending
            // by subtraction.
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
                    i1 - i2
                }
            }

            0b10101 -> {
                val list1 = o1 as List<ChannelRef.AudioCandidate>?
                val list2 = o2 as List<ChannelRef.AudioCandidate>?
                return ChannelRef.AudioCandidate.compareSelections(
                    list1,
                    list2
                )
            }

            0b10110 -> {
                val list1 = o1 as List<ChannelRef.TextCandidate>?
                val list2 = o2 as List<ChannelRef.TextCandidate>?
                return ChannelRef.TextCandidate.compareSelections(
                    list1,
                    list2
                )
            }

            0b10111 -> {
                val list1 = o1 as List<ChannelRef.VideoCandidate>?
                val list2 = o2 as List<ChannelRef.VideoCandidate>?
                return ChannelRef.VideoCandidate.compareSelections(
                    list1,
                    list2
                )
            }

            0b11000 -> {
                val list1 = o1 as List<ChannelRef.ImageCandidate>?
                val list2 = o2 as List<ChannelRef.ImageCandidate>?
                return ChannelRef.ImageCandidate.compareSelections(
                    list1,
                    list2
                )
            }

            // Each step is reached only on a tie in the previous one; false-first steps put true
            // ahead when sorting descending by the result.
            0b11001 -> {
                val sv1 = o1 as ChannelRef.VideoCandidate?
                val sv2 = o2 as ChannelRef.VideoCandidate?
                val chain = ProfileSelection.start()
                    .compareFalseFirst(sv1!!.supported, sv2!!.supported)
                    .compare(sv1.roleScore, sv2.roleScore)
                    .compareFalseFirst(sv1.mainRole, sv2.mainRole)
                    .compareFalseFirst(sv1.withinMinLimits, sv2.withinMinLimits)
                    .compareFalseFirst(sv1.withinMaxLimits, sv2.withinMaxLimits)
                    .compareFalseFirst(sv1.matchesPreference, sv2.matchesPreference)
                    .compare(sv1.mimeTypeRank, sv2.mimeTypeRank, ValueOrder.natural<Int>().reverse())
                    .compareFalseFirst(sv1.hardwareAccelerated, sv2.hardwareAccelerated)
                    .compareFalseFirst(sv1.primaryDecoder, sv2.primaryDecoder)
                // The codec score is only compared when the first candidate has both flags set.
                return (if (sv1.hardwareAccelerated && sv1.primaryDecoder) chain.compare(
                    sv1.codecScore,
                    sv2.codecScore
                ) else chain)
                    .result()
            }

            // When sv1 is within limits and supported, larger pixel count and bitrate rank higher;
            // otherwise the ordering is reversed to prefer smaller ones.
            0b11010 -> {
                val sv1 = o1 as ChannelRef.VideoCandidate?
                val sv2 = o2 as ChannelRef.VideoCandidate?
                val qualityOrdering: ValueOrder<Int> =
                    if (sv1!!.withinMaxLimits && sv1.supported) ChannelRef.VALUE_ORDERING else ChannelRef.VALUE_ORDERING.reverse()
                val start = ProfileSelection.start()
                // A forced lowest bitrate puts the bitrate comparison first.
                return (if (sv1.parameters.forceLowestBitrate) start.compare(
                    sv1.bitrate,
                    sv2!!.bitrate,
                    ChannelRef.VALUE_ORDERING.reverse()
                ) else start)
                    .compare(sv1.pixelCount, sv2!!.pixelCount, qualityOrdering)
                    .compare(sv1.bitrate, sv2.bitrate, qualityOrdering)
                    .result()
            }

            0b11011 -> {
                val se1 = o1 as DotState.Entry?
                val se2 = o2 as DotState.Entry?
                return se1!!.index - se2!!.index
            }

            else -> {
                // Any kind not listed above orders DotState entries by value.
                val se1 = o1 as DotState.Entry?
                val se2 = o2 as DotState.Entry?
                return se1!!.value.compareTo(se2!!.value)
            }
        }
    }
}
