/*
 * Builds HomeViewModel instances for Dagger from three providers: a SavedStateHandle, an
 * InaRepository and the Application. get() pulls one value from each provider and hands them to
 * newInstance, which passes them straight to the constructor. create() and the public constructor
 * are two equivalent ways to wire the providers.
 */
package io.github.ralmerex.activist.feature.home;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.github.ralmerex.data.repository.InaRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InaRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InaRepository> repositoryProvider, Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeViewModel get() {
    // Values are fetched in constructor order: handle, repository, application. Every provider is
    // consulted on each call, so how each dependency is scoped is decided by its provider, not by
    // this factory.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InaRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new HomeViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicationProvider);
  }

  public static HomeViewModel newInstance(SavedStateHandle savedStateHandle,
      InaRepository repository, Application application) {
    return new HomeViewModel(savedStateHandle, repository, application);
  }
}
