package app.model;

import com.pelnelia.aesthetic.wallpaper.AmobearApp;

/**
 * Single-method callback that receives the AmobearApp instance.
 */
public interface AppCreatedListener {
    void onAppCreated(AmobearApp app);
}
