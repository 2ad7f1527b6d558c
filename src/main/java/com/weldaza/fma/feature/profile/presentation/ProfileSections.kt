/*
 * Plain values for the profile screen's sections: country field display settings with autocomplete
 * items, membership and pass rows, schedule rows split by visit direction, and the site lookup
 * result.
 */
package com.weldaza.fma.feature.profile.presentation

import app.data.model.Country
import com.weldaza.fma.core.functional.AutoCompleteAdapter
import com.weldaza.fma.feature.profile.domain.VisitEntityDirection
import j1.Rating

data class CountryField<T>(
    val required: Boolean,
    val visible: Boolean,
    val errorText: String?,
    val value: T,
    val text: String?,
    val readOnly: Boolean,
    val items: List<AutoCompleteAdapter.AutoCompleteItem<Country>>,
    val helperText: String?,
)

data class MembershipItem(val label: String, val expiryLabel: String, val remaining: String)

data class ExpiredItem(val label: String, val used: String)

data class PassesSection(val emptyTitle: String, val emptyMessage: String, val action: PassesAction)

/**
 * None means the passes section offers no action; Buy carries the button label.
 */
sealed class PassesAction {
    data class Buy(val label: String) : PassesAction()
    object None : PassesAction()
}

data class FlagState(val enabled: Boolean)

sealed class ProfileScheduleItem {
    data class Header(val direction: VisitEntityDirection) : ProfileScheduleItem()
    data class Visit(val visit: app.data.model.Visit, val direction: VisitEntityDirection) : ProfileScheduleItem()
}

/**
 * Unavailable, NotFound and Found are distinct outcomes, and only Found carries a Rating.
 */
sealed class ProfileSiteState {
    object Unavailable : ProfileSiteState()
    object NotFound : ProfileSiteState()
    data class Found(val site: Rating) : ProfileSiteState()
}
