/*
 * Maps each ticket tier to its lowercase string code.
 */
package com.renmefen.renmefen.conf.utils

enum class ConfTicketsType(val type: String) {
    VIP("vip"),
    GENERAL("general")
}
