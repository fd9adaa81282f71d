/*
 * Builds InaNetworkDataSourceImpl for Dagger from two providers: a kotlinx.serialization Json
 * instance and an OkHttp Call.Factory. get() pulls one value from each and passes them to
 * newInstance, which calls the constructor. create() and the public constructor wire the same two
 * providers.
 */
package io.github.ralmerex.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.Call;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InaNetworkDataSourceImpl_Factory implements Factory<InaNetworkDataSourceImpl> {
  private final Provider<Json> networkJsonProvider;

  // Typed as Call.Factory rather than a concrete client, so any OkHttp call factory the graph
  // provides can be supplied.
  private final Provider<Call.Factory> okhttpCallFactoryProvider;

  public InaNetworkDataSourceImpl_Factory(Provider<Json> networkJsonProvider,
      Provider<Call.Factory> okhttpCallFactoryProvider) {
    this.networkJsonProvider = networkJsonProvider;
    this.okhttpCallFactoryProvider = okhttpCallFactoryProvider;
  }

  @Override
  public InaNetworkDataSourceImpl get() {
    // Arguments are taken in constructor order, Json first and call factory second, and both
    // providers are asked again on every call.
    return newInstance(networkJsonProvider.get(), okhttpCallFactoryProvider.get());
  }

  public static InaNetworkDataSourceImpl_Factory create(Provider<Json> networkJsonProvider,
      Provider<Call.Factory> okhttpCallFactoryProvider) {
    return new InaNetworkDataSourceImpl_Factory(networkJsonProvider, okhttpCallFactoryProvider);
  }

  public static InaNetworkDataSourceImpl newInstance(Json networkJson,
      Call.Factory okhttpCallFactory) {
    return new InaNetworkDataSourceImpl(networkJson, okhttpCallFactory);
  }
}
