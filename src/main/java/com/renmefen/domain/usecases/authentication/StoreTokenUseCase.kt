/*
 * Single-call use case for storing a token, invoked like a function.
 */
package com.renmefen.domain.usecases.authentication

interface StoreTokenUseCase {
    suspend operator fun invoke(token: String)
}
