package com.renmefen.renmefen.Utils

import com.dorroro.material_resources.resourcesModule
import com.renmefen.android_core.androidCoreModule
import com.renmefen.community.di.contributionsModule
import com.renmefen.conf.confModule
import com.renmefen.data.local.cacheModule
import com.renmefen.data.remote.networkModule
import com.renmefen.domain.repository.repositoryModule
import com.renmefen.domain.usecases.useCasesModule
import com.renmefen.learning_paths.learningPathModule
import com.renmefen.login.loginModule
import com.renmefen.onboarding.onboardingModule
import com.renmefen.materialview.materialViewModule
import com.renmefen.referrals.referralsModule
import com.renmefen.remote_config.remoteConfigModule
import com.renmefen.renmefen.Courses.courseModule
import com.renmefen.renmefen.DI.DatabaseModule
import com.renmefen.renmefen.DI.explorerTabModule
import com.renmefen.renmefen.DI.migrations.migrationsModule
import com.renmefen.renmefen.DI.viewModelsAndAdaptersModule
import com.renmefen.renmefen.Downloads.di.downloadModule
import com.renmefen.renmefen.Reports.reportsModule
import com.renmefen.renmefen.Utils.logger.loggerModule
import com.renmefen.renmefen.auth.utils.authModule
import com.renmefen.renmefen.billing.billingModule
import com.renmefen.renmefen.blog.utils.blogModule
import com.renmefen.renmefen.coursesinprogress.coursesInProgressModule
import com.renmefen.renmefen.certificate.certificatesModule
import com.renmefen.renmefen.exams.utils.examModule
import com.renmefen.renmefen.explorer.utils.explorerModule
import com.renmefen.renmefen.favorites.utils.favoriteModule
import com.renmefen.renmefen.learningpaths.utils.learningPathsModule
import com.renmefen.renmefen.live.utils.liveModule
import com.renmefen.renmefen.materiallecture.utils.materialLectureModule
import com.renmefen.renmefen.platzistats.utils.renmefenStatsModule
import com.renmefen.renmefen.podcast.utils.podcastModule
import com.renmefen.renmefen.profile.profileModule
import com.renmefen.renmefen.quiz.utils.quizModule
import com.renmefen.renmefen.search.utils.searchModule
import com.renmefen.shared.di.sharedAndroidModule
import com.renmefen.study.studyModule
import com.renmefen.syllabus.syllabusModule
import com.renmefen.teacher_dashboard.teacherDashboardModule
import com.renmefen.walkthrough.walkthroughModule
import org.koin.core.module.Module

/**
 * Every Koin module the app starts with (MainApplication passes this list to startKoin).
 */
val MODULES_DI: List<Module> = listOf(
    explorerTabModule,
    viewModelsAndAdaptersModule,
    DatabaseModule,
    migrationsModule,
    loggerModule,
    authModule,
    courseModule,
    profileModule,
    coursesInProgressModule,
    billingModule,
    certificatesModule,
    favoriteModule,
    learningPathsModule,
    liveModule,
    quizModule,
    examModule,
    searchModule,
    reportsModule,
    renmefenStatsModule,
    explorerModule,
    materialLectureModule,
    downloadModule,
    networkModule,
    cacheModule,
    repositoryModule,
    useCasesModule,
    androidCoreModule,
    remoteConfigModule,
    sharedAndroidModule,
    walkthroughModule,
    loginModule,
    onboardingModule,
    learningPathModule,
    syllabusModule,
    contributionsModule,
    resourcesModule,
    confModule,
    materialViewModule,
    referralsModule,
    blogModule,
    podcastModule,
    studyModule,
    teacherDashboardModule
)
