/*
 * Two-state course access flag built from a nullable Boolean.
 */
package com.renmefen.domain.model.course

sealed class AccessCourse{
    object CanAccessCourse: AccessCourse()
    object CannotAccessCourse: AccessCourse()

    companion object{
        /**
         * Only true grants access; false and null both map to CannotAccessCourse, for example
         * from(null) returns CannotAccessCourse.
         */
        fun from(value: Boolean?): AccessCourse{
            return  when(value){
                null -> CannotAccessCourse
                false -> CannotAccessCourse
                else -> CanAccessCourse
            }
        }
    }
}
