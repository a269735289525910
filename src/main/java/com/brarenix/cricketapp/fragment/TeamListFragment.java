/*
 * Fragment that builds a fixed list of eight TeamItem rows on each onCreateView and shows it
 * through TeamsAdapter in a vertical RecyclerView; nothing is fetched from the network.
 */
package com.brarenix.cricketapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.adapter.TeamsAdapter;
import com.brarenix.cricketapp.model.TeamItem;

import java.util.ArrayList;

/**
 * Lists the eight teams with their home grounds and logos; a tap opens TeamDetailActivity, so the
 * names are spelled as its switch spells them.
 */
public class TeamListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_team_list, container, false);

        // Rebuilt on every view creation; insertion order is row order, and each row holds a name,
        // a ground and a drawable id.
        ArrayList teams = new ArrayList();
        teams.add(new TeamItem("Chennai Super Kings", "M. A. Chidambaram Stadium, Chennai", R.drawable.chennai_super));
        teams.add(new TeamItem("Delhi Daredevils", "Feroz Shah Kotla Ground, Delhi", R.drawable.delhi_daredevils));
        teams.add(new TeamItem("Kings XI Punjab", "IS Bindra Stadium, Mohali", R.drawable.kings_punjab));
        teams.add(new TeamItem("Kolkata Knight Riders", "Eden Gardens, Kolkata", R.drawable.kolkata_riders));
        teams.add(new TeamItem("Mumbai Indians", "Wankhede Stadium, Mumbai", R.drawable.mumbai_indians));
        teams.add(new TeamItem("Rajasthan Royals", "Sawai Mansingh Stadium, Jaipur", R.drawable.rajsthan_royals));
        teams.add(new TeamItem("Royal Challengers Banglore", "M. Chinnaswamy Stadium, Bengaluru", R.drawable.royal_challengers));
        teams.add(new TeamItem("Sunrisers Hyderabad", "RGC Stadium, Hyderabad", R.drawable.sunrisers_hyderabad));

        RecyclerView teamsRecycler = (RecyclerView) view.findViewById(R.id.teams_recycler);
        // A RecyclerView with no layout manager lays out no rows, so this must be set for anything
        // to show.
        teamsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The activity is passed as context; getActivity() is non-null here because onCreateView
        // runs while the fragment is attached.
        teamsRecycler.setAdapter(new TeamsAdapter(getActivity(), teams));
        return view;
    }
}
