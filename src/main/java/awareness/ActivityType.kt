/*
 * Closed set of movement kinds, with UNKNOWN when none of the others applies.
 */
package awareness

/**
 * Kind of movement an activity fence reports.
 */
enum class ActivityType {
    IN_VEHICLE,
    ON_BICYCLE,
    WALKING,
    RUNNING,
    UNKNOWN
}
