/*
 * Gives a country's display name, which is its name field unchanged.
 */
package com.weldaza.fma.feature.authentication.presentation.mapper

import app.data.model.Country

fun Country.displayName(): String = name
