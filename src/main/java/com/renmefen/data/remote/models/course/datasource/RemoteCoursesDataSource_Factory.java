/*
 * Supplies RemoteCoursesDataSource objects that combine a CoursesApi and a MaterialsApi. The two
 * a_2 fields are read in get(), in declaration order, and their results go to newInstance, which
 * constructs the data source directly.
 */
package com.renmefen.data.remote.models.course.datasource;

import com.renmefen.data.remote.apis.CoursesApi;
import com.renmefen.data.remote.apis.MaterialsApi;

import ea.a_2;

public final class RemoteCoursesDataSource_Factory implements a_2<RemoteCoursesDataSource> {
  private final a_2<CoursesApi> coursesApiProvider;

  private final a_2<MaterialsApi> materialsApiProvider;

  public RemoteCoursesDataSource_Factory(a_2<CoursesApi> coursesApiProvider,
      a_2<MaterialsApi> materialsApiProvider) {
    this.coursesApiProvider = coursesApiProvider;
    this.materialsApiProvider = materialsApiProvider;
  }

  @Override
  public RemoteCoursesDataSource get() {
    // Each call builds a new data source; the APIs it receives are whatever the two providers
    // return at that moment.
    return newInstance(coursesApiProvider.get(), materialsApiProvider.get());
  }

  public static RemoteCoursesDataSource_Factory create(
      a_2<CoursesApi> coursesApiProvider,
      a_2<MaterialsApi> materialsApiProvider) {
    return new RemoteCoursesDataSource_Factory(coursesApiProvider, materialsApiProvider);
  }

  /**
   * The two parameter types differ, so passing them in the wrong order is a compile error rather
   * than a silent mix-up.
   */
  public static RemoteCoursesDataSource newInstance(CoursesApi coursesApi,
      MaterialsApi materialsApi) {
    return new RemoteCoursesDataSource(coursesApi, materialsApi);
  }
}
