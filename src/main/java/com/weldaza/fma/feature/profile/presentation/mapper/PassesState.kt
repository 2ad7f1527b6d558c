/*
 * Builds the passes section with fixed empty-state texts from resources, and offers a buy action
 * only when buying is enabled.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import android.content.Context
import com.weldaza.fma.feature.profile.presentation.PassesAction
import com.weldaza.fma.feature.profile.presentation.PassesSection
import com.weldaza.igniteyourbody.R

fun PassesState.Loaded.toPassesState(
    buyEnabled: Boolean,
    context: Context
): PassesSection =
    PassesSection(
        emptyTitle = context.getString(R.string.passes_unavailable_title),
        emptyMessage = context.getString(R.string.passes_unavailable_message),
        action = if (buyEnabled) {
            PassesAction.Buy(context.getString(R.string.buy))
        } else {
            PassesAction.None
        }
    )

/**
 * Loaded is the only subtype, so it is the only state that toPassesState can map.
 */
sealed class PassesState {
    object Loaded : PassesState()
}
