/*
 * Koin module that builds a new QuizRepository and QuizViewModel each time either is injected.
 */
package com.renmefen.renmefen.quiz.utils

import com.renmefen.renmefen.quiz.QuizViewModel
import com.renmefen.renmefen.quiz.source.QuizRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val quizModule = module(override = true) {
    // Resolves the two sources registered under the "remote" and "local" qualifiers.
    factory { QuizRepository(get(named("remote")), get(named("local"))) }
    factory { QuizViewModel(get()) }
}
