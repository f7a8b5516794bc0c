package comparators

import androidx.media3.extractor.metadata.mp4.SlowMotionData
import androidx.media3.ui.d_2
import browse.BrowseRowSection
import layout.ProfileEditComposables
import messaging.PendingMessageContext
import app.json.ChannelRef
import app.json.AdminSettingService
import sort.ProfileSelection
import sort.ValueOrder
import storage.ChatFragmentCallback
import java.io.File

// Branches of comparators.SortingComparator.compare()'s `when (kind)`: kinds 0, 1, 4, 9, 10, 14, 16, 17,
// 21-27 and the former else branch. They are comparator lambdas from inside libraries that read those
// libraries' private or internal members: media3 (SlowMotionData.Segment's comparator, the UI's
// SpannedToHtmlConverter span infos, DefaultTrackSelector's audio/text/video/image track infos,
// SlidingPercentile's samples by index and by value), Compose (LayoutNode's z-index order, the runtime's
// invalidations by location) and Crashlytics (event files by their name prefix of fixed length).
// Kinds 4 (by descending priority) and 10 (by entry position) name classes found neither in the tree
// nor in the libraries here. The app builds only kinds 3 and 6.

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

            // Sorts by descending priority, since the arguments are swapped.
            0b100 -> {
                val pc1 = o1 as AdminSettingService.SalesOption?
                val pc2 = o2 as AdminSettingService.SalesOption?
                return pc2!!.priority.compareTo(pc1!!.priority)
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

            // Only the first prefixLength characters of each name are compared, so names sharing
            // that prefix are equal; a shorter name throws.
            0b1110 -> {
                val f1 = o1 as File?
                val f2 = o2 as File?
                return f1!!.name.substring(0, ChatFragmentCallback.prefixLength)
                    .compareTo(f2!!.name.substring(0, ChatFragmentCallback.prefixLength))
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
