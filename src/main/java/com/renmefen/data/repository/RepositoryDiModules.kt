/*
 * Binds each domain repository interface in a Koin module to an instance built by a matching
 * definition function, which receives its data sources through get(named(...)). Each get picks its
 * type from the parameter it fills and its qualifier from the string given, so every string must
 * match, case included, the name under which that source is declared. A single binding builds one
 * instance on first resolution and shares it, while a factory binding builds a new one for each
 * request. Callers must ask with both the interface type and the exact qualifier string shown
 * here.
 */
package com.renmefen.data.repository

import com.renmefen.domain.repository.appPreferences.AppPrefRepository
import com.renmefen.domain.repository.authentication.AuthenticationRepository
import com.renmefen.domain.repository.blog.BlogRepository
import com.renmefen.domain.repository.categories.CategoriesRepository
import com.renmefen.domain.repository.certificates.GetCertificateRepository
import com.renmefen.domain.repository.challenges.ChallengesRepository
import com.renmefen.domain.repository.conf.ConfRepository
import com.renmefen.domain.repository.contributions.ContributionsRepository
import com.renmefen.domain.repository.countries.CountriesRepository
import com.renmefen.domain.repository.course.CourseRepository
import com.renmefen.domain.repository.deviceintegrity.DeviceIntegrityRepository
import com.renmefen.domain.repository.learningpaths.LearningPathsRepository
import com.renmefen.domain.repository.live.LiveRepository
import com.renmefen.domain.repository.material.MaterialProgressRepository
import com.renmefen.domain.repository.material.MaterialRepository
import com.renmefen.domain.repository.newrecommendedcourse.NewRecommendedCoursesRepository
import com.renmefen.domain.repository.notifications.NotificationsRepository
import com.renmefen.domain.repository.onboarding.OnboardingRepository
import com.renmefen.domain.repository.platziday.RenmefenDayRepository
import com.renmefen.domain.repository.podcast.PodcastRepository
import com.renmefen.domain.repository.pricing.PricingRepository
import com.renmefen.domain.repository.referrals.ReferralsRepository
import com.renmefen.domain.repository.resources.ResourcesRepository
import com.renmefen.domain.repository.search.SearchRepository
import com.renmefen.domain.repository.subscription.SubscriptionRepository
import com.renmefen.domain.repository.teacherdashboard.TeacherDashboardRepository
import com.renmefen.domain.repository.user.UserRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Equal to the qualifier of the LiveRepository factory below, so a lookup with
 * named(LIVE_REPOSITORY) resolves it; changing either string alone breaks that lookup.
 */
const val LIVE_REPOSITORY = "LiveRepository"

/**
 * Built once when this top-level property is first read; the lambdas inside run only when Koin
 * resolves a binding.
 */
