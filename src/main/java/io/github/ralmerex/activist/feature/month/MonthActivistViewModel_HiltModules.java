/*
 * Registers MonthActivistViewModel with Hilt. BindsModule, in ViewModelComponent, places the view
 * model in the ViewModel map keyed by its fully qualified class name. KeyModule, in
 * ActivityRetainedComponent, adds that same name to the key set. The @StringKey value and the
 * string from KeyModule.provide() have to stay identical.
 */
package io.github.ralmerex.activist.feature.month;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthActivistViewModel_HiltModules {
  private MonthActivistViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.github.ralmerex.activist.feature.month.MonthActivistViewModel")
    public abstract ViewModel binds(MonthActivistViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    static String key() {
      // Routes through the factory's provide() so the name passes a non-null check before it
      // enters the set.
      return MonthActivistViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    @SuppressWarnings("unchecked")
    public static String provide() {
      return "io.github.ralmerex.activist.feature.month.MonthActivistViewModel";
    }
  }
}
