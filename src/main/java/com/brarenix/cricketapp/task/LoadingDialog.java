/*
 * Shows a progress dialog with a transparent window, whose content is a frame animation from a
 * custom layout in place of the stock spinner. onCreate inflates the layout and keeps the
 * AnimationDrawable from its ImageView background. show starts that animation and dismiss stops
 * it. Dialog.show runs onCreate on first display, so the animation exists before start is called.
 */
package com.brarenix.cricketapp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.brarenix.cricketapp.R;

public class LoadingDialog extends ProgressDialog {

    private AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context);
        // Clears the default dialog frame so only the custom layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        animation.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_custom_progress_dialog);

        ImageView animationView = findViewById(R.id.animation);
        animationView.setBackgroundResource(R.drawable.custom_progress_animation);
        // The background must be set first; getBackground then returns the AnimationDrawable that
        // show and dismiss drive.
        animation = (AnimationDrawable) animationView.getBackground();
    }

    @Override
    public void show() {
        super.show();
        animation.start();
    }
}
