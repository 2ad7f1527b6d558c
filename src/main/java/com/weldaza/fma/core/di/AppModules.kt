/*
 * Koin definitions that wire the data, domain and presentation layers. dataModule builds one Gson,
 * one Retrofit RemoteService and one Room database with its DAOs, plus single token, identity and
 * gym member stores whose in-memory state is therefore shared. The site and visit repositories are
 * factories, rebuilt on each request. domainModule makes a new interactor per request, and
 * presentationModule registers the view models. Each get() is resolved by type when an instance is
 * first needed, so a missing binding fails then, not at startup.
 */
package com.weldaza.fma.core.di

import androidx.room.Room
import app.data.repository.GymMemberRepository
import app.data.repository.SiteRepository
import app.data.repository.TokenManager
import app.data.repository.UserIdentityRepository
import app.data.repository.UserVisitRepository
import com.google.gson.Gson
import com.mindbodyonline.pickaspot.domain.usecase.GetReservation
import com.weldaza.fma.core.data.GymMemberRepositoryImpl
import com.weldaza.fma.core.data.SiteRepositoryImpl
import com.weldaza.fma.core.data.TokenManagerImpl
import com.weldaza.fma.core.data.UserIdentityRepositoryImpl
import com.weldaza.fma.core.data.UserVisitRepositoryImpl
import com.weldaza.fma.core.data.cache.AppDatabase
import com.weldaza.fma.core.data.remote.RemoteService
import com.weldaza.fma.feature.familyaccounts.domain.GetSelectedSubscriberClientId
import com.weldaza.fma.feature.home.presentation.viewmodel.HomeViewModel
import com.weldaza.fma.feature.location.domain.interactor.GetLocationMode
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocationSubscriberId
import com.weldaza.fma.feature.profile.EditSubscriberClientProfileViewModel
import com.weldaza.fma.feature.profile.domain.interactor.GetPreviousVisits
import com.weldaza.fma.feature.profile.domain.interactor.GetProfileScheduleVisits
import com.weldaza.fma.feature.profile.domain.interactor.GetReferralTypes
import com.weldaza.fma.feature.profile.domain.interactor.GetRequiredSubscriberProfileFields
import com.weldaza.fma.feature.profile.domain.interactor.GetReviews
import com.weldaza.fma.feature.profile.domain.interactor.GetUpcomingVisits
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Koin property naming the backend's base URL. */
const val BACKEND_URL_PROPERTY = "backend_url"

val dataModule = module {
    // The one Gson instance, also used by the Retrofit converter below.
    single { Gson() }
    single<RemoteService> {
        // The base URL comes from the backend_url Koin property, with the local default when
        // unset. Retrofit rejects a base URL that does not end with a slash.
        Retrofit.Builder()
            .baseUrl(getProperty(BACKEND_URL_PROPERTY, "http://localhost:8080/"))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
            .create(RemoteService::class.java)
    }
    // Needs the context that FmaApplication registers. The database file is opened on first
    // access, not here.
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "fma-cache.db").build() }
    // Each DAO is a singleton taken from the one database.
    single { get<AppDatabase>().clientCreditCardDao() }
    single { get<AppDatabase>().countryDao() }
    single { get<AppDatabase>().promoDao() }
    single { get<AppDatabase>().provinceDao() }
    single { get<AppDatabase>().userBusinessLinkDao() }
    single { get<AppDatabase>().userDao() }
    single { get<AppDatabase>().userSiteDao() }
    single { get<AppDatabase>().wapGlobalSettingsDao() }
    // Single, so every caller shares the held token; a factory would give each caller an empty
    // one.
    single<TokenManager> { TokenManagerImpl(get()) }
    // Single because identities live only in this instance's memory.
    single<UserIdentityRepository> { UserIdentityRepositoryImpl() }
    // Single, so the per-gym member cache lasts across requests.
    single<GymMemberRepository> { GymMemberRepositoryImpl(get()) }
    single { GetReservation() }
    // These hold no state of their own beyond RemoteService, so a new instance per request loses
    // nothing.
    factory<SiteRepository> { SiteRepositoryImpl(get()) }
    factory<UserVisitRepository> { UserVisitRepositoryImpl(get()) }
}

val domainModule = module {
    factory { GetSelectedLocation(get()) }
    factory { GetSelectedLocationSubscriberId(get()) }
    factory { GetSelectedSubscriberClientId(get()) }
    factory { GetLocationMode(get()) }
    factory { GetRequiredSubscriberProfileFields(get(), get()) }
    factory { GetReferralTypes(get(), get(), get()) }
    factory { GetUpcomingVisits(get(), get()) }
    factory { GetPreviousVisits(get(), get()) }
    factory { GetReviews(get(), get()) }
    // Six constructor arguments, each resolved by its parameter type.
    factory { GetProfileScheduleVisits(get(), get(), get(), get(), get(), get()) }
}

val presentationModule = module {
    // Created through Koin's viewModel definition, so it lives as long as its owner's
    // ViewModelStore.
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { EditSubscriberClientProfileViewModel() }
}
