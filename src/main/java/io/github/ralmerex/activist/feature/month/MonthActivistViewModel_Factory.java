/*
 * Builds MonthActivistViewModel instances for Dagger. The factory keeps a provider of
 * InaRepository, and on each get() it obtains a repository and passes it to newInstance, which
 * invokes the constructor.
 */
package io.github.ralmerex.activist.feature.month;

import dagger.internal.Factory;

import io.github.ralmerex.data.repository.InaRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthActivistViewModel_Factory implements Factory<MonthActivistViewModel> {
  private final Provider<InaRepository> repositoryProvider;

  public MonthActivistViewModel_Factory(Provider<InaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MonthActivistViewModel get() {
    // The repository provider is consulted per call, so whether several view models share one
    // repository depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MonthActivistViewModel_Factory create(
      Provider<InaRepository> repositoryProvider) {
    return new MonthActivistViewModel_Factory(repositoryProvider);
  }

  public static MonthActivistViewModel newInstance(InaRepository repository) {
    return new MonthActivistViewModel(repository);
  }
}
