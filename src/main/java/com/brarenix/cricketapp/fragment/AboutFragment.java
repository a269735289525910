/*
 * Shows a team's owner, coach, captain and venue on one screen, loading them off the main thread.
 * newInstance stores the team id in the arguments, onCreate reads it back, and onCreateView binds
 * the four text views. onActivityCreated then starts LoadTeamTask with that id and the activity.
 * The task shows a blocking dialog, loads the summary into the shared team field in the
 * background, then on the main thread dismisses the dialog and copies the four values into the
 * views, which must already be bound by then.
 */
package com.brarenix.cricketapp.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.model.TeamSummary;
import com.brarenix.cricketapp.service.CricketApi;
import com.brarenix.cricketapp.task.LoadingDialog;

public class AboutFragment extends Fragment {

    /**
     * The id travels in the arguments bundle rather than a field, so it is still there when the
     * system re-creates the fragment.
     */
    public static  AboutFragment newInstance(String teamId)
    {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE,teamId);
        AboutFragment aboutFragment = new AboutFragment();
        aboutFragment.setArguments(args);
        return  aboutFragment;
    }

    public static final String ARG_PAGE = "ARG_PAGE";

    private TextView ownerNameView;
    private TextView coachNameView;
    private TextView captainNameView;
    private TextView venueNameView;

    private TeamSummary team;
    private String teamId;
    private Context context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater
                .inflate(R.layout.fragment_about, container, false);

        ownerNameView = (TextView)rootView.findViewById(R.id.owner_name_textView);
        coachNameView = (TextView) rootView.findViewById(R.id.coach_name_textView);
        captainNameView = (TextView) rootView.findViewById(R.id.captain_name_textView);
        venueNameView = (TextView) rootView.findViewById(R.id.venue_name_textView);


        Log.d("teamID",teamId);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so teamId is already set when it is logged there.
        teamId = getArguments().getString(ARG_PAGE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // A new task starts each time the hosting activity is created for this fragment, so each
        // such start reloads the summary.
        new LoadTeamTask(teamId,context).execute();

    }


    public class LoadTeamTask extends AsyncTask<Void, Void, Void>
    {
        String teamId;
        private LoadingDialog progressDialog;
        private Context context;

        LoadTeamTask(String teamId,Context context)
        {
            this.teamId = teamId;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void ... params)
        {
            // Writes the fragment's team field from the background thread; AsyncTask makes the
            // write visible to showTeam, which reads it on the main thread after this returns.
            team = CricketApi.getOverview(teamId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            // aVoid is always null here, since doInBackground returns null.
            showTeam(aVoid);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new LoadingDialog(context);
            progressDialog.setMessage("Please wait..");
            // Neither back nor an outside tap closes the dialog, so it stays up until showTeam
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }


         protected void showTeam(Void aVoid)
         {
             super.onPostExecute(aVoid);
             progressDialog.dismiss();
             ownerNameView.setText(team.getOwner());
             coachNameView.setText(team.getCoach());
             captainNameView.setText(team.getCaptain());
             venueNameView.setText(team.getVenue());
         }

    }




}
