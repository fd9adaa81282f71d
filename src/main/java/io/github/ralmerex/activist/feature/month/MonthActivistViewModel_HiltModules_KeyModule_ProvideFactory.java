/*
 * Exposes the month view model's key-set name as a Dagger Factory of String. get() and the static
 * provide() both read KeyModule.provide() and fail on null via checkNotNullFromProvides, and
 * create() returns a single shared instance.
 */
package io.github.ralmerex.activist.feature.month;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthActivistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthActivistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MonthActivistViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers creating the shared instance until create() is first called, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final MonthActivistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthActivistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
