/*
 * Opens ShortNewsActivity for one news item when its card is tapped.
 */
package com.brarenix.cricketapp.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenix.cricketapp.activity.ShortNewsActivity;
import com.brarenix.cricketapp.model.NewsItem;

// Handles the row being tapped
class NewsClickListener implements View.OnClickListener {

    final NewsAdapter adapter;
    /**
     * Fixed at construction, so the listener opens the item it was created with.
     */
    final NewsItem news;

    NewsClickListener(NewsAdapter adapter, NewsItem news) {
        this.adapter = adapter;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ShortNewsActivity.class);

        // ShortNewsActivity receives the item's id under the key "BlogNumber".
        intent.putExtra("BlogNumber", news.getId());

        adapter.context.startActivity(intent);
    }
}
