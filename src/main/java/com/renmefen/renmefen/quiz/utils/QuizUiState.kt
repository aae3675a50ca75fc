/*
 * Represents quiz UI state as loading, error, or success holding a Quiz.
 */
package com.renmefen.renmefen.quiz.utils

import com.renmefen.renmefen.quiz.models.Quiz

sealed class QuizUiState {
    data class Success(val quiz: Quiz): QuizUiState()
    object Loading: QuizUiState()
    object Error: QuizUiState()
}
