/*
 * Single-call use case for deleting the stored token, invoked like a function.
 */
package com.renmefen.domain.usecases.authentication

interface DeleteTokenUseCase {
    suspend operator fun invoke()
}
