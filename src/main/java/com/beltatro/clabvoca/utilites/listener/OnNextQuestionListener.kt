/*
 * Signals a move to the next question, passing whether the answer was correct.
 */
package com.beltatro.clabvoca.utilites.listener

interface OnNextQuestionListener {
    fun onNextQuestion(isCorrect : Boolean)
}
