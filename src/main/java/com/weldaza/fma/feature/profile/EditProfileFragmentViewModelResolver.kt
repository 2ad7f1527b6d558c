/*
 * Lazily supplies the edit-profile view model: each invoke has Koin resolve
 * EditSubscriberClientProfileViewModel in the store of the owner returned at that moment, from the
 * root scope of the Koin instance reached through callbacks.
 */
package com.weldaza.fma.feature.profile

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the EditSubscriberClientProfileViewModel through Koin when invoked.
class EditProfileFragmentViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    /**
     * Opt-in is needed because resolveViewModel is internal Koin API; extras are empty, so the
     * owner's default creation extras are not passed.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): ViewModel =
        resolveViewModel(
            vmClass = EditSubscriberClientProfileViewModel::class,
            viewModelStore = owner().viewModelStore,
            extras = CreationExtras.Empty,
            qualifier = qualifier,
            scope = callbacks.getKoin().scopeRegistry.rootScope,
            parameters = parameters
        )
}
