package com.brarenix.cricketapp.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenix.cricketapp.activity.TeamDetailActivity;
import com.brarenix.cricketapp.model.TeamItem;

// Handles the row being tapped
class TeamClickListener implements View.OnClickListener {

    final TeamsAdapter adapter;

    TeamClickListener(TeamsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        // The tag is set in bindTeam. A card without it gives a null holder here, and any other
        // tag type throws ClassCastException.
        TeamsAdapter.TeamsViewHolder holder = (TeamsAdapter.TeamsViewHolder) v.getTag();
        // The position from holder.getAdapterPosition() indexes adapter.teams directly, so it must lie within the
        // list's current size.
        int position = holder.getAdapterPosition();
        Intent intent = new Intent(adapter.context, TeamDetailActivity.class);

        // TeamDetailActivity receives getName under "TeamName" and getLogoId under "TeamIcon".
        intent.putExtra("TeamName", ((TeamItem) adapter.teams.get(position)).getName());
        intent.putExtra("TeamIcon", ((TeamItem) adapter.teams.get(position)).getLogoId());

        adapter.context.startActivity(intent);
    }
}
