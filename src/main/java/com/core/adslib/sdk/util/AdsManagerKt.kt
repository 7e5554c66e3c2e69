package com.core.adslib.sdk.util
