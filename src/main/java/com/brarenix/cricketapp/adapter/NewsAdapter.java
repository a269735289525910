/*
 * Shows news headlines with images as cards in a RecyclerView. Each bind loads the item's image
 * with Picasso, sets the title, and installs a new NewsClickListener that carries the bound
 * NewsItem, so a tap opens that item. The card's tag is then set to its view holder.
 */
package com.brarenix.cricketapp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.model.NewsItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so NewsClickListener can start activities from it.
     */
    Context context;
    /**
     * The constructor replaces this empty list with the list it is given.
     */
    private ArrayList newsList = new ArrayList();
    private LayoutInflater inflater = null;

    public NewsAdapter(Context context, ArrayList newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_news, null);
        NewsViewHolder viewHolder = new NewsViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindNews((NewsViewHolder) viewHolder, position);
    }

    public void bindNews(NewsViewHolder viewHolder, final int position) {
        NewsItem news = (NewsItem) newsList.get(position);

        // The image load is skipped when the layout has no news_imageView.
        if(viewHolder.image != null) {
            Picasso.with(context).load(news.getImageUrl()).fit().into(viewHolder.image);
        }

        viewHolder.title.setText(news.getTitle());

        // A new listener on each bind ties the tap to the item now shown. It replaces the listener
        // the holder set on the card in its constructor.
        viewHolder.card.setOnClickListener(new NewsClickListener(this, news));

        viewHolder.card.setTag(viewHolder);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        public TextView title;
        public CardView card;

        public NewsViewHolder(View viewHolder) {
            super(viewHolder);

            image = (ImageView) viewHolder.findViewById(R.id.news_imageView);
            title = (TextView) viewHolder.findViewById(R.id.news_txt);
            card = (CardView) viewHolder.findViewById(R.id.news_card);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClick(v);
        }
    }
}
