/*
 * Ordering options whose value matches the ids of the ordering list's rows.
 */
package com.renmefen.explorer.explorerfiltermodal

enum class ExplorerFilterOrderBy(val value: Int) {
    ORDER_BY_POPULAR(0),
    ORDER_BY_NEW(1),
    ORDER_BY_RECOMMENDED(2)
}
