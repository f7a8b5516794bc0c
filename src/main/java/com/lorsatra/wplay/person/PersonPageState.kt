package com.lorsatra.wplay.person

import com.lorsatra.wplay.core.dto.aiocontent.Domain

/** The person page: only the name from the link until the person loads, then the name and their domain tabs. */
sealed class PersonPageState {
    data class Initial(val name: String) : PersonPageState()

    data class Content(val name: String, val domains: List<Domain>, val initialDomainIndex: Int) : PersonPageState()
}
