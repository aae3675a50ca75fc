package com.renmefen.data.local.cache.newhome.schools.datasource

import com.renmefen.data.local.cache.newhome.schools.NewSchoolDao
import com.renmefen.data.remote.mappers.toDomain
import com.renmefen.data.remote.mappers.toEntity
import com.renmefen.domain.models.schooldetail.NewSchoolsDetail

class LocalSchoolDetailDataSource(
    private val newSchoolDao: NewSchoolDao
) {
    /**
     * A cache miss gives null, because the mapper runs only on a row that was found.
     */
    suspend fun getSchoolDetail(schoolId: String): NewSchoolsDetail? {
        return newSchoolDao.getSchoolDetail(schoolId)?.toDomain()
    }

    suspend fun insertSchoolDetail(schoolsDetail: NewSchoolsDetail) {
        newSchoolDao.insertSchoolAndLearningPaths(schoolsDetail.toEntity())
    }
}
