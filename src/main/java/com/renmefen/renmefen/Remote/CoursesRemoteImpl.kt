/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.renmefen.renmefen.Remote

class CoursesRemoteImpl
