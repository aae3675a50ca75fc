package com.renmefen.renmefen.quiz.ui.question

/**
 * Column count for a two-column answer grid.
 */
private const val SIZE_COLUMN_TWO = 2
