/*
 * Builds InaRepositoryImpl for Dagger. It keeps a provider of InaNetworkDataSource, and each get()
 * takes a data source from it and hands it to newInstance, which calls the repository constructor.
 */
package io.github.ralmerex.data.repository;

import dagger.internal.Factory;

import io.github.ralmerex.network.InaNetworkDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InaRepositoryImpl_Factory implements Factory<InaRepositoryImpl> {
  private final Provider<InaNetworkDataSource> networkProvider;

  public InaRepositoryImpl_Factory(Provider<InaNetworkDataSource> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public InaRepositoryImpl get() {
    // A data source is requested on every call, so whether repositories share one depends on the
    // provider's scope, not on this factory.
    return newInstance(networkProvider.get());
  }

  public static InaRepositoryImpl_Factory create(
      Provider<InaNetworkDataSource> networkProvider) {
    return new InaRepositoryImpl_Factory(networkProvider);
  }

  public static InaRepositoryImpl newInstance(InaNetworkDataSource network) {
    return new InaRepositoryImpl(network);
  }
}
