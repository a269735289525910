/*
 * Shows the points table in a RecyclerView, one adapter_points_table row per PointsTableRow.
 * bindStanding copies each row's played, won, lost, net run rate and points values into their
 * views, then loads the team logo from its URL with Picasso. The rank is not read from the data;
 * it comes from the list position, so the list must already be sorted by standing.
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
import com.brarenix.cricketapp.model.PointsTableRow;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList standings;
    /**
     * Reassigned to the row being bound on each bindStanding call.
     */
    private PointsTableRow standing;

    private LayoutInflater inflater = null;

    public PointsTableAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.standings = arrayList;
    }

    @Override
    public int getItemCount() {
        return standings.size();
    }

    @Override
    public PointsTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adapter_points_table, null);
        PointsTableViewHolder viewHolder = new PointsTableViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindStanding((PointsTableViewHolder) viewHolder, position);
    }

    public void bindStanding(PointsTableViewHolder viewHolder, int position){
        standing = (PointsTableRow) standings.get(position);

        // The rank is the position plus one, so the first item shows 1 and the fifth shows 5.
        viewHolder.rank.setText(String.valueOf(position + 1));
        viewHolder.teamName.setText(standing.getTeamName());
        viewHolder.matches.setText(standing.getPlayed());
        viewHolder.wins.setText(standing.getWon());
        viewHolder.losses.setText(standing.getLost());
        viewHolder.netRunRate.setText(standing.getNetRunRate());
        viewHolder.points.setText(standing.getPoints());

        // Picasso loads the logo asynchronously, after the text fields are already set.
        Picasso.with(context).load(standing.getLogoUrl()).into(viewHolder.logo);
    }

    /**
     * Holds the row's logo view and seven text views, found once when the row is created.
     */
    public class PointsTableViewHolder extends RecyclerView.ViewHolder{
        public TextView rank, teamName, matches, wins, losses, netRunRate, points;
        public ImageView logo;

        public PointsTableViewHolder(View viewHolder) {
            super(viewHolder);

            logo = (ImageView) viewHolder.findViewById(R.id.team_image);
            rank = (TextView) viewHolder.findViewById(R.id.rankNumber_text);
            teamName = (TextView) viewHolder.findViewById(R.id.name_text);
            matches = (TextView) viewHolder.findViewById(R.id.total_matches_text);
            wins = (TextView) viewHolder.findViewById(R.id.won_text);
            losses = (TextView) viewHolder.findViewById(R.id.loss_text);
            netRunRate = (TextView) viewHolder.findViewById(R.id.nrr_text);
            points = (TextView) viewHolder.findViewById(R.id.points_text);
        }
    }
}
