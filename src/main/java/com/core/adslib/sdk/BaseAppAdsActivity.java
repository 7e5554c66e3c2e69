/*
 * Base activity that builds a non-cancelable, full-screen loading dialog in onCreate. Subclasses
 * show it, optionally with a message, while an ad loads and dismiss it afterwards. The dialog and
 * text fields stay null until setupLoadingDialog runs, and the show and dismiss methods then do
 * nothing.
 */
package com.core.adslib.sdk;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAppAdsActivity extends AppCompatActivity {
    public AlertDialog loadingDialog;
    public AlertDialog.Builder builder2;
    public TextView contentView;
    public TextView titleView;

    public final void setupLoadingDialog() {
        // The dialog uses this library's theme and loading layout, and the title and content text
        // views are kept from that layout.
        this.builder2 = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        View inflate = getLayoutInflater().inflate(R.layout.layout_dialog_loading_ads, null);
        this.builder2.setView(inflate);
        this.builder2.setCancelable(false);
        this.titleView = (TextView) inflate.findViewById(R.id.title);
        this.contentView = (TextView) inflate.findViewById(R.id.tv_content_show_ads);
        this.loadingDialog = this.builder2.create();
        Window window = this.loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.corner_dialog);
            try {
                // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
                window.setLayout(-1, -1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissLoadingDialog() {
        try {
            AlertDialog alertDialog = this.loadingDialog;
            // Dismisses only a dialog that is showing; exceptions from show or dismiss are
            // printed, not thrown.
            if (alertDialog != null && alertDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingDialog() {
        try {
            AlertDialog alertDialog = this.loadingDialog;
            if (alertDialog != null) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The content text is made visible and set before the dialog is shown; without setup only the
     * show attempt runs, and it does nothing.
     */
    public void showLoadingMessage(String message) {
        TextView textView = this.contentView;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            this.contentView.setText(message);
        }
        showLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built after super.onCreate, so the theme and the layout inflater are
        // ready.
        setupLoadingDialog();
    }
}
