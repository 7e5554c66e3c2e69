/*
 * Listener that ties one source id to one callback: onClick forwards that fixed id with the
 * clicked view, so a single ClickCallback can serve many views and tell them apart by id.
 */
package callback;

import android.view.View;

/**
 * A click listener that a binding hands to its views: each click is passed back to the binding with
 * the source id it was made with, the way data binding's generated listeners do.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Must be non-null, since onClick calls it without a check.
     */
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
