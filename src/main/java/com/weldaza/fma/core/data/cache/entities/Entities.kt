/*
 * Room table definitions for the local cache, each a data class so rows compare by value. Tables
 * keyed by several columns list them in primaryKeys, while the others mark one @PrimaryKey.
 * Because BaseDao inserts with REPLACE, a row with an existing key overwrites the stored one.
 */
package com.weldaza.fma.core.data.cache.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The shared supertype of every entity here; it adds no columns.
 */
abstract class BaseEntity

/**
 * One row per site and client pair, so a second card for the same pair replaces the first.
 */
@Entity(tableName = "client_credit_card", primaryKeys = ["site_id", "client_id"])
data class ClientCreditCardEntity(
    @ColumnInfo(name = "site_id") val siteId: String,
    @ColumnInfo(name = "client_id") val clientId: String,
    @ColumnInfo(name = "card_type") val cardType: String,
    @ColumnInfo(name = "last_four") val lastFour: String,
) : BaseEntity()

/**
 * A country; its id is the country code.
 */
@Entity(tableName = "country")
data class CountryEntity(
    @PrimaryKey val id: String,
    val name: String,
) : BaseEntity()

@Entity(tableName = "province", primaryKeys = ["countryId", "code"])
data class ProvinceEntity(
    val countryId: String,
    val code: String,
    val name: String,
) : BaseEntity()

/**
 * Keyed by group, gym and id together, so the same id can repeat under another group or gym.
 */
@Entity(tableName = "promos", primaryKeys = ["group_id", "gym_id", "id"])
data class PromoEntity(
    @ColumnInfo(name = "group_id") val groupId: String,
    @ColumnInfo(name = "gym_id") val gymId: String,
    val id: String,
    val code: String,
    val description: String,
) : BaseEntity()

@Entity(tableName = "user_business_link", primaryKeys = ["id", "site_id"])
data class UserBusinessLinkEntity(
    val id: String,
    @ColumnInfo(name = "site_id") val siteId: Long,
    @ColumnInfo(name = "client_id") val clientId: String,
) : BaseEntity()

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey @ColumnInfo(name = "identity_user_id") val identityUserId: String,
    @ColumnInfo(name = "first_name") val firstName: String,
    @ColumnInfo(name = "last_name") val lastName: String,
) : BaseEntity()

/**
 * id is the row key, while site_id is a plain column that may repeat.
 */
@Entity(tableName = "user_site")
data class UserSiteEntity(
    @PrimaryKey val id: Long,
    val name: String,
    @ColumnInfo(name = "site_id") val siteId: Long,
) : BaseEntity()

@Entity(tableName = "wap_global_settings")
data class WapGlobalSettingsEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "currency_code") val currencyCode: String,
) : BaseEntity()
