/*
 * Exposes the view model's key-set name as a Dagger Factory of String. Both get() and the static
 * provide() read KeyModule.provide() and reject a null result through checkNotNullFromProvides,
 * while create() hands out one shared instance.
 */
package io.github.ralmerex.activist.feature.activist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivistViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the single instance until create() first touches it, and JVM
  // class initialization makes that one-time build thread-safe.
  private static final class InstanceHolder {
    private static final ActivistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
