/*
 * Lists three player server options, each tied to an integer code.
 */
package com.renmefen.player

enum class PlayerServerType(val value: Int) {
    ServerA(0),
    ServerB(1),
    ServerC(2)
}
