package com.weldaza.fma.feature.home.presentation.viewmodel

internal class HomeViewModelLoadModulesClosure4x6x1(private val viewModel: HomeViewModel) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        // Posts from any thread; a null value passes through unchanged.
        viewModel.flagTwo.postValue(value)
    }
}
