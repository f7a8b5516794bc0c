package app.player.state

import androidx.paging.CombinedLoadStates
import app.loading.LoadEvent
import app.paging.PagedSection
import app.profile.ProfileSelection
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.webtoon.ui.EpisodeListBottomSheetDialog
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel

// Branches of app.player.state.ActionCallback.invoke(value) `when (kind)`, kinds 6, 14, 17, 20, 25
// and 26. They are lambda bodies of another build: its paged sections (PagedSection.Adapter.StateMapper),
// the detail and webtoon episode-list mappers (ContentDetailViewModel.DetailMapper,
// EpisodeListBottomSheetDialog.LoadStateMapper), its loading events (app.loading.LoadEvent) and the
// lazy-list keys of its profile selection (app.profile.ProfileSelection); none of those classes is in
// the tree. Nothing in the app builds these kinds (the tree builds kinds 0, 7, 21 and 22).

            // Maps paging load states into the section's own state type.
            6 -> PagedSection.Adapter.StateMapper.map(value as CombinedLoadStates)
            14 -> ContentDetailViewModel.DetailMapper.map(value as ContentDetail)
            17 -> EpisodeListBottomSheetDialog.LoadStateMapper.map(value as CombinedLoadStates)
            20 -> {
                value as LoadEvent
                Unit
            }
            25 -> (value as ProfileSelection).id
            26 -> (value as ProfileSelection).cellType
