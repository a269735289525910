/*
 * Builds a fixed list of fixtures from five parallel string arrays and shows it in a scrolling
 * list. Each index i across venues, homeTeams, awayTeams, dates and times describes one match, so
 * an edit to one array must keep the others aligned. onCreateView inflates the layout and finds
 * the list. onActivityCreated then rebuilds the fixtures, reports an event through the application
 * instance, and attaches a linear layout manager, a default animator and a new FixturesAdapter
 * over the list. The content changes only by editing the arrays.
 */
package com.brarenix.cricketapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.adapter.FixturesAdapter;
import com.brarenix.cricketapp.model.Fixture;

import java.util.ArrayList;

public class FixturesFragment extends Fragment {

    /**
     * Packs page into a fresh Bundle under ARG_PAGE and attaches it with setArguments, which keeps
     * it when the fragment is re-created.
     */
    public static FixturesFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FixturesFragment fragment = new FixturesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaced by a new adapter on every run of onActivityCreated.
     */
    private FixturesAdapter adapter;
    private RecyclerView fixturesList;
    public static final String ARG_PAGE = "ARG_PAGE";

    /**
     * Holds Fixture objects, though the raw declared type lets add accept any object. It is
     * cleared and refilled in onActivityCreated before it is handed to FixturesAdapter.
     */
    private ArrayList fixtures = new ArrayList<Fixture>();
    /**
     * Set from getActivity in onActivityCreated and used for the layout manager and the adapter;
     * it is null before then.
     */
    private Context context;


    /**
     * One venue per match in list order; index i here pairs with index i of homeTeams, awayTeams,
     * dates and times. Its 60 entries set the loop bound, so the list holds 60 fixtures.
     */
    private String[] venues = {"Wankhede Stadium, Mumbai", "IS Bindra Stadium, Mohali",
            "Eden Gardens, Kolkata", "RGC Stadium, Hyderabad",
            "M. A. Chidambaram Stadium, Chennai", "Sawai Mansingh Stadium, Jaipur",
            "RGC Stadium, Hyderabad", "M. Chinnaswamy Stadium, Bengaluru",
            "Wankhede Stadium, Mumbai", "Eden Gardens, Kolkata",
            "M. Chinnaswamy Stadium, Bengaluru", "IS Bindra Stadium, Mohali",
            "Eden Gardens, Kolkata", "Wankhede Stadium, Mumbai",
            "Sawai Mansingh Stadium, Jaipur", "  IS Bindra Stadium, Mohali",
            "M. A. Chidambaram Stadium, Chennai", " Eden Gardens, Kolkata",
            "Feroz Shah Kotla Ground, Delhi", "RGC Stadium, Hyderabad",
            "Sawai Mansingh Stadium, Jaipur", "Feroz Shah Kotla Ground, Delhi",
            "Wankhede Stadium, Mumbai", "M. Chinnaswamy Stadium, Bengaluru",
            "RGC Stadium, Hyderabad", "Feroz Shah Kotla Ground, Delhi",
            "M. A. Chidambaram Stadium, Chennai", "Sawai Mansingh Stadium, Jaipur",
            "M. Chinnaswamy Stadium, Bengaluru", " M. A. Chidambaram Stadium, Chennai",
            "M. Chinnaswamy Stadium, Bengaluru", "Feroz Shah Kotla Ground, Delhi",
            "Eden Gardens, Kolkata", "Holkar Cricket Stadium, Indore",
            "M. A. Chidambaram Stadium, Chennai", "RGC Stadium, Hyderabad",
            "Wankhede Stadium, Mumbai", "Holkar Cricket Stadium, Indore",
            "RGC Stadium, Hyderabad", "Sawai Mansingh Stadium, Jaipur", "Eden Gardens, Kolkata",
            "Feroz Shah Kotla Ground, Delhi", "Sawai Mansingh Stadium, Jaipur",
            "Holkar Cricket Stadium, Indore", "M. Chinnaswamy Stadium, Bengaluru",
            "M. A. Chidambaram Stadium, Chennai", "Wankhede Stadium, Mumbai",
            "Holkar Cricket Stadium, Indore", " Eden Gardens, Kolkata",
            " Wankhede Stadium, Mumbai", "M. Chinnaswamy Stadium, Bengaluru",
            "Feroz Shah Kotla Ground, Delhi", "Sawai Mansingh Stadium, Jaipur",
            "RGC Stadium, Hyderabad", "Feroz Shah Kotla Ground, Delhi",
            "M. A. Chidambaram Stadium, Chennai", "Wankhede Stadium, Mumbai",
            "MCA International Stadium, Pune", "MCA International Stadium, Pune",
            "Wankhede Stadium, Mumbai"};

