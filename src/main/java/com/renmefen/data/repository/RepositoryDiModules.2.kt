package com.renmefen.data.repository

import com.renmefen.data.local.material.LocalMaterialEntity
import com.renmefen.data.remote.challenges.RemoteChallenges
import com.renmefen.domain.repository.blog.BlogRepository
import com.renmefen.domain.repository.blog.BlogRepositoryImpl
import com.renmefen.domain.repository.blog.RemoteBlog
import com.renmefen.domain.repository.categories.CategoriesRepository
import com.renmefen.domain.repository.categories.CategoriesRepositoryImpl
import com.renmefen.domain.repository.categories.RemoteCategoriesDataSource
import com.renmefen.domain.repository.challenges.ChallengesRepository
import com.renmefen.domain.repository.countries.CountriesRepository
import com.renmefen.domain.repository.countries.CountriesRepositoryImpl
import com.renmefen.domain.repository.countries.RemoteCountries
import com.renmefen.domain.repository.course.CourseRepository
import com.renmefen.domain.repository.course.CourseRepositoryImpl
import com.renmefen.domain.repository.course.LocalConceptEntity
import com.renmefen.domain.repository.course.LocalCourseEntity
import com.renmefen.domain.repository.course.RemoteCourseDataSource
import com.renmefen.domain.repository.material.LocalMaterialProgressDataSource
import com.renmefen.domain.repository.material.MaterialProgressRepository
import com.renmefen.domain.repository.material.MaterialProgressRepositoryImpl
import com.renmefen.domain.repository.material.MaterialRepository
import com.renmefen.domain.repository.material.RemoteMaterials
import com.renmefen.domain.repository.notifications.NotificationsRepository
import com.renmefen.domain.repository.notifications.NotificationsRepositoryImpl
import com.renmefen.domain.repository.notifications.RemoteNotifications
import com.renmefen.domain.repository.onboarding.OnboardingRepository
import com.renmefen.domain.repository.onboarding.OnboardingRepositoryImpl
import com.renmefen.domain.repository.onboarding.RemoteOnboarding
import com.renmefen.domain.repository.pricing.PricingRepository
import com.renmefen.domain.repository.pricing.PricingRepositoryImpl
import com.renmefen.domain.repository.pricing.RemotePricing
import com.renmefen.domain.repository.referrals.ReferralsRepository
import com.renmefen.domain.repository.referrals.ReferralsRepositoryImpl
import com.renmefen.domain.repository.referrals.RemoteReferrals
import com.renmefen.domain.repository.search.RemoteSearchRepository
import com.renmefen.domain.repository.search.SearchRepository
import com.renmefen.domain.repository.search.SearchRepositoryImpl
import com.renmefen.domain.repository.user.RemoteUser
import com.renmefen.domain.repository.user.UserRepository
import com.renmefen.domain.repository.user.UserRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier for every repository in this module. Callers must request with named(LIVE_REPOSITORY),
 * because an unqualified get for the interface does not match these definitions.
 */
const val LIVE_REPOSITORY = "LiveRepository"

/**
 * Each get(named(...)) runs lazily, when its repository is first requested, not when the module
 * loads. A missing or misnamed data source only surfaces as a resolution error at that point.
 */
private val repositoryModule = module {

    // The user repository is held once for the Koin scope's lifetime, so any state it keeps is
    // shared app-wide.
    single<UserRepository>(named(LIVE_REPOSITORY)) {
        val remoteUser = get<RemoteUser>(named("RemoteUser"))
        UserRepositoryImpl(remoteUser)
    }

    // Factory definitions build a new repository on every injection. They keep no state between
    // callers.
    factory<CategoriesRepository>(named(LIVE_REPOSITORY)) {
        val remoteCategories = get<RemoteCategoriesDataSource>(named("RemoteCategories"))
        CategoriesRepositoryImpl(remoteCategories)
    }

    factory<OnboardingRepository>(named(LIVE_REPOSITORY)) {
        val remoteOnboarding = get<RemoteOnboarding>(named("RemoteOnboarding"))
        OnboardingRepositoryImpl(remoteOnboarding)
    }

    factory<BlogRepository>(named(LIVE_REPOSITORY)) {
        val remoteBlog = get<RemoteBlog>(named("RemoteBlog"))
        BlogRepositoryImpl(remoteBlog)
    }

    factory<ReferralsRepository>(named(LIVE_REPOSITORY)) {
        val remoteReferrals = get<RemoteReferrals>(named("RemoteReferrals"))
        ReferralsRepositoryImpl(remoteReferrals)
    }

    factory<NotificationsRepository>(named(LIVE_REPOSITORY)) {
        val remoteNotifications = get<RemoteNotifications>(named("RemoteNotifications"))
        NotificationsRepositoryImpl(remoteNotifications)
    }

    factory<PricingRepository>(named(LIVE_REPOSITORY)) {
        val remotePricing = get<RemotePricing>(named("RemotePricing"))
        PricingRepositoryImpl(remotePricing)
    }

    factory<SearchRepository>(named(LIVE_REPOSITORY)) {
        val remoteSearch = get<RemoteSearchRepository>(named("RemoteSearch"))
        SearchRepositoryImpl(remoteSearch)
    }

    factory<ChallengesRepository>(named(LIVE_REPOSITORY)) {
        val remoteChallenges : RemoteChallenges = get(named("RemoteChallenges"))
        ChallengesRepositoryImpl(remoteChallenges)
    }

    factory<CountriesRepository>(named(LIVE_REPOSITORY)) {
        val remoteCountries = get<RemoteCountries>(named("RemoteCountries"))
        CountriesRepositoryImpl(remoteCountries)
    }

    // A single, not a factory, so every consumer shares one instance together with the local
    // course and concept entities it holds. Switching to factory would give each caller its own
    // repository.
    single<CourseRepository>(named(LIVE_REPOSITORY)) {
        val remote = get<RemoteCourseDataSource>(named("NetworkCourseDataSource"))
        val localCourse = get<LocalCourseEntity>(named("LocalCourseEntity"))
        val localConcept = get<LocalConceptEntity>(named("LocalConceptEntity"))
        CourseRepositoryImpl(remote, localCourse, localConcept)
    }

    single<MaterialRepository>(named(LIVE_REPOSITORY)) {
        val remoteMaterial = get<RemoteMaterials>(named("RemoteMaterials"))
        val localEntity = get<LocalMaterialEntity>(named("LocalMaterialEntity"))
        MaterialRepositoryImpl(remoteMaterial, localEntity)
    }

    // Resolves the same "RemoteMaterials" binding as MaterialRepository. If that binding is itself
    // a single, both repositories share one remote instance.
    single<MaterialProgressRepository>(named(LIVE_REPOSITORY)) {
        // The qualifier string here starts with a lowercase letter, unlike the others. Koin
        // matches qualifiers by exact, case-sensitive string, so it must equal the name used where
        // the progress data source is registered, or resolution fails.
        val localDataSource = get<LocalMaterialProgressDataSource>(named("localMaterialProgressDataSource"))
        val remoteMaterials = get<RemoteMaterials>(named("RemoteMaterials"))
        MaterialProgressRepositoryImpl(localDataSource , remoteMaterials)
    }
}

/**
 * Exposes the private module so it can be added to the Koin module list. The data sources it
 * resolves must be loaded in the same application.
 */
fun getRepositoryModule(): Module = repositoryModule
