/*
 * firstLetter returns the first character, or nothing for empty text.
 */
package com.weldaza.fma.feature.common.text

object StringUtils {
    fun firstLetter(text: String): String = text.take(1)
}
