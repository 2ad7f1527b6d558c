package com.weldaza.fma.feature.profile.domain.interactor

/**
 * The selected site's settings, the same lookup as the required profile fields.
 */
typealias GetGymSettings = GetRequiredSubscriberProfileFields
