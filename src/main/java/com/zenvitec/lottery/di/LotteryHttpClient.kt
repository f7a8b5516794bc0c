/*
 * Dagger qualifier that selects the Retrofit instance for the lottery API.
 */
package com.zenvitec.lottery.di

import javax.inject.Qualifier

@Qualifier
annotation class LotteryHttpClient
