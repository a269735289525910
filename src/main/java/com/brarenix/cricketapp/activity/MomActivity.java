/*
 * Starts MomImageTask with this activity as its StringCallback, so onStringResult receives an
 * image URL. That URL is loaded into the main view with Picasso, fitted and center-cropped. The
 * share icon is wired to MomShareListener. saveImage turns the bitmap an ImageView currently shows
 * into a PNG file and returns that file's Uri.
 */
package com.brarenix.cricketapp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.callbacks.StringCallback;
import com.brarenix.cricketapp.task.MomImageTask;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows an image whose URL comes back from MomImageTask through StringCallback. Sharing works
 * from whatever image the view currently holds.
 */
public class MomActivity extends AppCompatActivity implements StringCallback {
    ImageView momImageView;
    Context context;
    boolean connected;
    String imageUrl;
    private ImageView shareImageView;

    public Uri saveImage(ImageView imageView) {
        Uri imageUri = null;
        // Returns null when the view's drawable is missing or is not a BitmapDrawable, and also
        // when writing the file throws IOException.
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmapImage = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            try {
                // The millisecond timestamp gives each save a new file name, so repeated shares do
                // not overwrite each other. PNG is lossless, so the quality value 90 has no
                // effect.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();
                imageUri = Uri.fromFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return imageUri;
    }

    @Override
    public void onStringResult(String string) {
        imageUrl = string;
        // imageUrl is stored even when it is null or empty, but only a non-empty URL starts a
        // load. Otherwise the view keeps what it already shows.
        if (string != null && string.length() != 0) {
            Picasso.with(getApplicationContext())
                    .load(string)
                    .fit()
                    .centerCrop()
                    .into(momImageView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mom);
        context = this;
        momImageView = (ImageView) findViewById(R.id.mom_imageView);
        shareImageView = (ImageView) findViewById(R.id.share_imageView);

        MomImageTask task = new MomImageTask(context);
        // The callback is attached before execute, so it is in place before any result can be
        // delivered.
        task.callback = MomActivity.this;
        task.execute();
        shareImageView.setOnClickListener(new MomShareListener(this));
    }

}
