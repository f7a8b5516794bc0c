package com.zenvitec.selberen.benefit.core.utils

import java.util.Random

/**
 * Builds random strings of a given length from the 62 ASCII letters and digits, using a Random
 * seeded with its creation time.
 */
class RandomUtils {
    private val random =  Random(System.currentTimeMillis())

    fun generateRandomAlphanumericString(length: Int): String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')

        return (1..length)
                .map {
                    allowedChars[random.nextInt(allowedChars.size)]
                }
                .joinToString("")
    }
}
