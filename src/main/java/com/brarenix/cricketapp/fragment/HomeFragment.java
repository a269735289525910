/*
 * Builds the home screen: eight team cards open a team detail screen, three other cards open their
 * own screens, and the screen fills cap statistics, up to two upcoming matches and a sideways news
 * list from background loads. onCreateView binds every view and wires the clicks;
 * onActivityCreated then sets context and starts the work. On a first run, per AppPreferences, a
 * disclaimer dialog comes up and the stats and match loads wait for its button; on later runs they
 * start at once. StatsLoadTask writes the stats views itself, DateMatchTask is handed the
 * fragment, and NewsLoadTask reports through onListResult.
 */
package com.brarenix.cricketapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.activity.TeamDetailActivity;
import com.brarenix.cricketapp.adapter.NewsAdapter;
import com.brarenix.cricketapp.callbacks.ListCallback;
import com.brarenix.cricketapp.model.UpcomingMatch;
import com.brarenix.cricketapp.model.Statistics;
import com.brarenix.cricketapp.service.CricketApi;
import com.brarenix.cricketapp.task.DateMatchTask;
import com.brarenix.cricketapp.task.LoadingDialog;
import com.brarenix.cricketapp.task.NewsLoadTask;
import com.brarenix.cricketapp.util.AppPreferences;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The fragment itself listens to the eight team cards and receives news results; the other three
 * cards get separate listener objects that reach back through the package-visible context field.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, ListCallback {

    /**
     * Created in onActivityCreated from the activity context and used there to read and clear the
     * first-run flag.
     */
    private AppPreferences appPreferences;
    /**
     * Page handed to NewsLoadTask; nothing in this class changes it, so every load asks for page
     * 1.
     */
    private int pageIndex = 1;
    /**
     * Set in onCreate from the ARG_PAGE argument; Bundle.getInt gives 0 if the key is absent.
     */
    private int page;
    private CardView ddCard, glCard, kxipCard, kkrCard, miCard, rpsCard, rcbCard, srhCard;
    private CardView upcomingMatchCard, capCard, liveScoreCard;
    /**
     * Package-visible so the click listener classes can build intents from it; assigned only in
     * onActivityCreated, so the tasks and listeners that read it work only after that has run.
     */
    Context context;
    /**
     * Boxed, but always assigned from isFirstRun before the if unboxes it.
     */
    private Boolean firstRun;
    /**
     * Backing list shared with newsAdapter; onListResult only appends, so items from every news
     * load that reports pile up here.
     */
    private ArrayList newsItems = new ArrayList();
    private NewsAdapter newsAdapter;
    /**
     * Written by StatsLoadTask on its background thread and read in its onPostExecute on the main
     * thread; AsyncTask orders the two.
     */
    private Statistics stats;
    private TextView teamText, runText, playerNameText, purpleWicketsText, purpleTeamText, purplePlayerText;
    private ImageView purplePlayerImage, orangePlayerImage;
    private ImageView matchOneTeam1Logo, matchOneTeam2Logo, matchTwoTeam1Logo, matchTwoTeam2Logo;
    private TextView matchOneNumber, matchOneVenue, matchOneDateTime, matchTwoNumber, matchTwoVenue, matchTwoDateTime;
    private TextView matchOneTeam1Name, matchOneTeam2Name, matchTwoTeam1Name, matchTwoTeam2Name;
    private ImageView homeBanner;


    /**
     * Pressing the button runs DisclaimerOkListener, which starts the loads the else branch in
     * onActivityCreated starts on later runs; the data cards stay unfilled until then.
     */
    private void showDisclaimer() {
        // Uses the activity context set in onActivityCreated, the only caller of this method.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        String message = "All IPL team names, logos, & brands are property of their respective owners. All IPL teams, logos & brand names used in this app are for identification purpose only. Use of these names, logos, & brands does not imply any endorsement.";
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // loads wait until the positive button is pressed.
        dialogBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok,Got it!!!", new DisclaimerOkListener(this));

        AlertDialog dialog = dialogBuilder.create();
        dialog.setTitle("Disclaimer");
        dialog.show();
    }


    /**
     * Each id must exist in fragment_home: findViewById returns null for a missing one, and the
     * later setOnClickListener or setText calls on it would throw.
     */
    private void bindViews(View view) {
        homeBanner = (ImageView) view.findViewById(R.id.home_image);
        ddCard = (CardView) view.findViewById(R.id.card_dd);
        glCard = (CardView) view.findViewById(R.id.card_gl);
        kxipCard = (CardView) view.findViewById(R.id.card_kxip);
        kkrCard = (CardView) view.findViewById(R.id.card_kkr);
        miCard = (CardView) view.findViewById(R.id.card_mi);
        rpsCard = (CardView) view.findViewById(R.id.card_rps);
        rcbCard = (CardView) view.findViewById(R.id.card_rcb);
        srhCard = (CardView) view.findViewById(R.id.card_srh);
        orangePlayerImage = (ImageView) view.findViewById(R.id.orange_player_imageView);
        purplePlayerImage = (ImageView) view.findViewById(R.id.purple_player_imageView);
        playerNameText = (TextView) view.findViewById(R.id.player_name_textView);
        teamText = (TextView) view.findViewById(R.id.team_textView);
        runText = (TextView) view.findViewById(R.id.run_textView);
        purplePlayerText = (TextView) view.findViewById(R.id.purple_player_textView);
        purpleTeamText = (TextView) view.findViewById(R.id.purple_team_textView);
        purpleWicketsText = (TextView) view.findViewById(R.id.purple_wickets_textView);

        matchOneTeam1Logo = (ImageView) view.findViewById(R.id.m1_image1);
        matchOneTeam2Logo = (ImageView) view.findViewById(R.id.m1_image2);
        matchTwoTeam1Logo = (ImageView) view.findViewById(R.id.m2_image1);
        matchTwoTeam2Logo = (ImageView) view.findViewById(R.id.m2_image2);

        matchOneVenue = (TextView) view.findViewById(R.id.place_text);
        matchTwoVenue = (TextView) view.findViewById(R.id.place_text2);
        matchOneNumber = (TextView) view.findViewById(R.id.match_no_text);
        matchTwoNumber = (TextView) view.findViewById(R.id.match_no_text2);
        matchOneDateTime = (TextView) view.findViewById(R.id.date_time);
        matchTwoDateTime = (TextView) view.findViewById(R.id.date_time2);
        matchOneTeam1Name = (TextView) view.findViewById(R.id.m1_team1_name);
        matchOneTeam2Name = (TextView) view.findViewById(R.id.m1_team2_name);
        matchTwoTeam1Name = (TextView) view.findViewById(R.id.m2_team1_name);
        matchTwoTeam2Name = (TextView) view.findViewById(R.id.m2_team2_name);

        // showMatches switches this card's visibility, and onCreateView attaches the fixtures
        // listener to it.
        upcomingMatchCard = (CardView) view.findViewById(R.id.m2_card);
        capCard = (CardView) view.findViewById(R.id.cap_card);
        liveScoreCard = (CardView) view.findViewById(R.id.live_score_card);

        // newsRecycler is declared further down with no other setup, and must be bound here before
        // onActivityCreated gives it a layout manager and adapter.
        newsRecycler = (RecyclerView) view.findViewById(R.id.news_recycler);
    }


    /**
     * The page is stored under "ARG_PAGE" and read back in onCreate.
     */
    public static HomeFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PAGE", page);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    // Inflates the home layout and wires the card clicks.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        bindViews(view);

        // fit() sizes the banner to the ImageView's measured bounds, so Picasso waits for layout
        // before decoding.
        Picasso.with(getActivity()).load(R.drawable.home_banner).fit().into(homeBanner);
        // The eight team cards share this fragment's onClick, which tells them apart by view id.
        ddCard.setOnClickListener(this);
        glCard.setOnClickListener(this);
        kxipCard.setOnClickListener(this);
        kkrCard.setOnClickListener(this);
        miCard.setOnClickListener(this);
        rpsCard.setOnClickListener(this);
        rcbCard.setOnClickListener(this);
        srhCard.setOnClickListener(this);
        // The cap, upcoming match and live score cards each get their own listener holding this
        // fragment.
        capCard.setOnClickListener(new StatisticsClickListener(this));
        upcomingMatchCard.setOnClickListener(new FixturesClickListener(this));
        liveScoreCard.setOnClickListener(new LiveScoreClickListener(this));
        return view;
    }

    // Reads the page number from the arguments.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the fragment to come from newInstance; without arguments getArguments() returns
        // null and this line throws.
        page = getArguments().getInt("ARG_PAGE");
    }


    @Override
    public void onListResult(ArrayList news) {
        // Nothing clears newsItems, so a second load adds its items after those of the first and
        // the adapter redraws the whole list.
        newsItems.addAll(news);
        newsAdapter.notifyDataSetChanged();
    }


    /**
     * Fetches the statistics off the main thread and fills the orange and purple cap views; it is
     * non-static so it writes the fragment's fields directly, which is why DisclaimerOkListener
     * creates it with fragment.new.
     */
    public class StatsLoadTask extends AsyncTask<Void, Void, Void> {

        private LoadingDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built on the fragment's context, so the task must start after
            // onActivityCreated sets it; back and outside taps cannot close it, and it stays up
            // until onPostExecute.
            progressDialog = new LoadingDialog(context);
            progressDialog.setMessage("Please wait..");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Only this call runs off the main thread; the result goes into the fragment's stats
            // field, not the task's return value.
            stats = CricketApi.getStatistics();
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Requires stats to be non-null; a null result throws on the first getter below.
            progressDialog.dismiss();
            // Picasso loads both images asynchronously, so the text below is set before the
            // pictures appear.
            Picasso.with(context).load(stats.getPurpleCapImageUrl()).into(purplePlayerImage);
            Picasso.with(context).load(stats.getOrangeCapImageUrl()).into(orangePlayerImage);

            // The unprefixed text views take the orange cap entry and the purple-prefixed ones the
            // purple cap entry.
            playerNameText.setText(stats.getOrangeCapPlayer());
            teamText.setText(stats.getOrangeCapTeam());
            runText.setText(stats.getOrangeCapRuns());
            purplePlayerText.setText(stats.getPurpleCapPlayer());
            purpleTeamText.setText(stats.getPurpleCapTeam());
            purpleWicketsText.setText(stats.getPurpleCapWickets());
        }

    }

    /**
     * Fills the first match card from element 0 and, with two or more entries, the second from
     * element 1; later entries are ignored and an empty list changes nothing.
     */
    public void showMatches(ArrayList matches) {

        // Each non-empty call sets this card's visibility, so sizes 2 then 1 show the card and
        // then hide it again.
        if (matches.size() > 1) {
            upcomingMatchCard.setVisibility(View.VISIBLE);

            // The raw list is cast element by element, so it must hold only UpcomingMatch objects
            // or a ClassCastException follows.
            UpcomingMatch match = (UpcomingMatch) matches.get(0);
            Picasso.with(context).load(match.getTeam1LogoUrl()).into(matchOneTeam1Logo);
            Picasso.with(context).load(match.getTeam2LogoUrl()).into(matchOneTeam2Logo);
            matchOneVenue.setText(match.getVenue());
            matchOneNumber.setText(match.getMatchNumber());
            // Date and time are joined with a newline so they sit on two lines within one text
            // view.
            matchOneDateTime.setText(match.getDate() + "\n" + match.getTime());
            matchOneTeam1Name.setText(match.getTeam1Name());
            matchOneTeam2Name.setText(match.getTeam2Name());


            match = (UpcomingMatch) matches.get(1);
            Picasso.with(context).load(match.getTeam1LogoUrl()).into(matchTwoTeam1Logo);
            Picasso.with(context).load(match.getTeam2LogoUrl()).into(matchTwoTeam2Logo);
            matchTwoVenue.setText(match.getVenue());
            matchTwoNumber.setText(match.getMatchNumber());
            matchTwoDateTime.setText(match.getDate() + "\n" + match.getTime());
            matchTwoTeam1Name.setText(match.getTeam1Name());
            matchTwoTeam2Name.setText(match.getTeam2Name());
        } else if (matches.size() == 1) {

            // The second match views are left untouched here and keep whatever an earlier
            // two-match call put in them.
            upcomingMatchCard.setVisibility(View.GONE);
            UpcomingMatch match = (UpcomingMatch) matches.get(0);
            Picasso.with(context).load(match.getTeam1LogoUrl()).into(matchOneTeam1Logo);
            Picasso.with(context).load(match.getTeam2LogoUrl()).into(matchOneTeam2Logo);
            matchOneVenue.setText(match.getVenue());
            matchOneNumber.setText(match.getMatchNumber());
            matchOneDateTime.setText(match.getDate() + "\n" + match.getTime());
            matchOneTeam1Name.setText(match.getTeam1Name());
            matchOneTeam2Name.setText(match.getTeam2Name());
        }

    }

    // Shows the disclaimer on first run, otherwise starts loading; then sets up the news list.
    @Override
    public void onActivityCreated(Bundle saved) {
        super.onActivityCreated(saved);

        // The tasks below, the disclaimer dialog and the click listeners all read this context,
        // which is why it is set before anything starts.
        context = getActivity();
        appPreferences = new AppPreferences(context);
        firstRun = appPreferences.isFirstRun();
        if (firstRun) {
            // The flag is cleared before the dialog appears, so if the app closes without the
            // button being pressed, the next run skips the disclaimer and loads at once.
            appPreferences.setFirstRun(false);
            showDisclaimer();
        } else {

            // On API 11 and above plain execute() runs tasks one after another on a serial
            // executor; the thread pool lets the stats and match loads run at the same time.
            StatsLoadTask task = new StatsLoadTask();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else task.execute();

            DateMatchTask dateMatchTask = new DateMatchTask(this);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                dateMatchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                dateMatchTask.execute();
            }

        }

        // The news load starts on every run, first run included, without waiting for the
        // disclaimer button.
        NewsLoadTask newsLoadTask = new NewsLoadTask(context, pageIndex);
        // Set before execute so it is already in place when the task runs.
        newsLoadTask.callback = this;
        // Plain execute() puts this task on AsyncTask's default serial executor on API 11 and
        // above, unlike the two loads above.
        newsLoadTask.execute();

        // Must exist before NewsLoadTask reports, since onListResult refreshes through it.
        newsAdapter = new NewsAdapter(context, newsItems);
        // HORIZONTAL makes the news list scroll sideways; false keeps the items in normal, not
        // reversed, order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        newsRecycler.setLayoutManager(layoutManager);
        newsRecycler.setAdapter(newsAdapter);
    }

    /**
     * Bound in bindViews together with the other views.
     */
    private RecyclerView newsRecycler;

    @Override
    public void onClick(View v) {
        // These defaults apply only when the id matches no case; each of the eight cards wired in
        // onCreateView has a case below.
        String teamName = "Delhi Daredevils";
        int icon = R.drawable.delhi_daredevils;
        // Each case picks a display name and a drawable resource id, which go to
        // TeamDetailActivity as an int extra next to the name.
        switch (v.getId()) {
            case R.id.card_dd:
                teamName = "Chennai Super Kings";
                icon = R.drawable.chennai_super;
                break;
            case R.id.card_gl:
                teamName = "Delhi Daredevils";
                icon = R.drawable.delhi_daredevils;
                break;
            case R.id.card_kxip:
                teamName = "Kings XI Punjab";
                icon = R.drawable.kings_punjab;
                break;
            case R.id.card_kkr:
                teamName = "Kolkata Knight Riders";
                icon = R.drawable.kolkata_riders;
                break;
            case R.id.card_mi:
                teamName = "Mumbai Indians";
                icon = R.drawable.mumbai_indians;
                break;
            case R.id.card_rps:
                teamName = "Rajasthan Royals";
                icon = R.drawable.rajsthan_royals;
                break;
            case R.id.card_rcb:
                teamName = "Royal Challengers Banglore";
                icon = R.drawable.royal_challengers;
                break;
            case R.id.card_srh:
                teamName = "Sunrisers Hyderabad";
                icon = R.drawable.sunrisers_hyderabad;
                break;
        }
        // The same analytics event is logged for every team; the team chosen is not part of it.
        MyApplication.getInstance().trackEvent("Home Fragment", "Team  Click", "OnCreatView");
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("TeamName", teamName);
        intent.putExtra("TeamIcon", icon);
        // Started from context, the host activity, rather than through the fragment's own
        // startActivity.
        context.startActivity(intent);

    }


}
