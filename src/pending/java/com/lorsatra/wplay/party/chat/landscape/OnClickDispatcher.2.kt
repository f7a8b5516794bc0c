package com.lorsatra.wplay.party.chat.landscape

import androidx.media3.ui.R
import androidx.media3.ui.PlayerControlView as c_2
import androidx.media3.common.util.Util as CastUtils
import androidx.media3.common.util.Assertions as NullChecks
import playerui.ControlsVisibilityManager

// Branches of com.lorsatra.wplay.party.chat.landscape.OnClickDispatcher.onClick() `when (action)`,
// actions 25-28 and the else branch. They are click lambdas from inside media3's PlayerControlView
// (its track-selection and overflow handlers) that read the view's private members (the player,
// the settings popup, the controls layout manager's animators). Nothing in the app builds these
// actions (SubtitleFragment uses 14, TutorialDialogFragment 23).

            25 -> {
                val exoTrackSelectionView = target as c_2
                c_2.a(exoTrackSelectionView)
            }

            26 -> {
                val trackViewHolder = target as c_2.a_2
                val outer = trackViewHolder.`this$0$`
                if (outer.j0 != null && outer.j0.isCommandAvailable(29)) {
                    val parameters = outer.j0.trackSelectionParameters
                    CastUtils.castNonNull(outer.j0).trackSelectionParameters =
                        parameters
                            .buildUpon()
                            .clearOverridesOfType(1)
                            .setTrackTypeDisabled(1, false)
                            .build()
                    val autoString =
                        outer.resources.getString(R.string.exo_track_selection_auto)
                    outer.f.setSubTextAtPosition(1, autoString)
                    outer.k.dismiss()
                }
            }

            27 -> {
                val trackViewHolder = target as c_2.f_2
                val index = trackViewHolder.bindingAdapterPosition
                val outer = trackViewHolder.`this$0`
                val view2 = outer.z
                if (index == 0) {
                    outer.d(outer.g, NullChecks.checkNotNull(view2))
                } else if (index == 1) {
                    outer.d(outer.i, NullChecks.checkNotNull(view2))
                } else {
                    outer.k.dismiss()
                }
            }

            28 -> {
                val trackViewHolder = target as c_2.i_2
                val outer = trackViewHolder.`this$0$`
                if (outer.j0 != null && outer.j0.isCommandAvailable(29)) {
                    val parameters = outer.j0.trackSelectionParameters
                    outer.j0.setTrackSelectionParameters(
                        parameters
                            .buildUpon()
                            .clearOverridesOfType(3)
                            .setIgnoredTextSelectionFlags(-3)
                            .build(),
                    )
                    outer.k.dismiss()
                }
            }

            else -> {
                val controlsManager = target as ControlsVisibilityManager
                controlsManager.resetHideCallbacks()
                if (view.id == R.id.exo_overflow_show) {
                    controlsManager.overflowShowAnimator.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    controlsManager.overflowHideAnimator.start()
                }
            }
