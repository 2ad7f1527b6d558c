/*
 * Resolves the check-in id for a typed client id at a site; the result is nullable and the source
 * defaults to null.
 */
package app.data.repository

import app.data.model.SiteId
import com.weldaza.fma.core.domain.SubscriberClientCheckInId
import com.weldaza.fma.core.domain.SubscriberClientId

interface SubscriberCheckInRepository {

    suspend fun getSubscriberClientCheckInId(
        clientId: SubscriberClientId,
        siteId: SiteId,
        source: DataSource? = null,
    ): SubscriberClientCheckInId?

}
