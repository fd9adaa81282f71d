/*
 * Hilt singleton module that supplies Dispatchers.IO as the CoroutineDispatcher qualified by
 * Dispatcher(InaDispatchers.IO). An injection point must carry that same qualifier to receive it.
 */
package io.github.ralmerex.common.network.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import io.github.ralmerex.common.network.Dispatcher
import io.github.ralmerex.common.network.InaDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
  @Provides
  @Dispatcher(InaDispatchers.IO)
  fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
