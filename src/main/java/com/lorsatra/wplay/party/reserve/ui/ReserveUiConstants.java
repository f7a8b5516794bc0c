/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.lorsatra.wplay.party.reserve.ui;

public final class ReserveUiConstants {}
