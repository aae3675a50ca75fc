package com.renmefen.domain.models.tracking

/**
 * eventType is the short code and eventName the full dotted name. Every eventName shares the
 * "renmefen.material_progress.1." prefix followed by its eventType, so keep both in step when adding
 * or renaming entries.
 */
enum class PEventType(val eventType: String, val eventName: String) {
    MATERIAL_NEXT("move_to_next_material", "renmefen.material_progress.1.next_material"),
    MATERIAL_PREVIOUS("move_to_previous_material", "renmefen.material_progress.1.previous_material"),
    MATERIAL_STARTED("started", "renmefen.material_progress.1.started"),
    MATERIAL_PAUSE("pause", "renmefen.material_progress.1.pause"),
    LAST_POSITION("last_position", "renmefen.material_progress.1.last_position"),
    MATERIAL_REWIND("rewind", "renmefen.material_progress.1.rewind"),
    MATERIAL_FORWARD("forward", "renmefen.material_progress.1.forward"),
    MATERIAL_FINISHED("finished", "renmefen.material_progress.1.finished"),
    MATERIAL_SEEN("is_seen", "renmefen.material_progress.1.is_seen"),
}
