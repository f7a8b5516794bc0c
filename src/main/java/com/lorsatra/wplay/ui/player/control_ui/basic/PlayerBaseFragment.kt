package com.lorsatra.wplay.ui.player.control_ui.basic

import androidx.fragment.app.Fragment

/**
 * Base of the basic control UI. It injects nothing and its view model takes no injected
 * arguments, so the default fragment set-up serves.
 */
abstract class PlayerBaseFragment : Fragment()
