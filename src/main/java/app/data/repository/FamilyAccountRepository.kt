/*
 * Looks up a user's family account link at a site from a required DataSource; the result may be
 * null.
 */
package app.data.repository

import app.data.model.SiteId
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.familyaccounts.domain.BusinessLink

interface FamilyAccountRepository {
    suspend fun getFamilyAccount(
        userId: IdentityUserId,
        siteId: SiteId,
        source: DataSource
    ): BusinessLink?
}
