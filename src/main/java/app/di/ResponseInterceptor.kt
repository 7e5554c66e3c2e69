/*
 * An OkHttp interceptor with no behaviour of its own: it adds nothing to the chain, and an
 * exception thrown further down passes straight back to the caller.
 */
package app.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The application interceptor NetworkModule puts first on the client; it hands each request on
 * and returns the response unchanged.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
