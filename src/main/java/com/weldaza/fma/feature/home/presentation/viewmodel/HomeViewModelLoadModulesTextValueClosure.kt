/*
 * Posts each nullable string, null included, to the view model's textValue LiveData.
 */
package com.weldaza.fma.feature.home.presentation.viewmodel

internal class HomeViewModelLoadModulesTextValueClosure(private val viewModel: HomeViewModel) : (String?) -> Unit {
    override fun invoke(value: String?) {
        viewModel.textValue.postValue(value)
    }
}
