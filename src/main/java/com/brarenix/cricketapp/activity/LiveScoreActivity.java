/*
 * Fetches live matches on a background thread, drops those whose state is "Result" or "preview",
 * and lists the rest in a RecyclerView. When nothing remains, it shows a no-match card instead.
 * The fetched list lives in the activity's scores field: doInBackground overwrites it, and
 * onPostExecute filters it on the main thread. A modal progress dialog covers the screen for the
 * whole fetch, and later reloads go through LiveScoreRefreshListener, which receives this
 * activity.
 */
package com.brarenix.cricketapp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.adapter.LiveScoreAdapter;
import com.brarenix.cricketapp.callbacks.StringCallback;
import com.brarenix.cricketapp.model.LiveMatch;
import com.brarenix.cricketapp.service.LiveMatchApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class LiveScoreActivity extends BaseActivity {
    RecyclerView recyclerView;
    LiveScoreAdapter adapter;
    Context context;
    /**
     * Starts as an empty list. If the first fetch throws IOException, this empty list is kept, so
     * the no-match card shows.
     */
    ArrayList scores = new ArrayList();
    private Button refreshButton;
    private CardView noMatchCard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_score);
        setupToolbar("Live Score");
        recyclerView = (RecyclerView) findViewById(R.id.score_listview);
        refreshButton = (Button) findViewById(R.id.button_refresh);
        noMatchCard = (CardView) findViewById(R.id.no_match_Card);

        context = this;
        // Scores load once on create. Later reloads go through LiveScoreRefreshListener.
        ScoreLoadTask scoreTask = new ScoreLoadTask(context);
        scoreTask.execute();
        refreshButton.setOnClickListener(new LiveScoreRefreshListener(this));

    }

    /*AsyncTask to load the matchData from server*/
    public class ScoreLoadTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;
        public StringCallback callback = null;
        private Context context;

        /*constructor*/
        public ScoreLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait..");
            // The dialog can be neither cancelled nor dismissed by an outside tap, so it stays up
            // until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Runs off the main thread. It replaces the field directly, so onPostExecute reads
                // whatever list this call returned.
                scores = LiveMatchApi.getLiveMatches();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            try {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing inside a for-each loop would raise. For example, states ["Live",
                // "RESULT", "preview"] leave one match, so the list is shown.
                Iterator<LiveMatch> iterator = scores.iterator();
                while (iterator.hasNext()) {
                    LiveMatch match = iterator.next();
                    // Case is ignored, so "Preview" and "RESULT" are dropped too. A match whose
                    // state is null throws here, and the catch below turns that into the
                    // server-load toast.
                    if (match.getMatchState().equalsIgnoreCase("Result") || match.getMatchState().equalsIgnoreCase("preview")) {
                        iterator.remove();
                    }
                }
                if (scores.size() > 0) {
                    noMatchCard.setVisibility(View.GONE);
                    refreshButton.setVisibility(View.VISIBLE);
                    // A new layout manager and a new adapter are built on every successful load,
                    // rather than an existing adapter being updated.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    adapter = new LiveScoreAdapter(context, scores);

                    recyclerView.setAdapter(adapter);
                } else {
                    noMatchCard.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Toast.makeText(context, "Currently we are facing load on Server!!Sorry for Inconvenience caused!!", Toast.LENGTH_LONG).show();
            }
        }
    }

}
