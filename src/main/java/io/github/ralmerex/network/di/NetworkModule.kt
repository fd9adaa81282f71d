/*
 * Hilt singleton bindings: one Json that ignores unknown keys, so extra fields in a response do
 * not fail decoding, and one OkHttpClient exposed only as Call.Factory.
 */
package io.github.ralmerex.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * The Json and the call factory that InaNetworkDataSourceImpl is built with.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
  @Provides
  @Singleton
  fun providesNetworkJson(): Json = Json { ignoreUnknownKeys = true }

  @Provides
  @Singleton
  fun okHttpCallFactory(): Call.Factory = OkHttpClient.Builder().build()
}
