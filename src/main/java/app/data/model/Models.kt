/*
 * Plain value types shared by the data layer and the screens: geography, users, sites, home
 * modules, passes and remote call results. Most are data classes, so equality, hashing and copy
 * come from their constructor fields, while the bodiless classes carry no state. Types that keep
 * their id private expose it only through id().
 */
package app.data.model

import java.util.Date

/**
 * A country with its provinces; code is its ISO two-letter code.
 */
data class Country(val code: String, val name: String, val provinces: List<Province> = emptyList())

data class Province(val code: String, val name: String, val countryCode: String)

data class ConnectUser(val identityUserId: String, val firstName: String, val lastName: String)

data class ReferralTypeItem(val id: Int, val name: String)

data class GlobalSettings(val ownerId: Int, val currencyCode: String)

data class LocationSummary(val id: Long, val name: String, val siteId: Long)

/**
 * Site settings: isEnabled turns site reviews on.
 */
data class SiteSettings(val referralEnabled: Boolean, val isEnabled: Boolean, val messengerAiEnabled: Boolean)

data class SiteInfo(val id: Int, val name: String)

/**
 * The id is private, so callers read it through id(); equality and hashing still use it.
 */
data class SiteId(private val id: Long) {
    fun id() = id
}

data class GymLocationSummary(private val id: Long, val name: String) {
    fun id() = id
}

/**
 * One home screen module of a gym member: ONE, TWO and THREE post their flag, THREE also its text.
 */
data class GymMember(val module: Module, val enabled: Boolean?, val text: String? = null) {
    /**
     * HomeViewModel.loadModules has one branch per value, so a new value needs its own branch
     * there to be observed.
     */
    enum class Module { ONE, TWO, THREE }
}

data class ClassDetail(val isCanceled: Boolean, val isStaffSubstitute: Boolean)

data class GenderItem(val id: Int, val name: String)

data class PassSummary(
    val name: String,
    val isUnlimited: Boolean,
    val remainingCount: Int,
    val totalCount: Int,
    val expireDate: Date,
)

/**
 * Carries a call's outcome as a value instead of a thrown error. Failure is typed to Nothing, so
 * through the out variance it fits an ApiResult of any type.
 */
sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()
    data class Failure(val error: Throwable) : ApiResult<Nothing>()
}

/**
 * The backend's reply to RemoteService.getUserVisits, decoded from JSON.
 */
data class UserVisit(val visits: List<Visit>)

class AppointmentBooking
class ClassSummary
class ContractItem
class EnrollmentDetail
class GymLocation
class LogoutEvent {
    class LogoutSource
}
class MembershipItem
class OwnerSettings
class OwnerSummary
class PaymentMethod
class ProductItem
class SiteSettingItem
class StaffSchedule
class SubscriberClientProfile
class SubscriberInfo
