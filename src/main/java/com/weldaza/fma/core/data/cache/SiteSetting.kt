/*
 * Represents one named setting of a site, with a boolean, int or string value, each in its own
 * subclass. Because the type is sealed, a when over it must handle all three.
 */
package com.weldaza.fma.core.data.cache

import com.weldaza.fma.core.data.cache.entities.BaseEntity

/**
 * Because the subclasses are data classes, they compare by siteId, name and value, so the same
 * setting with two different values is not equal.
 */
sealed class SiteSetting(open val siteId: String, open val name: String) : BaseEntity() {
    data class BooleanSiteSetting(
        override val siteId: String,
        override val name: String,
        val value: Boolean
    ) : SiteSetting(siteId, name)
    data class IntSiteSetting(
        override val siteId: String,
        override val name: String,
        val value: Int
    ) : SiteSetting(siteId, name)


    data class StringSiteSetting(
        override val siteId: String,
        override val name: String,
        val value: String
    ) : SiteSetting(siteId, name)

    /**
     * Each factory's return type is inferred as its concrete subclass, not as SiteSetting.
     */
    companion object {
        fun booleanSetting(siteId: String, name: String, value: Boolean) = BooleanSiteSetting(siteId, name, value)


        fun intSetting(siteId: String, name: String, value: Int) = IntSiteSetting(siteId, name, value)

        fun stringSetting(siteId: String, name: String, value: String) = StringSiteSetting(siteId, name, value)
    }
}
