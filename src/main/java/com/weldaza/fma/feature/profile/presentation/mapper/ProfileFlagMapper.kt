/*
 * Maps profile flags to a flag state, where a null ProfileFlags means disabled.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.FlagState
import entity.ProfileFlags

fun ProfileFlags?.toFlagState(): FlagState =
    FlagState(enabled = this?.isEnabled ?: false)
