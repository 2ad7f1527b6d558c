/*
 * Turns countries into autocomplete options and turns a pending country into the field model that
 * the editor shows; the field's options are rebuilt from the given list on every call.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.core.functional.AutoCompleteAdapter
import com.weldaza.fma.feature.authentication.presentation.mapper.displayName
import com.weldaza.fma.feature.profile.presentation.CountryField
import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.ProfileEditorValidator
import app.data.model.Country
import java.util.Locale

fun List<Country>.toAutoCompleteItems(
    // Matching locales contribute their ISO3 code and localized name as search keywords
    locales: Array<Locale> = Locale.getAvailableLocales()
): List<AutoCompleteAdapter.AutoCompleteItem<Country>> =
    map { country ->
        val label = country.displayName()
        // Keywords always include the country's code and name; for example, a matching locale adds
        // its ISO3 code and its localized name as two more keywords.
        val keywords = buildList {
            add(country.code)
            add(country.name)
            // Only the first locale whose country equals the code is used; when no locale matches,
            // the item keeps just the code and name.
            locales.firstOrNull { it.country == country.code }?.let {
                add(it.isO3Country)
                add(it.displayCountry)
            }
        }
        AutoCompleteAdapter.AutoCompleteItem(
            value = country,
            label = label,
            keywords = keywords
        )
    }

/**
 * The displayed text is the country's displayName, or null when no country is selected; options
 * use every available locale for keywords.
 */
fun PendingField<Country?>.toCountryField(
    required: Boolean,
    options: List<Country>,
    errorMapper: (ProfileEditorValidator.ValidationError) -> String
): CountryField<Country?> =
    CountryField(
        required,
        required,
        errorText(errorMapper),
        value,
        value?.displayName(),
        false,
        options.toAutoCompleteItems(),
        null
    )
