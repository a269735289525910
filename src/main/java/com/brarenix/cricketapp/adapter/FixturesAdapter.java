/*
 * Binds a list of Fixture objects to RecyclerView rows built from adapter_fixtures.
 * onCreateViewHolder inflates a row, and FixturesViewHolder looks up its views once.
 * onBindViewHolder hands each position to bindFixture, which fills in the venue, match label, date
 * and time, and both team names, then calls loadTeamLogo for each team. The match label depends on
 * the item's position relative to the list size, so the order of the list decides which rows
 * become playoff matches.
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
import com.brarenix.cricketapp.model.Fixture;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FixturesAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList fixtures;
    /**
     * Reassigned to the item being bound on every bindFixture call; it carries nothing from one
     * bind to the next.
     */
    private Fixture fixture;

    private LayoutInflater inflater = null;

    public FixturesAdapter(Context context, ArrayList fixtures) {
        this.context = context;
        this.fixtures = fixtures;
    }

    /**
     * Picks a bundled drawable by an exact, case-sensitive match on the team name and has Picasso
     * load it into logo. A name that matches no case loads nothing, so the view keeps the image it
     * already held, which in a recycled row can be another team's logo. A null name makes the
     * String switch throw NullPointerException.
     */
    private void loadTeamLogo(String name, ImageView logo){
        switch (name) {
            case "Sunrisers Hyderabad":
                Picasso.with(context).load(R.drawable.sunrisers_hyderabad).into(logo);
                break;
            case "Rajasthan Royals":
                Picasso.with(context).load(R.drawable.rajsthan_royals).into(logo);
                break;
            case "Chennai Super Kings":
                Picasso.with(context).load(R.drawable.chennai_super).into(logo);
                break;
            case "Kings XI Punjab":
                Picasso.with(context).load(R.drawable.kings_punjab).into(logo);
                break;
            case "Royal Challengers":
                Picasso.with(context).load(R.drawable.royal_challengers).into(logo);
                break;
            case "Mumbai Indians":
                Picasso.with(context).load(R.drawable.mumbai_indians).into(logo);
                break;
            case "Kolkata Knight Riders":
                Picasso.with(context).load(R.drawable.kolkata_riders).into(logo);
                break;
            case "Delhi Daredevils":
                Picasso.with(context).load(R.drawable.delhi_daredevils).into(logo);
                break;
            // Placeholder logo for a side that is not yet decided.
            case "TBC":
                Picasso.with(context).load(R.drawable.ic_tbd).into(logo);
        }

    }

    @Override
    public int getItemCount() {
        return fixtures.size();
    }

    @Override
    public FixturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving it to the RecyclerView to attach the row.
        View view = inflater.inflate(R.layout.adapter_fixtures, parent, false);
        FixturesViewHolder viewHolder = new FixturesViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only returns FixturesViewHolder.
        bindFixture((FixturesViewHolder) viewHolder, position);
    }

    public void bindFixture(FixturesViewHolder viewHolder, int position){
        int size = fixtures.size();
        fixture = (Fixture) fixtures.get(position);
        viewHolder.placeText.setText(fixture.getVenue());
           // The last four positions are the playoffs, in the order below. With 60 fixtures,
           // positions 56 to 59 become Qualifier 1, Eliminator, Qualifier 2 and Final. With fewer
           // than four items the checks still count from the end, so with 2 items position 0 reads
           // Qualifier 2 and position 1 reads Final.
           if(position ==(size-4)){
               viewHolder.matchNoText.setText("Qualifier 1");
           }
           else if(position == (size-3)){
               viewHolder.matchNoText.setText("Eliminator");
           }
           else if(position == (size-2)){
               viewHolder.matchNoText.setText("Qualifier 2");
           }
           else if(position == (size-1)){
               viewHolder.matchNoText.setText("Final");
           }
           else{
               // All other rows are numbered from one, so position 0 reads Match 1 and position 9
               // reads Match 10.
               viewHolder.matchNoText.setText("Match "+(position+1));
           }

        // Date and time are shown on two lines of one view.
        viewHolder.dateTime.setText(fixture.getDate() + "\n" + fixture.getTime());
        // The team names come from getHomeTeam and getAwayTeam, and loadTeamLogo uses the same
        // strings as its keys.
        viewHolder.team1Name.setText(fixture.getHomeTeam());
        viewHolder.team2Name.setText(fixture.getAwayTeam());

        loadTeamLogo(fixture.getHomeTeam(), viewHolder.team1Image);
        loadTeamLogo(fixture.getAwayTeam(), viewHolder.team2Image);

    }

    /**
     * Holds each row's views, found once when the row is created, so binding does not search the
     * view tree again.
     */
    public class FixturesViewHolder extends RecyclerView.ViewHolder {
        public ImageView team1Image, team2Image;
        public TextView placeText, matchNoText, dateTime, team1Name, team2Name;

        public FixturesViewHolder(View viewHolder) {
            super(viewHolder);

            team1Image = (ImageView) viewHolder.findViewById(R.id.team1_image);
            team2Image = (ImageView) viewHolder.findViewById(R.id.team2_image);

            placeText = (TextView) viewHolder.findViewById(R.id.place_text);
            matchNoText = (TextView) viewHolder.findViewById(R.id.match_no_text);
            dateTime = (TextView) viewHolder.findViewById(R.id.date_time);
            team1Name = (TextView) viewHolder.findViewById(R.id.team1_name);
            team2Name = (TextView) viewHolder.findViewById(R.id.team2_name);

        }
    }
}
