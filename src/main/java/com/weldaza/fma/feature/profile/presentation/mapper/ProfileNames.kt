/*
 * Builds display names for a user; for example, first name "Ann" with an empty last name gives
 * "Ann", since the outer trim drops the trailing space.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.common.text.StringUtils
import app.data.model.ConnectUser

fun ConnectUser.fullName(): String =
    "${firstName.trim()} ${lastName.trim()}".trim()

/**
 * Concatenates StringUtils.firstLetter of each trimmed name part.
 */
fun ConnectUser.compactName(): String =
    StringUtils.firstLetter(firstName.trim()) + StringUtils.firstLetter(lastName.trim())
