/*
 * Turns the raw account response into the domain ExternalAuthAccount. It keeps the id and birth
 * year as they are and turns the gender code into the enum.
 */
package com.zenvitec.selberen.benefit.extauth.data.model.mapper

import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthAccount

internal class GetAccountResponseDataMapper {
    fun transform(accountResponse: GetAccountResponse): ExternalAuthAccount {
        // Only the exact codes "M" and "F" become a gender; "m", "", null or any other value gives
        // null.
        val gender = when (accountResponse.gender) {
            "M" -> UserProfile.Gender.MALE
            "F" -> UserProfile.Gender.FEMALE
            else -> null
        }

        return ExternalAuthAccount(
            accountResponse.accountId,
            gender,
            accountResponse.yearOfBirth,
        )
    }
}
