/*
 * Wraps a single agenda name, which stays mutable after construction.
 */
package com.renmefen.domain.model.conf

data class Agenda(
    var name: String
)
