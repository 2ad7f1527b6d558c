/*
 * Plain card and promo records, plus three classes with no members.
 */
package com.weldaza.fma.model

data class ClientCreditCard(val cardType: String, val lastFour: String)

data class Promo(val id: String, val code: String, val description: String)

class Location
class SessionType
class Time
