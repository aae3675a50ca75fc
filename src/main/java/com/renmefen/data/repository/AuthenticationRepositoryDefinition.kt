/*
 * Koin definition for AuthenticationRepository: it resolves the AuthenticationDataSource
 * registered under AUTHENTICATION_DATA_SOURCE_NAME and hands it to AuthenticationRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.domain.repository.authentication.AuthenticationDataSource
import com.renmefen.domain.repository.authentication.AuthenticationRepository
import com.renmefen.domain.repository.authentication.AuthenticationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AuthenticationRepositoryDefinition :
    (Scope, ParametersHolder) -> AuthenticationRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthenticationRepository {
        val authenticationDataSource = scope.get<AuthenticationDataSource>(
            qualifier = named(AUTHENTICATION_DATA_SOURCE_NAME)
        )

        return AuthenticationRepositoryImpl(authenticationDataSource)
    }
}

/**
 * Qualifier string the AuthenticationDataSource must be declared with; a mismatch makes the lookup
 * in invoke fail when the repository is built.
 */
const val AUTHENTICATION_DATA_SOURCE_NAME = "AuthenticationDataSource"
