/*
 * Identifier types: SubscriberClientId wraps a string, and the others hold nothing.
 */
package com.weldaza.fma.core.domain

data class SubscriberClientId(val id: String)

class SubscriberClientCheckInId

class ClassPaymentStatusType
