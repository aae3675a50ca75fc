/*
 * Declares top-level compile-time string constants: one event name (EVENT_) and five property
 * names (PROPERTY_).
 */
package unnamed

const val EVENT_TEACHER_TOOLS_DASHBOARD = "teacher_tools_dashboard"


const val PROPERTY_COURSE_CLICK = "course_click"
const val PROPERTY_COURSE_RENDER = "course_render"
/**
 * The constant's name differs from its value; only the string value exists at runtime.
 */
const val PROPERTY_LIKE_BUTTON_INTERACTION = "question_like"
const val PROPERTY_ANSWER_PUBLISHED = "answer_published"
const val PROPERTY_CHANGE_DISCUSSIONS_ORDER = "discussion_order"
