/*
 * Sets a TextView to scroll its text along one marquee line.
 */
package com.core.adslib.sdk;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtils {
    public static void enableMarquee(TextView textView){
        textView.setFocusable(true);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Marquee animation runs only while the view is selected or focused.
        textView.setSelected(true);
        textView.setSingleLine(true);
        textView.setFocusableInTouchMode(true);
    }
}
