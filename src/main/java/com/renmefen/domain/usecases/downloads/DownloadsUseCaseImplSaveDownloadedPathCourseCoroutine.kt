package com.renmefen.domain.usecases.downloads

import com.renmefen.domain.model.course.Course

// Loads the stored course while saving a material's downloaded path
private suspend fun DownloadsUseCaseImpl.courseCoroutine(courseId: Int): Course? = getStoredCourse(courseId)
