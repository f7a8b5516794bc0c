/*
 * Sealed root of the player load failures. Because it extends Throwable, each failure can be
 * thrown or passed wherever an exception is expected.
 */
package com.lorsatra.wplay.ui.player.error

internal sealed class PlayerLoadError : Throwable()
