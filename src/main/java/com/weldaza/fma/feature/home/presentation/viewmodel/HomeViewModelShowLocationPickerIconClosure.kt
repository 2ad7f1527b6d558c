/*
 * Emits the negated location mode value into a LiveData scope, so true means the mode value was
 * false.
 */
package com.weldaza.fma.feature.home.presentation.viewmodel

import androidx.lifecycle.LiveDataScope

internal class HomeViewModelShowLocationPickerIconClosure(
    private val viewModel: HomeViewModel
) : suspend (LiveDataScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        scope.emit(!viewModel.getLocationMode.execute().value)
    }
}
