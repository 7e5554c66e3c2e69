package com.core.adslib.sdk;

public final class BuildConfig {
}
