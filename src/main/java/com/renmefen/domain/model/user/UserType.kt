/*
 * A closed set of four singleton user tiers, built from a raw tier string through from.
 */
package com.renmefen.domain.model.user

sealed class UserType {
  object Free : UserType()
  object ExpertPlus : UserType()
  object Basic : UserType()
  object Expert : UserType()

  companion object {

    /**
     * Matches the exact constant strings to Free, Basic or Expert; null, or any other string
     * including USER_EXPERT_PLUS, yields ExpertPlus.
     */
    fun from(value: String?): UserType {
      return when (value) {
        USER_FREE -> Free
        USER_BASIC -> Basic
        USER_EXPERT -> Expert
        else -> ExpertPlus


      }
    }
  }
}
