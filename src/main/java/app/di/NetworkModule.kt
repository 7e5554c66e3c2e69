package app.di

import ac.a0_2
import ac.c_2
import ac.z_2
import android.app.Application
import android.content.Context
import api.LocalService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import rc.u_2

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Seconds, passed to two builder calls with TimeUnit.SECONDS.
     */
    private const val TIMEOUT = 20L

    /**
     * Unscoped; always hands out the application context, never an activity.
     */
    @Provides
    fun provideContext(app: Application): Context = app.applicationContext

 /**
  * Lenient parsing lets Gson accept JSON that strict mode would reject.
  */
 @Provides
    fun provideGson(): Gson = GsonBuilder()
        .setLenient().create()

    @Provides
    fun provideOkHttpClient(
        @ApplicationContext context: Context
    ): z_2 {
        val cacheDir = File(context.cacheDir, "http-cache")
        // 10 * 1024 * 1024 = 10,485,760 bytes on disk under cacheDir/http-cache.
        val cacheSize = 10L * 1024 * 1024
        val cache = c_2(cacheDir, cacheSize)
        // Only HTTP/1.1 is listed as an allowed protocol; ResponseInterceptor is added before the
        // cache is set.
        return z_2.a_2()
            .O(true)
            .b(ResponseInterceptor())
            .d(cache)
            .e(TIMEOUT, TimeUnit.SECONDS)
            .N(TIMEOUT, TimeUnit.SECONDS)
            .L(listOf<a0_2>(a0_2.HTTP_1_1))
            .c()

    }

    /**
     * Unscoped, so every injection builds a new instance over the injected client and Gson.
     */
    @Provides
    fun provideRetrofit(okHttpClient: z_2, gson: Gson): u_2 {
        return u_2.b_2()
            .c("https://api.wallpapers.example/cutecatwp/")
            .f(okHttpClient)
            .a(sc.a_2.f(gson))
            .d()
    }

    @Provides
    fun provideApiService(retrofit: u_2): LocalService = retrofit.b(LocalService::class.java)
}
