package com.zenvitec.selberen.benefit.policy

import java.util.Calendar

/**
 * 만 14세 미만 아동의 정보 제공 동의확인정책 관련.
 */
class FamiliesPolicy {

    /**
     * [birthYear] 가 null인 경우는 아동 처리함
     */
    fun isChild(birthYear: Int?): Boolean {
        // A null birth year or one before 1900 is treated as a child, so missing data restricts.
        if (birthYear == null || birthYear < MINIMUM_AVAILABLE_BIRTH_YEAR) {
            return true
        }
        // Only the birth year is known, so use the youngest age possible this year.
        return isChildAge(getAge(birthYear) - 1)
    }

    /**
     * [yearNow] 를 현재 년도로 받아서 이용자의 나이를 구하여 반환하는 것에 의존함
     */
    fun getAge(yearNow: Int, birthYear: Int): Int {
        // Uses the difference in years only. For example, yearNow 100 and birthYear 86 gives 14,
        // whatever the birthday.
        return yearNow - birthYear
    }

    fun getAge(birthYear: Int): Int {
        val yearNow = Calendar.getInstance().get(Calendar.YEAR)
        return getAge(yearNow, birthYear)
    }

    fun isChildAge(age: Int): Boolean {
        // Ages of 13 or younger count as a child; 14 does not.
        return age <= RESTRICTED_MAXIMUM_AGE
    }

    companion object {
        const val RESTRICTED_MAXIMUM_AGE = 13

        // 이보다 이른 birth year는 아동으로 처리함
        private const val MINIMUM_AVAILABLE_BIRTH_YEAR = 1900
    }
}
