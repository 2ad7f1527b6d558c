/*
 * Turns a gym-member module fetch result into view-model updates. A success hands the list to
 * loadModules, and an error posts an error state and clears loading. Afterward loading is switched
 * off.
 */
package com.weldaza.fma.feature.home.presentation.viewmodel

import com.weldaza.fma.core.functional.Resource
import com.weldaza.fma.feature.home.presentation.state.HomeErrorState
import app.data.model.GymMember

internal class HomeViewModelFetchModulesClosure(
    private val viewModel: HomeViewModel
) : suspend (Resource<List<GymMember>>) -> Unit {
    override suspend fun invoke(result: Resource<List<GymMember>>) {
        when (result) {
            is Resource.Success -> {
                viewModel.loadModules(result.value)
            }
            is Resource.Error -> {
                viewModel.errorLiveData.postValue(HomeErrorState(
                    result.error
                ))
                viewModel.loadingLiveData.postValue(false)
            }
            else -> {}
        }
        // Runs for every result, including Resource variants other than Success and Error.
        viewModel.setLoading(false)
    }
}