    /**
     * Home side for each match at the same index as venues. It has 60 entries, and the last four
     * are "TBC".
     */
    private String[] homeTeams = {"Mumbai Indians", "Kings XI Punjab", "Kolkata Knight Riders",
            "Sunrisers Hyderabad", "Chennai Super Kings", "Rajasthan Royals",
            "Sunrisers Hyderabad", "Royal Challengers", "Mumbai Indians",
            "Kolkata Knight Riders", "Royal Challengers", "Kings XI Punjab",
            "Kolkata Knight Riders", "Mumbai Indians", "Rajasthan Royals",
            "Kings XI Punjab", "Chennai Super Kings", "Kolkata Knight Riders",
            "Delhi Daredevils", "Sunrisers Hyderabad", "Rajasthan Royals",
            "Delhi Daredevils", "Mumbai Indians", "Royal Challengers",
            "Sunrisers Hyderabad", "Delhi Daredevils", "Chennai Super Kings",
            "Rajasthan Royals", "Royal Challengers", "Chennai Super Kings",
            "Royal Challengers", "Delhi Daredevils", "Kolkata Knight Riders",
            "Kings XI Punjab", "Chennai Super Kings", "Sunrisers Hyderabad",
            "Mumbai Indians", "Kings XI Punjab", "Sunrisers Hyderabad",
            "Rajasthan Royals", "Kolkata Knight Riders", "Delhi Daredevils",
            "Rajasthan Royals", "Kings XI Punjab", "Royal Challengers",
            "Chennai Super Kings", "Mumbai Indians", "Kings XI Punjab",
            "Kolkata Knight Riders", "Mumbai Indians", "Royal Challengers",
            "Delhi Daredevils", "Rajasthan Royals", "Sunrisers Hyderabad",
            "Delhi Daredevils", "Chennai Super Kings", "TBC", "TBC", "TBC", "TBC"};

    /**
     * Away side per index, matched entry for entry with homeTeams, so the fixture at index i reads
     * homeTeams[i] against awayTeams[i]. It has 60 entries.
     */
    private String[] awayTeams = {"Chennai Super Kings", "Delhi Daredevils", "Royal Challengers",
            "Rajasthan Royals", "Kolkata Knight Riders",
            "Delhi Daredevils", "Mumbai Indians",
            "Kings XI Punjab", "Delhi Daredevils",
            "Sunrisers Hyderabad", "Rajasthan Royals",
            "Chennai Super Kings", "Delhi Daredevils",
            "Royal Challengers", "Kolkata Knight Riders",
            "Sunrisers Hyderabad", "Rajasthan Royals",
            "Kings XI Punjab", "Royal Challengers",
            "Chennai Super Kings", "Mumbai Indians",
            "Kings XI Punjab", "Sunrisers Hyderabad",
            "Chennai Super Kings", "Kings XI Punjab",
            "Kolkata Knight Riders", "Mumbai Indians",
            "Sunrisers Hyderabad", "Kolkata Knight Riders",
            "Delhi Daredevils", "Mumbai Indians",
            "Rajasthan Royals", "Chennai Super Kings",
            "Mumbai Indians", "Royal Challengers",
            "Delhi Daredevils", "Kolkata Knight Riders",
            "Rajasthan Royals", "Royal Challengers",
            "Kings XI Punjab", "Mumbai Indians",
            "Sunrisers Hyderabad", "Chennai Super Kings",
            "Kolkata Knight Riders", "Delhi Daredevils",
            "Sunrisers Hyderabad", "Rajasthan Royals",
            "Royal Challengers", "Rajasthan Royals",
            "Kings XI Punjab", "Sunrisers Hyderabad",
            "Chennai Super Kings", "Royal Challengers",
            "Kolkata Knight Riders", "Mumbai Indians",
            "Kings XI Punjab", "TBC", "TBC", "TBC", "TBC"};

