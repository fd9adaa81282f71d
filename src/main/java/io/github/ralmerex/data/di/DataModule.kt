/*
 * Hilt singleton module that binds InaRepositoryImpl to InaRepository, so consumers inject the
 * interface while Hilt constructs the implementation.
 */
package io.github.ralmerex.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.github.ralmerex.data.repository.InaRepository
import io.github.ralmerex.data.repository.InaRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface DataModule {
  @Binds
  fun bindsInaRepository(inaRepository: InaRepositoryImpl): InaRepository
}
