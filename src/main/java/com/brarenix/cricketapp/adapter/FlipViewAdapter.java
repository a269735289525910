/*
 * Supplies NewsItem pages, inflated from adapter_flip_view, to a flip-style view. getView reuses a
 * passed-in view when there is one and fills its title, photo and description. Html.fromHtml
 * renders the HTML in the title and description.
 */
package com.brarenix.cricketapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aphidmobile.utils.UI;
import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.model.NewsItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FlipViewAdapter extends BaseAdapter {
    private List items;

    private LayoutInflater inflater;
    private ImageView photo;

    /**
     * Multiplies the page count, and getView wraps positions back into the list with a modulo.
     * With 5 items and a repeatCount of 2 there are 10 pages, and position 7 shows item 2.
     */
    private int repeatCount = 1;

    private Context context;

    public FlipViewAdapter(Context context, List items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public int getCount() {
        // An empty list gives zero pages.
        return items.size() * repeatCount;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = inflater.inflate(R.layout.adapter_flip_view, null);
        }

        NewsItem item = (NewsItem) items.get(position % items.size());

        TextView title = (TextView) UI.findViewById(view, R.id.title);
        title.setText(Html.fromHtml(item.getTitle()));

        photo = (ImageView) UI.findViewById(view, R.id.photo);

        // Shows menu_image while the URL loads. fit sizes the request to the view, and
        // centerInside keeps the whole image inside it.
        Picasso.with(context).load(item.getImageUrl()).placeholder(R.drawable.menu_image).centerInside().fit().into(photo);

        TextView description = (TextView) UI.findViewById(view, R.id.descriptionTextView);
        description.setText(Html.fromHtml(item.getDescription()));

        return view;
    }
}
