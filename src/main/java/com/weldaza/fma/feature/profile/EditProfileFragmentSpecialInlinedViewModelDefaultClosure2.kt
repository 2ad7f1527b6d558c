package com.weldaza.fma.feature.profile

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the EditSubscriberClientProfileViewModel through Koin when invoked.
class EditProfileFragmentSpecialInlinedViewModelDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    /**
     * Each call delegates to Koin's resolveViewModel with the store owner from the producer, so
     * repeated calls against the same owner return that owner's cached instance rather than a new
     * view model.
     */
    override operator fun invoke(): ViewModel =
        callbacks.resolveViewModel(
            viewModelClass = EditSubscriberClientProfileViewModel::class,
            qualifier = qualifier,
            ownerProducer = owner,
            parameters = parameters
        )
}
