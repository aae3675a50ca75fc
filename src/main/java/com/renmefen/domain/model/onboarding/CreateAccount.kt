/*
 * Immutable value holding an email, first and last name, and phone fields.
 */
package com.renmefen.domain.model.onboarding

data class CreateAccount(
  val email: String,
  val firstName: String,
  val lastName: String,
  val phoneCountry: Int,
  val phoneNumber: String
)
