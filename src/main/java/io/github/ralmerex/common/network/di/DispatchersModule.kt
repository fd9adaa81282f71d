package io.github.ralmerex.common.network.di

import dagger.Module
import dagger.Provides
import io.github.ralmerex.common.network.Dispatcher
import io.github.ralmerex.common.network.InaDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {
  @Provides
  @Dispatcher(InaDispatchers.IO)
  fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
