/*
 * Any implementer exposes its contents as a read-only List of IListItem values.
 */
package com.renmefen.domain.model.course

interface IItems {
    val itemsFromList: List<IListItem>
}
