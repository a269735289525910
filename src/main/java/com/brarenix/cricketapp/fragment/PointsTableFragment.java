/*
 * Shows the points table as a list. onActivityCreated stores the activity as context and starts
 * PointsLoadTask, which fetches a map from CricketApi off the main thread. Back on the main thread
 * the task copies the map's values into rows and installs a fresh layout manager and
 * PointsTableAdapter over them. The view must already be inflated, since onPostExecute writes to
 * pointsRecycler, and context must be set because the loading dialog is built on it.
 */
package com.brarenix.cricketapp.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.adapter.PointsTableAdapter;
import com.brarenix.cricketapp.service.CricketApi;
import com.brarenix.cricketapp.task.LoadingDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * Points table tab; the table is fetched each time onActivityCreated runs, behind a dialog that
 * cannot be cancelled.
 */
public class PointsTableFragment extends Fragment {

    /**
     * Written on the background thread and read in onPostExecute, where it must be non-null
     * because keySet is called on it.
     */
    private Map table;

    private RecyclerView pointsRecycler;
    private Context context;
    private PointsTableAdapter adapter;
    /**
     * Emptied before each load fills it, so a second load replaces the rows of the first.
     */
    private ArrayList rows = new ArrayList();


    public static PointsTableFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PAGE", page);
        PointsTableFragment fragment = new PointsTableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Inflates the points table layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_table, container, false);
        MyApplication.getInstance().trackEvent("PontsTableFragment", "Point table", "OnCreatView");

        pointsRecycler = (RecyclerView) view.findViewById(R.id.points_listView);

        return view;
    }

    // Keeps the context and starts loading the table.
    @Override
    public void onActivityCreated(Bundle saved) {
        super.onActivityCreated(saved);

        context = getActivity();
        // context is assigned first because onPreExecute builds the loading dialog on it.
        new PointsLoadTask().execute();
    }


    public class PointsLoadTask extends AsyncTask<Void, Void, Void> {
        private LoadingDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new LoadingDialog(context);
            progressDialog.setMessage("Please wait..");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            table = CricketApi.getPointsTable();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            rows.clear();
            // Only the values become rows, in the key set's iteration order, so the row order is
            // whatever order the map returns; each pair is also printed to standard output.
            for (Object key : table.keySet()) {
                System.out.println(key + " " + table.get(key));
                rows.add(table.get(key));
            }

            // A new layout manager and adapter are installed on each load, so the list is rebuilt
            // rather than refreshed in place.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            pointsRecycler.setLayoutManager(layoutManager);
            pointsRecycler.setItemAnimator(new DefaultItemAnimator());
            adapter = new PointsTableAdapter(context, rows);
            pointsRecycler.setAdapter(adapter);
        }
    }

}
