/*
 * Fetches exam info, questions and summaries, and posts answers and course reviews, through a
 * remote DataSource. Each public method runs inside withContext on the IO dispatcher and wraps its
 * body in a try/catch that logs exceptions to Crashlytics and returns them as errors. Each one
 * follows the same path: build a resource path, call the data source, then return the non-null
 * data of a Success (parsed with Gson where a model is needed) or an error built from the
 * response. Paths for questions, answers and summaries depend on the exam type through
 * validateTypeOfExam, which the UI also calls.
 */
package com.renmefen.renmefen.exams.source

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.exams.models.Exam
import com.renmefen.renmefen.exams.models.ExamInfo
import com.renmefen.renmefen.exams.models.ExamSummary
import com.renmefen.renmefen.exams.utils.ExamTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * These texts equal the literals getQuestionsExam returns, and the code constant is the same digit
 * that method searches for in a failed response.
 */
const val ERROR_EXAM_SERVER = "Exam Error Server"
const val ERROR_EXAM_UNAVAILABLE = "Exam Unavailable"
const val ERROR_EXAM_UNAVAILABLE_CODE = "6"


class ExamRepositoryImpl(private val remoteDataSource: DataSource): ExamRepository {

    /**
     * Data source calls are moved onto this dispatcher, so callers can invoke these suspend
     * functions from the main thread.
     */
    private val ioDispatcher = Dispatchers.IO

    /**
     * Builds the info path only when courseId is non-null; a null id passes a null resource to the
     * data source. Successful data is turned into a string with toString and parsed as ExamInfo.
     */
    override suspend fun getInfoExam(courseId: Int?): Result<Any> {
        return try {
            withContext(ioDispatcher) {
                val urlResource = courseId?.let { "v3/userexams/courses/$it/info/" }
                val result = remoteDataSource.getDataSource(0, resource = urlResource)
                when (result) {
                    is Result.Success -> {
                        result.data?.let {
                            val jsonToParse = it.toString()
                            val parser = Gson().fromJson(jsonToParse, ExamInfo::class.java)
                            return@withContext Result.Success(parser)
                        }
                    }
                    else -> {}
                }
                // Reached for a non-success response and also for a Success whose data is null,
                // since the let block then yields nothing.
                Result.Error(result.toString())
            }
        } catch (exception: Exception) {
            // Gson parse failures land here too, so a malformed body becomes a Result.Error
            // carrying the exception text.
            MainApplication.firebaseCrashlytics?.log(exception.toString())
            Result.Error(exception.toString())
        }
    }

    override suspend fun getQuestionsExam(resourceId: Int?, typeOfExam: String?): Result<Any> {
        return try {
            withContext(ioDispatcher) {
                // A null exam type returns an error before any request is made.
                if(typeOfExam == null) return@withContext Result.Error("ResourceId can't be null")
                // An exam type other than course or learning path yields an empty resource path
                // rather than an error.
                val urlResource = resourceId?.let { getUrlQuestionsByTypeOfExam(it, typeOfExam) }
                val result = remoteDataSource.getDataSource(0, resource = urlResource)
                when (result) {
                    is Result.Success -> {
                        result.data?.let {
                            val jsonToParse = it.toString()
                            val exam = Gson().fromJson(jsonToParse, Exam::class.java)
                            // The total is recorded before the filter below, so it counts every
                            // question; e.g. 10 questions with 3 of their ids in userAnswers leave
                            // quantityQuestions at 10 and questions at 7.
                            exam.quantityQuestions = exam.questions.size
                            // Keep only the questions the user has not answered yet
                            exam.questions = exam.questions.filter { question ->
                                exam.userAnswers.indexOf(question.id) == -1
                            }.toMutableList()
                            return@withContext Result.Success(exam)
                        }
                    }
                    else -> {}
                }
                // Responses containing "6" are reported as an unavailable exam
                Result.Error(if (result.toString().contains("6")) "Exam Unavailable" else "Exam Error Server")
            }
        } catch (exception: Exception) {
            MainApplication.firebaseCrashlytics?.log(exception.toString())
            Result.Error(exception.toString())
        }
    }

    override suspend fun saveAnswer(
        resourceId: Int?,
        questionId: Int?,
        answerId: Int?,
        typeOfExam: String?
    ): Result<Any> {
        return try {
            withContext(ioDispatcher) {
                // The answer path depends on the exam type the same way the questions path does.
                val urlSave = resourceId?.let { getUrlAnswerQuestionByTypeOfExam(it, typeOfExam) }
                // The body is a JSON object with question_id and answer_id keys, e.g. questionId
                // 12 and answerId 40 fill those two fields; with a null questionId no body is
                // built and null data is sent.
                val paramsJson = questionId?.let {
                    val gson = Gson()
                    val paramsHashMap =  HashMap<String, Int?>()
                    paramsHashMap[QUESTION_ID] = it
                    paramsHashMap[ANSWER_ID] = answerId
                    return@let gson.toJson(paramsHashMap)
                }

                val result = remoteDataSource.saveDataSource(0, data = paramsJson, resource = urlSave)
                when (result) {
                    is Result.Success -> {
                        result.data?.let {
                            // The response payload is returned as is, without Gson parsing.
                            return@withContext Result.Success(it)
                        }
                    }
                    else -> {
                        // Non-success responses return here, so the final Error line is reached
                        // only by a Success with null data.
                        return@withContext Result.Error(result.toString())
                    }
                }
                Result.Error(result.toString())
            }
        } catch (exception: Exception) {
            MainApplication.firebaseCrashlytics?.log(exception.toString())
            Result.Error(exception.toString())
        }
    }

