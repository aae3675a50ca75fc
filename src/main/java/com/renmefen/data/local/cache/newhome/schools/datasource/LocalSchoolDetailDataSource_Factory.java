/*
 * Supplies `LocalSchoolDetailDataSource` instances by asking another provider for a `NewSchoolDao`
 * on each `get()` and wrapping it in a fresh data source.
 */
package com.renmefen.data.local.cache.newhome.schools.datasource;

import com.renmefen.data.local.cache.newhome.schools.NewSchoolDao;

import inject.ReplaceCurrentLpsBlock;

public final class LocalSchoolDetailDataSource_Factory implements ReplaceCurrentLpsBlock {
  private final ReplaceCurrentLpsBlock newSchoolDaoProvider;

  public LocalSchoolDetailDataSource_Factory(ReplaceCurrentLpsBlock newSchoolDaoProvider) {
    this.newSchoolDaoProvider = newSchoolDaoProvider;
  }

  @Override
  public LocalSchoolDetailDataSource get() {
    // The provider's result is cast to `NewSchoolDao`, so a provider returning another type throws
    // `ClassCastException`. Every call builds a new instance.
    return newInstance((NewSchoolDao) newSchoolDaoProvider.get());
  }

  public static LocalSchoolDetailDataSource_Factory create(
      ReplaceCurrentLpsBlock newSchoolDaoProvider) {
    return new LocalSchoolDetailDataSource_Factory(newSchoolDaoProvider);
  }

  public static LocalSchoolDetailDataSource newInstance(NewSchoolDao newSchoolDao) {
    return new LocalSchoolDetailDataSource(newSchoolDao);
  }
}
