/*
 * Joins first and last name with a space, treating nulls as empty and trimming, so a last name
 * alone gives just that name.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.core.data.remote.model.IdentityJwtPayload

fun IdentityJwtPayload.fullName(): String =
    "${firstName.orEmpty()} ${lastName.orEmpty()}"
        .trim()
