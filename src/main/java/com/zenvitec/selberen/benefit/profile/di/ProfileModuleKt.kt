/*
 * Birth-year bounds set from the calendar year at first load.
 */
package com.zenvitec.selberen.benefit.profile.di

import java.util.Calendar

internal val maxBirthYear = Calendar.getInstance()[Calendar.YEAR] - 15
internal val minBirthYear = Calendar.getInstance()[Calendar.YEAR] - 100
