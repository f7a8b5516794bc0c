package com.zenvitec.lottery.di

/**
 * Qualifier that picks which Retrofit instance the lottery API is built from.
 */
annotation class LotteryHttpClient
