/*
 * Lists teams as clickable cards in a RecyclerView. Every card shares the single TeamClickListener
 * held in clickListener. bindTeam stores the row's view holder as the card's tag, and the listener
 * reads that tag to find the tapped position and look up the team in teams. context and teams are
 * package-private so that listener can reach them.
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
import com.brarenix.cricketapp.model.TeamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TeamsAdapter extends RecyclerView.Adapter{

    Context context;
    ArrayList teams;
    private LayoutInflater inflater = null;
    private TeamItem team;

    /**
     * One listener serves every row and holds no item of its own; it finds the row through the
     * tapped card's tag.
     */
    View.OnClickListener clickListener = new TeamClickListener(this);

    public TeamsAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.teams = arrayList;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public TeamsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adapter_teams_list, null);
        TeamsViewHolder viewHolder = new TeamsViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindTeam((TeamsViewHolder) viewHolder, i);
    }

    public void bindTeam(TeamsViewHolder holder, int position){
        team = (TeamItem) teams.get(position);

        // A null venue shows as "Venue: null".
        holder.venue.setText("Venue: "+team.getVenue());
        holder.teamName.setText(team.getName());

        Picasso.with(context).load(team.getLogoId()).into(holder.logo);

        holder.card.setOnClickListener(clickListener);
        // TeamClickListener casts v.getTag() to TeamsViewHolder, so the tag must be set on every
        // bound card before it can be tapped.
        holder.card.setTag(holder);
    }

    public class TeamsViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView venue, teamName;
        public CardView card;

        public TeamsViewHolder(View view) {
            super(view);
            logo = (ImageView) view.findViewById(R.id.team_image);
            venue = (TextView) view.findViewById(R.id.venue_text);
            teamName = (TextView) view.findViewById(R.id.team_name);
            card = (CardView) view.findViewById(R.id.team_card);
        }
    }
}
