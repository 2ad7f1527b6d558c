/*
 * Declares LogoutReason, a class with no state or members.
 */
package com.weldaza.fma.feature.profile.domain.param

class LogoutReason
