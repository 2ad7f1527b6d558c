/*
 * Declares the Room database of eight cached tables, with one DAO accessor per table that Room
 * implements at build time. dataModule builds it once as fma-cache.db and hands each DAO out as a
 * singleton.
 */
package com.weldaza.fma.core.data.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import com.weldaza.fma.core.data.cache.entities.ClientCreditCardEntity
import com.weldaza.fma.core.data.cache.entities.CountryEntity
import com.weldaza.fma.core.data.cache.entities.PromoEntity
import com.weldaza.fma.core.data.cache.entities.ProvinceEntity
import com.weldaza.fma.core.data.cache.entities.UserBusinessLinkEntity
import com.weldaza.fma.core.data.cache.entities.UserEntity
import com.weldaza.fma.core.data.cache.entities.UserSiteEntity
import com.weldaza.fma.core.data.cache.entities.WapGlobalSettingsEntity

/**
 * Changing any listed entity changes the schema. An existing version 1 file then needs a version
 * bump with a migration or a destructive fallback, or Room fails when opening it.
 */
@Database(
    entities = [
        ClientCreditCardEntity::class, CountryEntity::class, PromoEntity::class, ProvinceEntity::class,
        UserBusinessLinkEntity::class, UserEntity::class, UserSiteEntity::class, WapGlobalSettingsEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun clientCreditCardDao(): ClientCreditCardDao
    abstract fun countryDao(): CountryDao
    abstract fun promoDao(): PromoDao
    abstract fun provinceDao(): ProvinceDao
    abstract fun userBusinessLinkDao(): UserBusinessLinkDao
    abstract fun userDao(): UserDao
    abstract fun userSiteDao(): UserSiteDao
    abstract fun wapGlobalSettingsDao(): WapGlobalSettingsDao
}
