/*
 * Immutable onboarding record whose step is a typed OnboardingStepType, while createdAt and
 * updatedAt stay plain strings.
 */
package com.renmefen.domain.model.onboarding

data class OnboardingData (
    val promoRegister : Int,
    val email : String,
    val fullName : String,
    val userAlreadyExists : Boolean,
    val currentOnboardingStep : OnboardingStepType,
    val createdAt : String,
    val updatedAt : String,
    val token : String
)
