/*
 * Wraps a list of Certificate entries; results stays null until assigned.
 */
package com.renmefen.renmefen.certificate

data class Certificates(
    var results: List<Certificate>? = null
)
