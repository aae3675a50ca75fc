/*
 * Groups File and Link lists together as one resources value.
 */
package com.renmefen.domain.model.resources

data class Resources(val files: List<File>, val links: List<Link>)
