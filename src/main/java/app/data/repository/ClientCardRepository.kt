/*
 * Looks up one client's credit card at a site as a nullable result, and can clear held client
 * data.
 */
package app.data.repository

import app.data.model.SiteId
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.model.ClientCreditCard

interface ClientCardRepository {

    suspend fun clearClientData()
    suspend fun getClientCreditCard(
        clientId: SubscriberClientId,
        siteId: SiteId,
        source: DataSource,
    ): ClientCreditCard?
}
