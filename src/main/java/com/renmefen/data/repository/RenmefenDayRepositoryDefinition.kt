package com.renmefen.data.repository

import com.renmefen.domain.repository.platziday.RenmefenDayRepository
import com.renmefen.domain.repository.platziday.RenmefenDayRepositoryImpl
import com.renmefen.domain.repository.platziday.RemoteRenmefenDay
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory for RenmefenDayRepository; it resolves RemoteRenmefenDay by the qualifier
 * "RemoteRenmefenDay", and Koin throws if no such definition exists.
 */
object RenmefenDayRepositoryDefinition : (Scope, ParametersHolder) -> RenmefenDayRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RenmefenDayRepository =
        RenmefenDayRepositoryImpl(
            scope.get<RemoteRenmefenDay>(qualifier = named("RemoteRenmefenDay"))
        )
}
