/*
 * Holds a user's type string and whether they are a teacher, defaulting to false.
 */
package com.renmefen.renmefen

data class CurrentUserType(val type:String,val isTeacher:Boolean=false)
