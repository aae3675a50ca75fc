/*
 * Holds one benefit row: its text and whether the plan includes it.
 */
package com.renmefen.renmefen.billing

data class PlanBenefit(
    val description: String,
    var available: Boolean
)
