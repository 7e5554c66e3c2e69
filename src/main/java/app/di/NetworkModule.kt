/*
 * Wires the HTTP stack: a lenient Gson and an OkHttpClient with a disk cache, a response
 * interceptor and fixed timeouts feed one Retrofit builder, which creates the ApiService
 * implementation. The base URL is read from a system property each time it is used, so the
 * property must be set before the first Retrofit is built. None of these providers is scoped, so
 * every request for one of them runs it again.
 */
package app.di

import android.app.Application
import android.content.Context
import api.ApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    private const val TIMEOUT = 20L

    /**
     * The wallpaper API's address, and the first image root AmobearApp stores; a run points both
     * elsewhere with -Dwallpaper.api.url=http://127.0.0.1:8080/ (the stand-in server in stubs/).
     */
    val baseUrl: String
        get() = System.getProperty("wallpaper.api.url", "https://api.wallpapers.example/cutecatwp/")

    @Provides
    fun provideContext(app: Application): Context = app.applicationContext

 @Provides
    fun provideGson(): Gson = GsonBuilder()
        .setLenient().create()

    @Provides
    fun provideOkHttpClient(
        @ApplicationContext context: Context
    ): OkHttpClient {
        val cacheDir = File(context.cacheDir, "http-cache")
        // 10 * 1024 * 1024 = 10,485,760 bytes, which caps the "http-cache" directory under the
        // app's cache dir at 10 MiB.
        val cacheSize = 10L * 1024 * 1024
        val cache = Cache(cacheDir, cacheSize)
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(ResponseInterceptor())
            .cache(cache)
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .protocols(listOf<Protocol>(Protocol.HTTP_1_1))
            .build()

    }

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
