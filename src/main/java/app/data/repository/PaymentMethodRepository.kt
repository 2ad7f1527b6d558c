package app.data.repository

import app.data.model.PaymentMethod
import app.data.search.PaymentMethodSearchParam
import kotlinx.coroutines.flow.Flow

/**
 * Payment methods offered as a list, a Flow and an existence check.
 */
interface PaymentMethodRepository {
    /**
     * Get the list of payment methods for the user.
     */
    suspend fun getPaymentMethods(
        findPaymentMethodsParam: PaymentMethodSearchParam,
        source: DataSource,
    ): List<PaymentMethod>

    /**
     * Get the payment method list as a Flow
     */
    fun observePaymentMethods(
        findPaymentMethodsParam: PaymentMethodSearchParam,
        source: DataSource,
    ): Flow<List<PaymentMethod>?>

    /**
     * Clear the payment methods
     */
    suspend fun clearPaymentMethods()
    /**
     * Returns a nullable result, so null is distinct from false.
     */
    suspend fun hasPaymentMethod(uniqueId: String, siteId: Int): Boolean?
}
