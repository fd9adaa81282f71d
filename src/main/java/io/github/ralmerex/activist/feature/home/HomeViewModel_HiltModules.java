/*
 * Registers HomeViewModel with Hilt. BindsModule, in ViewModelComponent, maps the view model under
 * its fully qualified class name, and KeyModule, in ActivityRetainedComponent, contributes the
 * same name to the view model key set.
 */
package io.github.ralmerex.activist.feature.home;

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
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.github.ralmerex.activist.feature.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "io.github.ralmerex.activist.feature.home.HomeViewModel";
    }
  }
}
