/*
 * Drives the home screen through LiveData fields. load starts two jobs in viewModelScope, one
 * following token validity as a login status and one loading the selected location, and then calls
 * fetchModules, so the three results can arrive in any order. fetchModules reads the current
 * identity and its gym's members through a cache-aware read and hands a Resource to a closure.
 * loadModules routes each member's values to a closure chosen by its module. Every launched job is
 * cancelled when the view model is cleared.
 */
package com.weldaza.fma.feature.home.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.model.GymLocationSummary
import app.data.model.GymMember
import app.data.repository.DataSource
import app.data.repository.GymMemberRepository
import app.data.repository.TokenManager
import app.data.repository.UserIdentityRepository
import com.weldaza.fma.core.functional.Resource
import com.weldaza.fma.feature.home.presentation.state.HomeErrorState
import com.weldaza.fma.feature.location.domain.interactor.GetLocationMode
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation
import com.weldaza.fma.feature.location.domain.interactor.currentIdentity
import com.weldaza.fma.feature.profile.domain.LoginStatus
import com.weldaza.fma.feature.profile.domain.interactor.GetGymSettings
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeViewModel(
    private val tokenManager: TokenManager,
    private val getSelectedLocation: GetSelectedLocation,
    private val userIdentityRepository: UserIdentityRepository,
    private val gymMemberRepository: GymMemberRepository,
    private val getGymSettings: GetGymSettings,
    val getLocationMode: GetLocationMode,
) : ViewModel() {
    val errorLiveData = MutableLiveData<HomeErrorState>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val loginState = MutableLiveData<Boolean>()
    val titleStyle = MutableLiveData<Int>()
    val subtitleStyle = MutableLiveData<Int>()
    val textLiveData = MutableLiveData<String>()
    val messengerAiLiveData = MutableLiveData<Boolean>()
    val locationLiveData = MutableLiveData<GymLocationSummary?>()
    val flagOne = MutableLiveData<Boolean?>()
    val flagTwo = MutableLiveData<Boolean?>()
    val flagThree = MutableLiveData<Boolean?>()
    val textValue = MutableLiveData<String?>()
    /**
     * The liveData builder runs its block while this LiveData has active observers.
     */
    val showLocationPickerIcon: LiveData<Boolean> = liveData(block = HomeViewModelShowLocationPickerIconClosure(this))

    /**
     * postValue allows calls off the main thread. Values posted in quick succession may coalesce,
     * so observers see only the last.
     */
    fun setLoading(loading: Boolean) = loadingLiveData.postValue(loading)

    /**
     * Follows the login status, loads the selected location and fetches the home modules.
     */
    fun load() {
        viewModelScope.launch {
            // Collects for the view model's lifetime, and the upstream emits only when validity
            // flips.
            tokenManager.observeTokenValidity()
                .map { if (it) LoginStatus.AUTHENTICATED else LoginStatus.UNAUTHENTICATED }
                .collect { HomeViewModelLoadLoginStatusClosure(this@HomeViewModel)(it) }
        }
        viewModelScope.launch {
            // Any failure of getSelectedLocation becomes Resource.Error instead of ending the job
            // with an exception.
            val location = try {
                Resource.Success(getSelectedLocation())
            } catch (e: Exception) {
                Resource.Error(e)
            }
            HomeViewModelLoadLocationClosure(this@HomeViewModel)(location)
        }
        // Starts at once, without waiting for the two launched jobs.
        fetchModules()
    }

    fun fetchModules() {
        // Posted before the job starts; this method never posts false.
        setLoading(true)
        viewModelScope.launch {
            // The chain turns a null member list into an empty Success and any upstream error into
            // a single Error, after which the flow completes.
            flow {
                // Read inside the flow, so any exception it throws reaches the catch below.
                val identity = userIdentityRepository.currentIdentity()
                // A fresh CacheAwareSource each time stores the remote reply and falls back to the
                // cached list, if any, when the remote fails.
                emitAll(gymMemberRepository.observeGymMembers(identity.location.id(), identity.identityUserId, DataSource.CacheAwareSource()))
            }
                .map<List<GymMember>?, Resource<List<GymMember>>> { Resource.Success(it.orEmpty()) }
                .catch { emit(Resource.Error(it)) }
                .collect { HomeViewModelFetchModulesClosure(this@HomeViewModel)(it) }
        }
    }

    /**
     * Observes each home module's values and posts them through the module's closure.
     */
    fun loadModules(members: List<GymMember>) {
        // Must run on the main thread, since observeForever asserts it. Each value sits in a new
        // LiveData that already holds it, so its closure runs at once. Two members of one module
        // both run, in list order.
        members.forEach { member ->
            val enabled = MutableLiveData(member.enabled)
            // enabled may be null and is passed on as is.
            when (member.module) {
                GymMember.Module.ONE -> enabled.observeForever(FunctionObserver(HomeViewModelLoadModulesFlagOneClosure(this)))
                GymMember.Module.TWO -> enabled.observeForever(FunctionObserver(HomeViewModelLoadModulesFlagTwoClosure(this)))
                GymMember.Module.THREE -> {
                    enabled.observeForever(FunctionObserver(HomeViewModelLoadModulesFlagThreeClosure(this)))
                    // Only THREE carries text, and that text, possibly null, goes through its own
                    // closure.
                    MutableLiveData(member.text).observeForever(FunctionObserver(HomeViewModelLoadModulesTextValueClosure(this)))
                }
            }
        }
    }

    /**
     * Loads the selected site's messenger setting.
     */
    fun loadMessengerAi() {
        // Posts only the messengerAiEnabled flag of the returned settings, once per call.
        viewModelScope.launch { messengerAiLiveData.postValue(getGymSettings().messengerAiEnabled) }
    }

    /**
     * Null is posted too, which clears the shown location.
     */
    fun showLocation(location: GymLocationSummary?) = locationLiveData.postValue(location)
}
