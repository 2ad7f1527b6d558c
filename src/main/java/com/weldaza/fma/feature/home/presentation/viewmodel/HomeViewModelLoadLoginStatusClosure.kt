/*
 * Maps the login status to a boolean login state and swaps the toolbar title and subtitle styles.
 * Headline5 goes on the title when authenticated and on the subtitle otherwise.
 */
package com.weldaza.fma.feature.home.presentation.viewmodel

import com.weldaza.fma.feature.profile.domain.LoginStatus
import com.weldaza.igniteyourbody.R

internal class HomeViewModelLoadLoginStatusClosure(
    private val viewModel: HomeViewModel
) : suspend (LoginStatus) -> Unit {
    override suspend fun invoke(status: LoginStatus) {
        // Any status other than AUTHENTICATED counts as logged out.
        val authenticated = status == LoginStatus.AUTHENTICATED
        viewModel.loginState.postValue(authenticated)
        if (authenticated) {
            viewModel.titleStyle.postValue(R.style.Headline5_Medium_ColorPrimaryToolbar)
            viewModel.subtitleStyle.postValue(R.style.Subtitle1_ColorPrimaryToolbar)
        } else {
            viewModel.titleStyle.postValue(R.style.Subtitle1_ColorPrimaryToolbar)
            viewModel.subtitleStyle.postValue(R.style.Headline5_Medium_ColorPrimaryToolbar)
        }
    }
}
