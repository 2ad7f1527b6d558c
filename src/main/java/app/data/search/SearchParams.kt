/*
 * Search and update parameters: a province search carries its Country, a token update the new
 * AccessToken, and the rest are empty.
 */
package app.data.search

import app.data.model.Country
import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken

class CountrySearchParam
data class ProvinceSearchParam(val country: Country)
data class TokenUpdateParam(val accessToken: AccessToken)
class ContractSearchParam
class ListingSearchParam
class LocationSearchParam
class MembershipSearchParam
class PassSearchParam
class PaymentMethodSearchParam
class ProductSearchParam
