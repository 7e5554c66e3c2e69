// Stand-in for the ad SDK's generated protobuf messages NativeConfiguration, RequestPolicy, RequestRetryPolicy,
// RequestTimeoutPolicy and DiagnosticEventsConfiguration, which no registry serves; only what the gateway/v1 DSLs call.
package gateway.v1

object NativeConfigurationOuterClass {
  class DiagnosticEventsConfiguration

  /**
   * These classes compare by identity, unlike generated messages, which compare field values.
   */
  class RequestRetryPolicy(val maxRetries: Int, val backoffMultiplier: Float, val initialDelay: Int, val exponentialBackoff: Boolean) {
    /**
     * Public constructors here, where generated code gives out builders only through static
     * factories such as newBuilder().
     */
    class Builder {
      private var maxRetries = 0
      private var backoffMultiplier = 0f
      private var initialDelay = 0
      private var exponentialBackoff = false
      fun setMaxRetries(value: Int) = apply { maxRetries = value }
      fun setBackoffMultiplier(value: Float) = apply { backoffMultiplier = value }
      fun setInitialDelay(value: Int) = apply { initialDelay = value }
      fun setExponentialBackoff(value: Boolean) = apply { exponentialBackoff = value }
      fun build() = RequestRetryPolicy(maxRetries, backoffMultiplier, initialDelay, exponentialBackoff)
    }
  }

  class RequestTimeoutPolicy(val connectTimeout: Int, val readTimeout: Int, val writeTimeout: Int) {
    class Builder {
      private var connectTimeout = 0
      private var readTimeout = 0
      private var writeTimeout = 0
      fun setConnectTimeout(value: Int) = apply { connectTimeout = value }
      fun setReadTimeout(value: Int) = apply { readTimeout = value }
      fun setWriteTimeout(value: Int) = apply { writeTimeout = value }
      fun build() = RequestTimeoutPolicy(connectTimeout, readTimeout, writeTimeout)
    }
  }

  class RequestPolicy(val retryPolicy: RequestRetryPolicy?, val timeoutPolicy: RequestTimeoutPolicy?) {
    class Builder {
      /**
       * Unset sub-messages build as null, here and in NativeConfiguration's builder, where
       * generated getters return default instances.
       */
      private var retryPolicy: RequestRetryPolicy? = null
      private var timeoutPolicy: RequestTimeoutPolicy? = null
      fun setRetryPolicy(value: RequestRetryPolicy) = apply { retryPolicy = value }
      fun setTimeoutPolicy(value: RequestTimeoutPolicy) = apply { timeoutPolicy = value }
      fun build() = RequestPolicy(retryPolicy, timeoutPolicy)
    }
  }

  class NativeConfiguration(
    val requestPolicy: RequestPolicy?, val diagnosticEvents: DiagnosticEventsConfiguration?,
    val eventRequestPolicy: RequestPolicy?, val fallbackRequestPolicy: RequestPolicy?, val operativeRequestPolicy: RequestPolicy?
  ) {
    class Builder {
      private var requestPolicy: RequestPolicy? = null
      private var diagnosticEvents: DiagnosticEventsConfiguration? = null
      private var eventRequestPolicy: RequestPolicy? = null
      private var fallbackRequestPolicy: RequestPolicy? = null
      private var operativeRequestPolicy: RequestPolicy? = null
      fun setRequestPolicy(value: RequestPolicy) = apply { requestPolicy = value }
      fun setDiagnosticEvents(value: DiagnosticEventsConfiguration) = apply { diagnosticEvents = value }
      fun setEventRequestPolicy(value: RequestPolicy) = apply { eventRequestPolicy = value }
      fun setFallbackRequestPolicy(value: RequestPolicy) = apply { fallbackRequestPolicy = value }
      fun setOperativeRequestPolicy(value: RequestPolicy) = apply { operativeRequestPolicy = value }
      fun build() = NativeConfiguration(requestPolicy, diagnosticEvents, eventRequestPolicy, fallbackRequestPolicy, operativeRequestPolicy)
    }
  }
}
