/*
 * Builds RemoteMaterialDataSource objects by delegating get() to newInstance() with a MaterialsApi
 * freshly requested from the stored supplier.
 */
package com.renmefen.data.remote.models.material.datasource;

import com.renmefen.data.remote.apis.MaterialsApi;

import ea.a_2;

public final class RemoteMaterialDataSource_Factory implements a_2<RemoteMaterialDataSource> {
  private final a_2<MaterialsApi> materialsApiProvider;

  public RemoteMaterialDataSource_Factory(
      a_2<MaterialsApi> materialsApiProvider) {
    this.materialsApiProvider = materialsApiProvider;
  }

  @Override
  public RemoteMaterialDataSource get() {
    // A new data source is created on every call; this factory keeps no cached instance, so any
    // sharing is up to the caller.
    return newInstance(materialsApiProvider.get());
  }

  public static RemoteMaterialDataSource_Factory create(
      a_2<MaterialsApi> materialsApiProvider) {
    return new RemoteMaterialDataSource_Factory(materialsApiProvider);
  }

  public static RemoteMaterialDataSource newInstance(MaterialsApi materialsApi) {
    return new RemoteMaterialDataSource(materialsApi);
  }
}
