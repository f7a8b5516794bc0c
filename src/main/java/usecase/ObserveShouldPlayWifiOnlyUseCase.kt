package usecase

import kotlinx.coroutines.flow.Flow

/** The "play on Wi-Fi only" setting, as it changes. */
interface ObserveShouldPlayWifiOnlyUseCase {
    operator fun invoke(): Flow<Boolean>
}
