/*
 * Empty marker interface; any class implementing it may appear in an IItems list.
 */
package com.renmefen.domain.model.course

interface IListItem
