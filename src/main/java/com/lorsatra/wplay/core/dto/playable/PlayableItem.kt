/*
 * Empty open base type with no state, meant for subclassing.
 */
package com.lorsatra.wplay.core.dto.playable

open class PlayableItem
