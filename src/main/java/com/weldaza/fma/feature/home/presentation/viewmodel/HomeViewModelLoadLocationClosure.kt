/*
 * Applies a gym location result to the view model. On success it posts the location name, loads
 * the messenger and shows the location. On error it clears the text and shows no location.
 */
package com.weldaza.fma.feature.home.presentation.viewmodel

import com.weldaza.fma.core.functional.Resource
import app.data.model.GymLocationSummary

internal class HomeViewModelLoadLocationClosure(
    private val viewModel: HomeViewModel
) : suspend (Resource<GymLocationSummary>) -> Unit {
    override suspend fun invoke(result: Resource<GymLocationSummary>) {
        when (result) {
            is Resource.Success -> {
                viewModel.textLiveData.postValue(result.value.name)
                viewModel.loadMessengerAi()
                viewModel.showLocation(result.value)
            }
            is Resource.Error -> {
                // Posting an empty string replaces any name shown earlier.
                viewModel.textLiveData.postValue("")
                viewModel.showLocation(null)
            }
            else -> {}
        }
    }
}
