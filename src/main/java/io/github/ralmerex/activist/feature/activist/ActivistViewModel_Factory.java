/*
 * Builds ActivistViewModel instances for Dagger. The factory keeps a provider of SavedStateHandle,
 * and each get() asks that provider for a handle and passes it to newInstance, which calls the
 * view model's constructor.
 */
package io.github.ralmerex.activist.feature.activist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivistViewModel_Factory implements Factory<ActivistViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ActivistViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ActivistViewModel get() {
    // The provider is asked again on every call rather than once up front, so whether instances
    // share a handle depends on the provider's scope.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ActivistViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ActivistViewModel_Factory(savedStateHandleProvider);
  }

  public static ActivistViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ActivistViewModel(savedStateHandle);
  }
}
