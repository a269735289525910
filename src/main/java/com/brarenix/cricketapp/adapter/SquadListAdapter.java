/*
 * Lists squad players in a RecyclerView, one adapter_squad_list row per SquadPlayer. bindPlayer
 * sets the player's name and a prefixed country line, then has Picasso load the player's photo
 * from its URL into the row's image view.
 */
package com.brarenix.cricketapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.model.SquadPlayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SquadListAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList players;
    /**
     * Reassigned to the player being bound on each bindPlayer call.
     */
    private SquadPlayer player;

    private LayoutInflater inflater = null;

    public SquadListAdapter(Context context, ArrayList players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public SquadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched from the context again each time a row is created.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adapter_squad_list, null);
        SquadViewHolder viewHolder = new SquadViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindPlayer((SquadViewHolder) viewHolder, position);
    }

    public void bindPlayer(SquadViewHolder viewHolder, int position){
        player = (SquadPlayer) players.get(position);

        // The country text is getCountry with a prefix. String concatenation turns null into
        // "Country: null".
        viewHolder.country.setText("Country: " + player.getCountry());
        viewHolder.name.setText(player.getName());

        // The photo loads asynchronously, after the text is already set.
        Picasso.with(context).load(player.getPhotoUrl()).into(viewHolder.photo);
    }

    /**
     * Holds the row's photo view and two text views, found once when the row is created.
     */
    public class SquadViewHolder extends RecyclerView.ViewHolder{
        public ImageView photo;
        public TextView country, name;

        public SquadViewHolder(View viewHolder) {
            super(viewHolder);
            photo = (ImageView) viewHolder.findViewById(R.id.player_image);
            country = (TextView) viewHolder.findViewById(R.id.player_country);
            name = (TextView) viewHolder.findViewById(R.id.player_name);
        }
    }
}
