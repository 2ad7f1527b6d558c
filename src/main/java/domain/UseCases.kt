package domain

import kotlinx.coroutines.flow.Flow

interface FlowUseCase<P, R> {
    operator fun invoke(params: P): Flow<R>
}

/**
 * invoke() passes Unit unchecked, so it only suits use cases whose P is Unit.
 */
interface SuspendUseCase<P, R> {
    suspend operator fun invoke(params: P): R

    /**
     * The call without parameters, for use cases that take Unit.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): R = invoke(Unit as P)
}
