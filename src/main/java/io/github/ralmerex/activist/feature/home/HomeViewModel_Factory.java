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

  private final Provider<Application> applicatoinProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InaRepository> repositoryProvider, Provider<Application> applicatoinProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicatoinProvider = applicatoinProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), applicatoinProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InaRepository> repositoryProvider, Provider<Application> applicatoinProvider) {
    return new HomeViewModel_Factory(savedStateHandleProvider, repositoryProvider, applicatoinProvider);
  }

  public static HomeViewModel newInstance(SavedStateHandle savedStateHandle,
      InaRepository repository, Application applicatoin) {
    return new HomeViewModel(savedStateHandle, repository, applicatoin);
  }
}