    /**
     * Match day per index as display text, copied into each Fixture as it stands without parsing.
     * Where two indexes share a day, as at 1 and 2, their times entries differ: 4:00 PM at index
     * 1, then 8:00 PM at index 2.
     */
    private String[] dates = {"7th April 2018", "8th April 2018", "8th April 2018",
            "9th April 2018", "10th April 2018",
            "11th April 2018", "12th April 2018",
            "13th April 2018", "14th April 2018",
            "14th April 2018", "15th April 2018",
            "15th April 2018", "16th April 2018",
            "17th April 2018", "18th April 2018",
            "19th April 2018", "20th April 2018",
            "21st April 2018", "21st April 2018",
            "22nd April 2018", "22nd April 2018",
            "23rd April 2018", "24th April 2018",
            "25th April 2018", "26th April 2018",
            "27th April 2018", "28th April 2018",
            "29th April 2018", "29th April 2018",
            "30th April 2018", "1st May 2018",
            "2nd May 2018", "3rd May 2018",
            "4th May 2018", "5th May 2018",
            "5th May 2018", "6th May 2018",
            "6th May 2018", "7th May 2018",
            "8th May 2018", "9th May 2018",
            "10th May 2018", "11th May 2018",
            "12th May 2018", "12th May 2018",
            "13th May 2018", "13th May 2018",
            "14th May 2018", "15th May 2018",
            "16th May 2018", "17th May 2018",
            "18th May 2018", "19th May 2018",
            "19th May 2018", "20th May 2018",
            "20th May 2018", "22nd May 2018",
            "23rd May 2018", "25th May 2018",
            "27th May 2018"};


    /**
     * Start time per index, also copied without parsing; it has 60 entries, the same as the other
     * four arrays.
     */
    private String[] times = {"8:00 PM", "4:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "4:00 PM",
            "8:00 PM", "4:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "4:00 PM",
            "8:00 PM", "4:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "8:00 PM",
            "4:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "4:00 PM", "8:00 PM",
            "4:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "4:00 PM", "8:00 PM",
            "4:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "4:00 PM", "8:00 PM",
            "4:00 PM", "8:00 PM", "8:00 PM",
            "8:00 PM", "8:00 PM", "8:00 PM"};



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here would give the view a parent twice.
        View rootView = inflater
                .inflate(R.layout.fragment_fixtures, container, false);

        // The list reference is set here and used in onActivityCreated, so this method has to run
        // first or onActivityCreated throws a NullPointerException.
        fixturesList = (RecyclerView) rootView.findViewById(R.id.fixtures_list);


        return rootView;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is taken only once it exists, and this same context feeds both the layout
        // manager and the adapter.
        context = getActivity();

        // The list is filled afresh each time the view is made, so a rebuilt view shows each
        // fixture once. The loop is bounded by venues alone; if any other array is shorter, it
        // throws ArrayIndexOutOfBoundsException, and extra entries in the others are ignored.
        fixtures.clear();
        for (int i = 0; i < venues.length; i++) {
            // Each pass makes a new Fixture, so no two list entries share an object. For example,
            // i = 0 builds a fixture from venues[0], homeTeams[0], awayTeams[0], dates[0] and
            // times[0], and it becomes list position 0.
            Fixture fixtureRecord = new Fixture();
            fixtureRecord.setVenue(venues[i]);
            fixtureRecord.setHomeTeam(homeTeams[i]);
            fixtureRecord.setAwayTeam(awayTeams[i]);
            fixtureRecord.setDate(dates[i]);
            fixtureRecord.setTime(times[i]);
            fixtures.add(fixtureRecord);
        }

        // Sends one event with three fixed strings through the application singleton on each run,
        // so re-creating the view reports the event again.
        MyApplication.getInstance().trackEvent("Home Fragment", "Fixture Fragment", "OnCreatView");

        // A LinearLayoutManager built from just a context lays items out vertically, one fixture
        // per row, in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        fixturesList.setLayoutManager(layoutManager);
        fixturesList.setItemAnimator(new DefaultItemAnimator());
        // Each run attaches a fresh adapter over the refilled list in place of any earlier one, so
        // the rows come from the new fixtures without a separate change notification.
        adapter = new FixturesAdapter(context, fixtures);
        fixturesList.setAdapter(adapter);

    }

}
