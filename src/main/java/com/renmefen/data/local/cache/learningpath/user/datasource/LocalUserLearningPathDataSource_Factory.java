/*
 * Builds LocalUserLearningPathDataSource instances for dependency injection. It holds one provider
 * for each DAO, and get pulls a DAO from each provider, casts it, and passes both to newInstance.
 * create wraps the two providers, while newInstance builds the data source directly from DAOs.
 */
package com.renmefen.data.local.cache.learningpath.user.datasource;

import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDao;
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailDao;

import di.ReplaceCurrentLpsBlock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalUserLearningPathDataSource_Factory implements ReplaceCurrentLpsBlock {
  // The provider's get result is cast to UserLearningPathDao, so it must supply that type or get
  // throws ClassCastException.
  private final ReplaceCurrentLpsBlock userLearningPathDaoProvider;

  private final ReplaceCurrentLpsBlock userLearningPathDetailDaoProvider;

  public LocalUserLearningPathDataSource_Factory(
      ReplaceCurrentLpsBlock userLearningPathDaoProvider,
      ReplaceCurrentLpsBlock userLearningPathDetailDaoProvider) {
    this.userLearningPathDaoProvider = userLearningPathDaoProvider;
    this.userLearningPathDetailDaoProvider = userLearningPathDetailDaoProvider;
  }

  // Each call queries both providers afresh and builds a new data source, so whether the DAOs are
  // shared depends on the providers.
  @Override
  public LocalUserLearningPathDataSource get() {
    return newInstance((UserLearningPathDao) userLearningPathDaoProvider.get(),
        (UserLearningPathDetailDao) userLearningPathDetailDaoProvider.get());
  }

  public static LocalUserLearningPathDataSource_Factory create(
      ReplaceCurrentLpsBlock userLearningPathDaoProvider,
      ReplaceCurrentLpsBlock userLearningPathDetailDaoProvider) {
    return new LocalUserLearningPathDataSource_Factory(userLearningPathDaoProvider, userLearningPathDetailDaoProvider);
  }

  public static LocalUserLearningPathDataSource newInstance(UserLearningPathDao userLearningPathDao,
      UserLearningPathDetailDao userLearningPathDetailDao) {
    return new LocalUserLearningPathDataSource(userLearningPathDao, userLearningPathDetailDao);
  }
}
