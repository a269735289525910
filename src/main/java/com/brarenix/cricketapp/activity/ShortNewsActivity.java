/*
 * Loads a page of news items with NewsLoadTask, which reports back through onListResult. The items
 * are appended to blogs, the list the FlipViewAdapter was built with, and the adapter is then told
 * to redraw. page and pageCount track paging, and ShortNewsFlipListener and ShortNewsShareListener
 * both receive this activity. The flip controller's pause and resume are forwarded from the
 * activity's own lifecycle methods.
 */
package com.brarenix.cricketapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.aphidmobile.flip.FlipViewController;
import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.adapter.FlipViewAdapter;
import com.brarenix.cricketapp.callbacks.ListCallback;
import com.brarenix.cricketapp.model.NewsItem;
import com.brarenix.cricketapp.task.NewsLoadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Flips through items loaded by NewsLoadTask. Items matching the "BlogNumber" extra are moved to
 * the front of the list.
 */
public class ShortNewsActivity extends AppCompatActivity implements ListCallback {
    Context context;
    /**
     * onListResult adds to this list rather than replacing it, then notifies the adapter that was
     * built with it.
     */
    ArrayList blogs = new ArrayList();
    ImageView blogImage;
    /**
     * Page number passed to the next NewsLoadTask. It is 1 for the first load and becomes 2 once
     * the first result arrives.
     */
    int page = 1;
    int position;
    boolean connected;
    private FlipViewController flipController;
    private FloatingActionButton shareButton;
    private FlipViewAdapter adapter;
    private String blogNumber;
    int pageCount;
    private Boolean firstLoad = true;

    /**
     * Returns null when the view's drawable is missing or is not a BitmapDrawable, or when writing
     * throws IOException. Otherwise it returns a file Uri to a PNG named with the current
     * milliseconds.
     */
    public Uri saveImage(ImageView im) {
        Uri imguri = null;
        if (im.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmapImage = ((BitmapDrawable) im.getDrawable()).getBitmap();
            try {
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();

                imguri = Uri.fromFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return imguri;
    }

    @Override
    public void onListResult(ArrayList result) {
        // Compares the item's id with the extra, ignoring case. Each match is inserted at index 0,
        // so when several items match, the last one ends up first.
        if (blogNumber != null) {
            // Example: blogNumber "12" and a result of ids [5, 12, 7] give blogs [12, 5, 7]. Id 5
            // is appended, id 12 is inserted at index 0, and id 7 is appended.
            for (Object blog : result) {
                NewsItem newsItem = (NewsItem) blog;
                if (newsItem.getId().equalsIgnoreCase(blogNumber)) {
                    blogs.add(0, newsItem);
                } else {
                    blogs.add(newsItem);
                }
            }
        } else {
            blogs.addAll(result);
        }
        // Called after both branches, so the flip view redraws from the grown list whether or not
        // the list was reordered.
        adapter.notifyDataSetChanged();
        // Only the first result sets pageCount from its first item's page count and moves page
        // from 1 to 2. An empty first result throws at get(0), and a non-numeric value throws
        // NumberFormatException.
        if (firstLoad) {
            firstLoad = false;
            NewsItem blog = (NewsItem) result.get(0);
            pageCount = Integer.parseInt(blog.getPageCount());
            page++;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_news);
        Intent intent = getIntent();
        blogNumber = intent.getStringExtra("BlogNumber");
        flipController = (FlipViewController) findViewById(R.id.flip_controller);
        shareButton = (FloatingActionButton) findViewById(R.id.fab_share);
        blogImage = (ImageView) findViewById(R.id.blog_imageView);
        context = this;
        // page is read here, while it is still 1, so this first task requests page 1.
        NewsLoadTask newsLoadTask = new NewsLoadTask(context, page);
        newsLoadTask.callback = this;
        newsLoadTask.execute();
        adapter = new FlipViewAdapter(getApplicationContext(), blogs);
        flipController.setAdapter(adapter);
        flipController.setOnViewFlipListener(new ShortNewsFlipListener(this));
        shareButton.setOnClickListener(new ShortNewsShareListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flip view is paused and resumed together with the activity.
        flipController.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        flipController.onResume();
    }


}