val repositoryModule = module {

    // Arguments are positional, so the two get calls must follow the parameter order of
    // materialProgressRepositoryDefinition; if they were swapped, each qualifier would be looked
    // up against the other parameter's type and resolution would fail.
    single<MaterialProgressRepository>(named("materialProgressRepository")) {
        materialProgressRepositoryDefinition(
            get(named("materialProgressImp")),
            get(named("materialProgressRemote"))
        )
    }

    single<CourseRepository>(named("courseRepository")) {
        courseRepositoryDefinition(
            get(named("courseRemote")),
            get(named("courseLocal"))
        )
    }

    // Named arguments here make the order of the two sources independent of the parameter order.
    single<AuthenticationRepository>(named("authenticationRepository")) {
        authenticationRepositoryDefinition(
            authFirebaseRemote = get(named("authFirebaseRemote")),
            authLocal = get(named("authLocal"))
        )
    }

    single<ResourcesRepository>(named("resourcesRepository")) {
        resourcesRepositoryDefinition(
            clazzRemote = get(named("resourcesRemote"))
        )
    }

    single<ContributionsRepository>(named("contributionsRepository")) {
        contributionsRepositoryDefinition(
            contributionRemote = get(named("contributionsRemote"))
        )
    }

    // Qualifiers are case-sensitive: this one starts with a capital L, so a request for
    // named("learningPathsRepository") would not find it.
    single<LearningPathsRepository>(named("LearningPathsRepository")) {
        learningPathsRepositoryDefinition(get(named("LearningPathsRemote")))
    }

    // As a factory, every injection gets its own ConfRepository, so no state is shared between
    // callers.
    factory<ConfRepository>(named("ConfRepository")) {
        confRepositoryDefinition(get(named("ConfRemote")))
    }
    factory<RenmefenDayRepository>(named("RenmefenDayRepository")) {
        renmefenDayRepositoryDefinition(get(named("RenmefenDayRemote")))
    }


    single<TeacherDashboardRepository>(named("teacherDashboardRepository")) {
        teacherDashboardRepositoryDefinition(
            get(named("teacherDashboardRemote"))
        )
    }

    // Three sources are passed by position: Firebase remote, profile remote, then local; their
    // order must follow the definition's parameters.
    single<UserRepository>(named("UserRepository")) {
        userRepositoryDefinition(
            get(named("UserFirebaseRemote")),
            get(named("UserProfileRemote")),
            get(named("UserLocal"))
        )
    }
    factory<CountriesRepository>(named("CountriesRepository")) {
        countriesRepositoryDefinition(get(named("CountriesRemote")))
    }
    factory<CategoriesRepository>(named("CategoriesRepository")) {
        categoriesRepositoryDefinition(get(named("CategoriesRemote")))
    }
    factory<OnboardingRepository>(named("OnboardingRepository")) {
        onboardingRepositoryDefinition(get(named("OnboardingRemote")))
    }
    factory<BlogRepository>(named("BlogRepository")){
        blogRepositoryDefinition(get(named("BlogRemote")))
    }
    factory<ReferralsRepository>(named("ReferralsRepository")) {
        referralsRepositoryDefinition(get(named("ReferralsRemote")))
    }
    // The notifications and search bindings use lowercase qualifiers, unlike most factories here,
    // so callers must match that case.
    factory<NotificationsRepository>(named("notificationsRepository")) {
        notificationsRepositoryDefinition(get(named("notificationsRemote")))
    }

    factory<PricingRepository>(named("PricingRepository")){
        pricingRepositoryDefinition(get(named("PricingRemote")))
    }
    factory<SearchRepository>(named("SearchRepository")) {
        searchRepositoryDefinition(get(named("searchRemote")))
    }
    factory<ChallengesRepository>(named("ChallengesRepository")) {
        challengesRepositoryDefinition(get(named("ChallengesRemote")))
    }

    // As a single, one MaterialRepository is created on first request and then returned to every
    // caller.
    single<MaterialRepository>(named("materialRepository")) {
        materialRepositoryDefinition(
            get(named("materialRemote"))
        )
    }

    single<PodcastRepository>(named("PodcastRepository")) {
        podcastRepositoryDefinition(get(named("podcastRemote")))
    }

    // The qualifier uses the singular "Course" while the interface name is plural; callers must
    // use this exact string.
    single<NewRecommendedCoursesRepository>(named("NewRecommendedCourseRepository")) {
        newRecommendedCoursesRepositoryDefinition(
            get(named("NewRecommendedCourseRemote"))
        )
    }
    factory<SubscriptionRepository>(named("subscriptionRepository")){
        subscriptionRepositoryDefinition(get(named("subscriptionRemote")))
    }
    // Resolved by the LIVE_REPOSITORY constant; a new instance is created on each request.
    factory<LiveRepository>(named("LiveRepository")) {
        liveRepositoryDefinition(get(named("LiveRemote")))
    }
    // The qualifier is "CertificatesRepository", not the interface name, so a lookup by the
    // interface's simple name would fail.
    factory<GetCertificateRepository>(named("CertificatesRepository")) {
        getCertificateRepositoryDefinition(get(named("CertificateRemote")))
    }
    // The only factory here built from a local source rather than a remote one.
    factory<AppPrefRepository>(named("AppPreferencesRepository")) {
        appPrefRepositoryDefinition(get(named("AppPreferencesLocal")))
    }

    // Resolved per request like the other factories, with its remote source looked up under
    // "DeviceIntegrityRemote".
    factory<DeviceIntegrityRepository>(named("DeviceIntegrityRepository")) {
        deviceIntegrityRepositoryDefinition(get(named("DeviceIntegrityRemote")))
    }
}

/**
 * Exposes the module so it can be added to the Koin module list. The data sources it
 * resolves must be loaded in the same application.
 */
fun getRepositoryModule(): Module = repositoryModule
