/*
 * Dialog-based loading indicator. The static show method builds it with the ProgressHUD style and
 * the progress_hud_lib layout, hides or fills the message text, applies the cancel settings,
 * centres it with a light dim and shows it. The spinner image's frame animation starts once the
 * window's focus changes, and setMessage can reveal and update the text later.
 */
package com.belnora.evo.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnora.evo.R;

public class ProgressHUD extends Dialog {
    public ProgressHUD(Context context) {
        super(context);
    }
    public ProgressHUD(Context context, int theme) {
        super(context, theme);
    }


    public static ProgressHUD show(Context mContext, CharSequence message, boolean indeterminate, boolean cancelable,
                                   final DialogInterface.OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(mContext, R.style.ProgressHUD);

        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_hud_lib);
        // A null or empty message hides the text view entirely, leaving only the spinner.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView)dialog.findViewById(R.id.message);
            txt.setText(message);
        }

        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        // Gravity is written straight into the window's attribute object, which is then fetched
        // again to set dimAmount, and setAttributes applies both. A dim of 0.2 darkens the content
        // behind only lightly: 0 is no dim and 1 is fully dark.
        dialog.getWindow().getAttributes().gravity= Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount=0.2f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        return dialog;
    }


//    Start the animation after dialog has been showed;

    public void onWindowFocusChanged(boolean hasFocus){
        // Runs on every focus change, gained or lost. The background of spinnerImageView must be
        // an AnimationDrawable, or the cast fails.
        ImageView imageView = (ImageView)findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }


    public void setMessage(CharSequence message)
    {
        // Null or empty text is ignored, so any message already shown stays. Otherwise the view
        // that show may have hidden is made visible again.
        if (message != null && message.length() > 0)
        {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView)findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

}
