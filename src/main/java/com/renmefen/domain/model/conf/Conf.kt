/*
 * Holds a conference's schedule, status, registration and ticket details; every field is val, and
 * stages is typed as a read-only List.
 */
package com.renmefen.domain.model.conf

data class Conf(
    val id: Int,
    val slug: String,
    val date: String,
    val status: String,
    val eventsConfirmed: Boolean,
    val description: String,
    val stages: List<Stages>,
    val isRegistered: Boolean,
    val ticketType: String,
    val countryFlag: String,
    val buyUrl: String,
    val name:String,
    val plan:String
)
