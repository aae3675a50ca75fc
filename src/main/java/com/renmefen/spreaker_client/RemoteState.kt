package com.renmefen.spreaker_client

/**
 * Sealed, so a when over the result covers Success and Error exhaustively.
 */
sealed class RemoteState {
  /**
   * To handle a successful response
   * @property data Service response that can be empty or with information
   */
  data class Success(val data: List<Episode>,
                     val pagedLimitedReached: Boolean= false,
  ) : RemoteState()

  /**
   * To handle an error while calling Spreaker Api
   * @property error the Exception thrown when there is a problem
   */
  data class Error(val error: Exception) : RemoteState()
}
