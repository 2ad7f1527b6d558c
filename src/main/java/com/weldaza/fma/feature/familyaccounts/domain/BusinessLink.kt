/*
 * Value type pairing a user id with a site id and a client id.
 */
package com.weldaza.fma.feature.familyaccounts.domain

data class BusinessLink(val userId: String, val siteId: Long, val clientId: String)
