/*
 * Builds LiveConnectionHandler objects that need no dependencies: get() and newInstance() each
 * return a new handler, and create() returns one shared factory.
 */
package com.renmefen.data.remote.models.live;

import ea.a_2;

public final class LiveConnectionHandler_Factory implements a_2<LiveConnectionHandler> {
  @Override
  public LiveConnectionHandler get() {
    return newInstance();
  }

  public static LiveConnectionHandler_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LiveConnectionHandler newInstance() {
    return new LiveConnectionHandler();
  }

  public static final class InstanceHolder {
    /**
     * Set once when InstanceHolder is first loaded, so repeated create() calls reuse this one
     * factory instead of allocating new ones.
     */
    private static final LiveConnectionHandler_Factory INSTANCE = new LiveConnectionHandler_Factory();

    private InstanceHolder() {
    }

    public static LiveConnectionHandler_Factory getInstance() {
      return INSTANCE;
    }
  }
}
