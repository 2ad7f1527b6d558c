/*
 * Posts each nullable value, null included, to the view model's flagTwo LiveData.
 */
package com.weldaza.fma.feature.home.presentation.viewmodel

internal class HomeViewModelLoadModulesFlagTwoClosure(private val viewModel: HomeViewModel) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        viewModel.flagTwo.postValue(value)
    }
}
