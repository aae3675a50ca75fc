/*
 * Pairs each ticket tier with an integer code.
 */
package com.renmefen.renmefen.conf.utils

enum class ConfTicketsTypeNumber(val type: Int) {
    VIP(1),
    GENERAL(2)
}
