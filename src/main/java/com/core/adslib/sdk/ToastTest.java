/*
 * Declares one static helper that accepts a context and a message string.
 */
package com.core.adslib.sdk;

import android.content.Context;

public class ToastTest {
    public static void showToast(Context activity, String message) {
    }
}
