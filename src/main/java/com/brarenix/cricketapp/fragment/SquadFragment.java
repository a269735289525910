/*
 * Lists the players of one team. newInstance stores the team id as a string under ARG_PAGE,
 * onCreate reads it back, and onCreateView starts SquadLoadTask with it once the list view is
 * bound. The task fetches the squad from CricketApi off the main thread, then installs a new
 * layout manager and SquadListAdapter over it on the main thread. Unlike the points table and
 * results tabs, it shows no loading dialog.
 */
package com.brarenix.cricketapp.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.adapter.SquadListAdapter;
import com.brarenix.cricketapp.service.CricketApi;

import java.util.ArrayList;

public class SquadFragment extends Fragment {
    private Context context;

    private RecyclerView squadRecycler;
    private SquadListAdapter squadAdapter;

    private ArrayList players = new ArrayList();


    /**
     * Read in onCreate, which runs before onCreateView passes it to the task.
     */
    private String teamId;

    public static SquadFragment newInstance(String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString("ARG_PAGE", teamId);
        SquadFragment fragment = new SquadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Inflates the squad layout and starts loading the team's players.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_squad, container, false);

        MyApplication.getInstance().trackEvent("SquadFragment", "TeamDetailActivity tab", "OnCreatView");

        squadRecycler = (RecyclerView) view.findViewById(R.id.squad_listview);
        Log.d("teamID", teamId);
        // Started here, after the list view is bound, because onPostExecute writes to
        // squadRecycler; that method also reads context, which onActivityCreated sets.
        new SquadLoadTask(teamId).execute();
        return view;
    }

    // Reads the team id from the arguments.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        teamId = getArguments().getString("ARG_PAGE");
    }

    // Keeps the context.
    @Override
    public void onActivityCreated(Bundle saved) {
        super.onActivityCreated(saved);

        context = getActivity();
    }

    /**
     * Keeps its own copy of the id, which shadows the fragment's teamId field inside the task.
     */
    public class SquadLoadTask extends AsyncTask<Void, Void, Void> {
        String teamId;

        SquadLoadTask(String teamId) {
            this.teamId = teamId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The fetched list replaces players, and the adapter built in onPostExecute receives
            // that same list object.
            players = CricketApi.getSquads(teamId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            LinearLayoutManager squadLayoutManager = new LinearLayoutManager(context);
            squadRecycler.setLayoutManager(squadLayoutManager);
            squadRecycler.setItemAnimator(new DefaultItemAnimator());
            squadAdapter = new SquadListAdapter(context, players);
            squadRecycler.setAdapter(squadAdapter);

        }
    }
}
