/*
 * Opens with a toolbar and an analytics event, then runs StatsLoadTask. The task shows a modal
 * LoadingDialog and calls CricketApi.getStatistics on a background thread, storing the result in
 * stats. onPostExecute then dismisses the dialog and copies each Statistics value into its view.
 * bindViews has to run after setContentView, because findViewById searches the inflated layout,
 * and before the task finishes, because onPostExecute writes to the bound views.
 */
package com.brarenix.cricketapp.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.model.Statistics;
import com.brarenix.cricketapp.service.CricketApi;
import com.brarenix.cricketapp.task.LoadingDialog;
import com.squareup.picasso.Picasso;

/**
 * Loads the statistics post and fills two player images and fourteen text views from it.
 */
public class StatisticsActivity extends BaseActivity {
    private Context context;
    /**
     * The orange-cap image pairs with playerName, teamName and runs. The purple-cap image pairs
     * with the purple-prefixed name, team and wickets views.
     */
    private ImageView orangePlayerImage, purplePlayerImage;
    private TextView playerName, teamName, runs, purplePlayerName, purpleTeam,
            purpleWickets, sixesPlayer, sixes, scorePlayer, score, bowlerText,
            bowlerPlayer, economyTextView, economyPlayer;

    /**
     * Written by doInBackground and read by onPostExecute. AsyncTask orders these two calls so
     * that the read sees the write.
     */
    private Statistics stats;

    /**
     * Each field binds to one view id. Note that sixes binds to number_textView, and that
     * bowlerPlayer and bowlerText hold the best-bowling player and figure.
     */
    private void bindViews() {
        orangePlayerImage = (ImageView) findViewById(R.id.orange_player_imageView);
        purplePlayerImage = (ImageView) findViewById(R.id.purple_player_imageView);
        playerName = (TextView) findViewById(R.id.player_name_textView);
        teamName = (TextView) findViewById(R.id.team_textView);
        runs = (TextView) findViewById(R.id.run_textView);
        purplePlayerName = (TextView) findViewById(R.id.purple_player_textView);
        purpleTeam = (TextView) findViewById(R.id.purple_team_textView);
        purpleWickets = (TextView) findViewById(R.id.purple_wickets_textView);
        sixesPlayer = (TextView) findViewById(R.id.sixes_player);
        sixes = (TextView) findViewById(R.id.number_textView);
        scorePlayer = (TextView) findViewById(R.id.score_player);
        score = (TextView) findViewById(R.id.score_textView);
        bowlerPlayer = (TextView) findViewById(R.id.bowler_player);
        bowlerText = (TextView) findViewById(R.id.bowler_textView);
        economyPlayer = (TextView) findViewById(R.id.economy_player);
        economyTextView = (TextView) findViewById(R.id.economy_textView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        // Bound before the task starts, so every view field is set by the time onPostExecute uses
        // it.
        bindViews();
        context = this;
        setupToolbar("IPL Stats");
        /*google analytics */
        MyApplication.getInstance().trackEvent("StatisticsActivity", "Stats", "OnCreatView");
        /*end of google analytics*/
        StatsLoadTask statsLoadTask = new StatsLoadTask();
        statsLoadTask.execute();
    }

    public class StatsLoadTask extends AsyncTask<Void, Void, Void> {
        private LoadingDialog progressDialog;

        StatsLoadTask() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new LoadingDialog(context);
            progressDialog.setMessage("Please wait..");
            // Neither the back key nor an outside tap closes the dialog, so it stays until
            // onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread, so it must not touch views. No try/catch is needed here
            // because getStatistics declares no checked exception.
            stats = CricketApi.getStatistics();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // Picasso loads images asynchronously, so the text fields below are filled before
            // either image appears. A null stats throws here, after the dialog is already gone.
            Picasso.with(context).load(stats.getPurpleCapImageUrl()).into(purplePlayerImage);

            Picasso.with(context).load(stats.getOrangeCapImageUrl()).into(orangePlayerImage);

            // Each getter feeds exactly one view. Adding a stat means adding a field, binding it
            // in bindViews and setting it here.
            playerName.setText(stats.getOrangeCapPlayer());
            teamName.setText(stats.getOrangeCapTeam());
            runs.setText(stats.getOrangeCapRuns());
            purplePlayerName.setText(stats.getPurpleCapPlayer());
            purpleTeam.setText(stats.getPurpleCapTeam());
            purpleWickets.setText(stats.getPurpleCapWickets());
            sixesPlayer.setText(stats.getMostSixesPlayer());
            sixes.setText(stats.getMostSixes());
            scorePlayer.setText(stats.getHighestScorePlayer());
            score.setText(stats.getHighestScore());
            bowlerPlayer.setText(stats.getBestBowlingPlayer());
            bowlerText.setText(stats.getBestBowling());
            economyPlayer.setText(stats.getBestEconomyPlayer());
            economyTextView.setText(stats.getBestEconomy());

        }
    }
}
