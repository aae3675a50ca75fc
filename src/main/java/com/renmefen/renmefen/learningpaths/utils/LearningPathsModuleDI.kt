/*
 * Declares a Koin module that builds the learning paths repository, view models and list adapters.
 * Every entry is a factory, so each injection gets a new instance. The repository's sources and
 * loggers are picked by named qualifier, and the view models' arguments are resolved by type.
 */
package com.renmefen.renmefen.learningpaths.utils

import com.renmefen.renmefen.Courses.CoursesContinueLearningAdapter
import com.renmefen.renmefen.learningpaths.LearningPathsViewModel
import com.renmefen.renmefen.learningpaths.source.LearningPathRepository
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathViewModel
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsAdapter
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsSelectorAdapter
import com.renmefen.renmefen.learningpaths.ui.learningpathsdetail.LearningPathDetailAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * With override set to true, these definitions may replace earlier ones bound to the same type
 * instead of failing at startup.
 */
val learningPathsModule = module(override = true) {
    factory {
        LearningPathRepository(
            get(named("remote")),
            get(named("local")),
            get(named("FirebaseLogger")),
            get(named("SentryLogger"))
        )
    }
    factory {
        LearningPathsViewModel(get())
    }
    factory {
        LearningPathViewModel(get(), get())

    }
    factory {
        LearningPathsAdapter()
    }
    factory {
        LearningPathDetailAdapter()
    }
    factory {
        LearningPathsSelectorAdapter()
    }
    factory {
        CoursesContinueLearningAdapter()
    }


}
