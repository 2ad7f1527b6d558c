/*
 * Maps domain and network models to the cache entities stored for them, passing fields
 * positionally into each entity constructor. It also returns a subscriber client id's id as a user
 * id string.
 */
package mapper

import app.data.model.ConnectUser
import app.data.model.GlobalSettings
import app.data.model.LocationSummary
import com.weldaza.fma.core.data.cache.entities.ClientCreditCardEntity
import com.weldaza.fma.core.data.cache.entities.PromoEntity
import com.weldaza.fma.core.data.cache.entities.UserBusinessLinkEntity
import com.weldaza.fma.core.data.cache.entities.UserEntity
import com.weldaza.fma.core.data.cache.entities.UserSiteEntity
import com.weldaza.fma.core.data.cache.entities.WapGlobalSettingsEntity
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.familyaccounts.domain.BusinessLink
import com.weldaza.fma.model.ClientCreditCard
import com.weldaza.fma.model.Promo

/**
 * The card holds no site or client, so the caller supplies both keys.
 */
fun ClientCreditCard.toEntity(siteId: String, clientId: String) = ClientCreditCardEntity(siteId, clientId, cardType, lastFour)

fun BusinessLink.toEntity() = UserBusinessLinkEntity(userId, siteId, clientId)

fun ConnectUser.toEntity() = UserEntity(identityUserId, firstName, lastName)

fun LocationSummary.toEntity() = UserSiteEntity(id, name, siteId)

fun GlobalSettings.toEntity() = WapGlobalSettingsEntity(ownerId, currencyCode)

/**
 * Every promo in the list gets the same group and gym ids, and an empty list maps to an empty
 * list.
 */
fun List<Promo>.toEntities(groupId: String, gymId: String) = map { PromoEntity(groupId, gymId, it.id, it.code, it.description) }

/**
 * The user id that the pick-a-spot service knows a subscriber client by.
 */
fun SubscriberClientId.toUserId(): String = id
