/*
 * Koin definition lambda that builds the comments view model, handing it the scope's comments
 * repository.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.comments.CommentsViewModel
import com.renmefen.renmefen.comments.source.CommentsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any injection parameters are ignored.
 */
val CommentsViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    CommentsViewModel(
        scope.get<CommentsRepository>()
    )
}
