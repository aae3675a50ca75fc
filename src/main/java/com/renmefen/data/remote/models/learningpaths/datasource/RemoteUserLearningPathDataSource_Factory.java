/*
 * Supplies RemoteUserLearningPathDataSource objects built from a LearningPathsApi and a
 * CoursesApi. get() pulls both from their a_2 fields and hands them to newInstance, which
 * constructs the data source.
 */
package com.renmefen.data.remote.models.learningpaths.datasource;

import com.renmefen.data.remote.apis.CoursesApi;
import com.renmefen.data.remote.apis.LearningPathsApi;

import ea.a_2;

public final class RemoteUserLearningPathDataSource_Factory implements a_2<RemoteUserLearningPathDataSource> {
  private final a_2<LearningPathsApi> learningPathsApiProvider;

  private final a_2<CoursesApi> coursesApiProvider;

  public RemoteUserLearningPathDataSource_Factory(
      a_2<LearningPathsApi> learningPathsApiProvider,
      a_2<CoursesApi> coursesApiProvider) {
    // The fields are stored in the order learning paths then courses, which is also the order
    // get() resolves them and the constructor expects them.
    this.learningPathsApiProvider = learningPathsApiProvider;
    this.coursesApiProvider = coursesApiProvider;
  }

  @Override
  public RemoteUserLearningPathDataSource get() {
    // Each call creates a new instance; whether the APIs are shared with other data sources is
    // decided by the providers.
    return newInstance(learningPathsApiProvider.get(), coursesApiProvider.get());
  }

  public static RemoteUserLearningPathDataSource_Factory create(
      a_2<LearningPathsApi> learningPathsApiProvider,
      a_2<CoursesApi> coursesApiProvider) {
    return new RemoteUserLearningPathDataSource_Factory(learningPathsApiProvider, coursesApiProvider);
  }

  /**
   * The learning paths API comes first here, unlike RemoteCoursesDataSource_Factory where
   * CoursesApi leads, so keep the order when editing either.
   */
  public static RemoteUserLearningPathDataSource newInstance(LearningPathsApi learningPathsApi,
      CoursesApi coursesApi) {
    return new RemoteUserLearningPathDataSource(learningPathsApi, coursesApi);
  }
}
