package com.renmefen.renmefen.quiz

/**
 * Labels that mark an answered question as right or wrong.
 */
private const val QUESTION_CORRECT = "correct"
private const val QUESTION_INCORRECT = "incorrect"
