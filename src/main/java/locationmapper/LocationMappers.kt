/*
 * Convert countries and provinces between domain models and cache entities. A country's code
 * becomes the entity's id, and a province keeps its country's code.
 */
package locationmapper

import app.data.model.Country
import app.data.model.Province
import com.weldaza.fma.core.data.cache.entities.CountryEntity
import com.weldaza.fma.core.data.cache.entities.ProvinceEntity

fun Country.toEntity() = CountryEntity(code, name)

fun Province.toEntity() = ProvinceEntity(countryCode, code, name)

fun CountryEntity.toDomain() = Country(id, name)

fun ProvinceEntity.toDomain() = Province(code, name, countryId)
