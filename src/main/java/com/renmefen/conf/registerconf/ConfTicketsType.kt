/*
 * Ticket kinds, each carrying the string value it stands for.
 */
package com.renmefen.conf.registerconf

enum class ConfTicketsType(val value: String) {
    ONLINE("online"), ONSITE("onsite")
}
