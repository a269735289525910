/*
 * Shows match results as a list. onActivityCreated stores the activity as context and starts
 * ResultsLoadTask, which fetches the results from CricketApi off the main thread while a loading
 * dialog shows. Back on the main thread it dismisses the dialog and installs a new layout manager
 * and ResultAdapter over the fetched list. onCreateView must have bound resultsRecycler before the
 * task finishes.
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
import com.brarenix.cricketapp.adapter.ResultAdapter;
import com.brarenix.cricketapp.service.CricketApi;
import com.brarenix.cricketapp.task.LoadingDialog;

import java.util.ArrayList;

/**
 * Results tab; results are fetched each time onActivityCreated runs, behind a dialog that cannot
 * be cancelled.
 */
public class ResultsFragment extends Fragment {

    /**
     * Each load replaces this list as a whole, so it needs no clearing; the empty starting list
     * never reaches an adapter, because the adapter is created only after a load.
     */
    private ArrayList results = new ArrayList();


    private RecyclerView resultsRecycler;
    private Context context;
    private ResultAdapter adapter;


    public static ResultsFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PAGE", page);
        ResultsFragment fragment = new ResultsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Inflates the results layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        MyApplication.getInstance().trackEvent("ResultFragment", "Results", "OnCreatView");

        resultsRecycler = (RecyclerView) view.findViewById(R.id.result_recyclerView);


        return view;
    }

    // Keeps the context and starts loading the results.
    @Override
    public void onActivityCreated(Bundle saved) {
        super.onActivityCreated(saved);

        context = getActivity();
        // context is assigned before the task starts because onPreExecute builds the loading
        // dialog on it.
        new ResultsLoadTask().execute();
    }


    public class ResultsLoadTask extends AsyncTask<Void, Void, Void> {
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
            // The fetched list replaces the field, and the adapter built in onPostExecute receives
            // that same list object.
            results = CricketApi.getResults();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            LinearLayoutManager resultsLayoutManager = new LinearLayoutManager(context);
            resultsRecycler.setLayoutManager(resultsLayoutManager);
            resultsRecycler.setItemAnimator(new DefaultItemAnimator());
            // A new adapter is made for each load, so a second load shows only its own results.
            adapter = new ResultAdapter(context, results);
            resultsRecycler.setAdapter(adapter);
        }
    }
}
