// Stand-in for the maker's date formatter: hands on to Apache commons-lang3's FastDateFormat.
package com.mindbodyonline.connect.utils.time

import java.util.Date

class FastDateFormat private constructor(private val format: org.apache.commons.lang3.time.FastDateFormat) {

    fun format(date: Date): String = format.format(date)

    companion object {
        @JvmStatic
        fun getDateInstance(style: Int) = FastDateFormat(org.apache.commons.lang3.time.FastDateFormat.getDateInstance(style))
    }
}