    /**
     * Unlike the other methods, this one returns RenmefenResult, so the summary comes back typed
     * rather than as Any.
     */
    override suspend fun getExamSummary(resourceId: Int?, typeOfExam: String?): RenmefenResult<ExamSummary> {
        return try {
            withContext(ioDispatcher) {
                // A null resourceId sends a null resource to the data source, as in the other
                // methods.
                val urlSummary = resourceId?.let { getUrlSummaryByTypeOfExam(it, typeOfExam) }
                val result = remoteDataSource.getDataSource(0, resource = urlSummary)
                when (result) {
                    is Result.Success -> {
                        result.data?.let {
                            val jsonToParse = it.toString()
                            return@withContext RenmefenResult.Success(Gson().fromJson(jsonToParse, ExamSummary::class.java))
                        }
                    }
                    else -> {}
                }
                RenmefenResult.Error(result.toString())
            }
        } catch (exception: Exception) {
            MainApplication.firebaseCrashlytics?.log(exception.toString())
            RenmefenResult.Error(exception.toString())
        }
    }

    override suspend fun sendReviewCourse(
        courseId: Int?,
        comment: String?,
        ratingTeacher: Int,
        ratingContent: Int
    ): Result<Any> {
        return try {
            withContext(ioDispatcher) {
                // The review body holds course, comment, teacher_score and content_score; it is
                // built only when courseId is non-null, while the ratings are sent as given.
                val paramsjson = courseId?.let {
                    val gson= Gson()
                    val params = hashMapOf<String, Any?>()
                    params[COURSE] = it
                    params[COMMENT] = comment
                    params[TEACHER_SCORE] = ratingTeacher
                    params[CONTENT_SCORE] = ratingContent

                    return@let gson.toJson(params)
                }

                // Reviews go to a fixed path whatever the exam type.
                val response = remoteDataSource.saveDataSource(0, data = paramsjson, resource = "v4/reviews/courses")
                when(response) {
                    is Result.Success -> {
                        response.data?.let {
                            return@withContext Result.Success(it)
                        }
                    }
                    else -> {
                        return@withContext Result.Error(response.toString())
                    }
                }
                Result.Error(response.toString())
            }
        } catch (exception: Exception) {
            MainApplication.firebaseCrashlytics?.log(exception.toString())
            Result.Error(exception.toString())
        }
    }

    /**
     * Yields the questions path, e.g. resourceId 42 with the course type gives v3/userexams/42/;
     * an unrecognised type makes validateTypeOfExam return null, and the elvis turns that into an
     * empty string.
     */
    private fun getUrlQuestionsByTypeOfExam(resourceId: Int, typeOfExam: String?) = (validateTypeOfExam(
        typeOfExam = typeOfExam,
        functionCourseType = {
            return@validateTypeOfExam "v3/userexams/$resourceId/"
        },
        functionLearningPathType = {
            return@validateTypeOfExam "v3/userexams-learning-paths/$resourceId/"
        }
    ) as? String) ?: ""

    /**
     * Same selection as the questions path but ending in answer with no trailing slash, e.g.
     * v3/userexams-learning-paths/42/answer.
     */
    private fun getUrlAnswerQuestionByTypeOfExam(resourceId: Int, typeOfExam: String?) = (validateTypeOfExam(
        typeOfExam = typeOfExam,
        functionCourseType = {
            return@validateTypeOfExam "v3/userexams/$resourceId/answer"
        },
        functionLearningPathType = {
            return@validateTypeOfExam "v3/userexams-learning-paths/$resourceId/answer"
        }
    ) as? String) ?: ""

    private fun getUrlSummaryByTypeOfExam(resourceId: Int, typeOfExam: String?) = (validateTypeOfExam(
        typeOfExam = typeOfExam,
        functionCourseType = {
            return@validateTypeOfExam "v3/userexams/$resourceId/summary/"
        },
        functionLearningPathType = {
            return@validateTypeOfExam "v3/userexams-learning-paths/$resourceId/summary/"
        }
    ) as? String) ?: ""

    companion object {
        /**
         * JSON keys used in the answer and review request bodies.
         */
        const val QUESTION_ID = "question_id"
        const val ANSWER_ID = "answer_id"
        const val COURSE = "course"
        const val COMMENT = "comment"
        const val TEACHER_SCORE = "teacher_score"
        const val CONTENT_SCORE = "content_score"

        /**
         * Runs only the lambda that matches the exam type, compared against the COURSE and
         * LEARNING_PATH type values; any other value, null included, returns null without calling
         * either lambda. The result is Any?, so callers cast it, as the URL builders and the fail
         * screen's button label do.
         */
        fun validateTypeOfExam(
            typeOfExam: String?,
            functionCourseType: () -> Any?,
            functionLearningPathType: () -> Any?
        ): Any? {
            return if(typeOfExam == ExamTypes.COURSE.type) {
                functionCourseType()
            } else if (typeOfExam == ExamTypes.LEARNING_PATH.type) {
                functionLearningPathType()
            } else {
                null
            }
        }
    }
}
