/*
 * Supplies FakeInaNetworkDataSource objects through Dagger's Factory interface: it holds three
 * providers and, on each get call, pulls a coroutine dispatcher, a Json instance and a
 * FakeAssetManager from them and hands them to the constructor via newInstance.
 */
package io.github.ralmerex.network.fake;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class FakeInaNetworkDataSource_Factory implements Factory<FakeInaNetworkDataSource> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Json> networkJsonProvider;

  private final Provider<FakeAssetManager> assetsProvider;

  public FakeInaNetworkDataSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Json> networkJsonProvider, Provider<FakeAssetManager> assetsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.networkJsonProvider = networkJsonProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public FakeInaNetworkDataSource get() {
    // Every call asks each provider again, so whether the dispatcher, Json or asset manager are
    // shared between instances depends on those providers, not on this factory.
    return newInstance(ioDispatcherProvider.get(), networkJsonProvider.get(), assetsProvider.get());
  }

  public static FakeInaNetworkDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Json> networkJsonProvider,
      Provider<FakeAssetManager> assetsProvider) {
    return new FakeInaNetworkDataSource_Factory(ioDispatcherProvider, networkJsonProvider, assetsProvider);
  }

  /**
   * Takes dependencies that are already built, so a caller holding them can skip the providers;
   * the argument order matches the constructor.
   */
  public static FakeInaNetworkDataSource newInstance(CoroutineDispatcher ioDispatcher,
      Json networkJson, FakeAssetManager assets) {
    return new FakeInaNetworkDataSource(ioDispatcher, networkJson, assets);
  }
}
