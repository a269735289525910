/*
 * Fills RecyclerView rows from adapter_result with finished match results. bindResult copies each
 * MatchResult's date, match number, both teams' names, scores and overs, the result text and the
 * man of the match into their views. It then loads both team logos from their URLs with Picasso.
 * Rows appear in the order of the list, and nothing here sorts or renumbers them.
 */
package com.brarenix.cricketapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.model.MatchResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Class that populates results data to RecyclerView
 */

public class ResultAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList results;
    /**
     * Reassigned to the result being bound on each bindResult call.
     */
    private MatchResult result;

    private LayoutInflater inflater = null;

    public ResultAdapter(Context context, ArrayList results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adapter_result, null);
        ResultViewHolder viewHolder = new ResultViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only returns ResultViewHolder.
        bindResult((ResultViewHolder) viewHolder, position);
    }

    public void bindResult(ResultViewHolder viewHolder, int position){
        result = (MatchResult) results.get(position);
        viewHolder.date.setText(result.getDate());
        // The match number comes from the model, not from the row's position.
        viewHolder.matchNo.setText(result.getMatchNumber());
        viewHolder.teamOneScore.setText(result.getTeam1Score());
        viewHolder.teamTwoScore.setText(result.getTeam2Score());
        viewHolder.teamOneOvers.setText(result.getTeam1Overs());
        viewHolder.teamTwoOvers.setText(result.getTeam2Overs());
        viewHolder.teamOneName.setText(result.getTeam1Name());
        viewHolder.teamTwoName.setText(result.getTeam2Name());
        viewHolder.resultText.setText(result.getResultText());
        // String concatenation turns a null getManOfTheMatch into "Man of The Match: null".
        viewHolder.manOfTheMatch.setText("Man of The Match: " + result.getManOfTheMatch());

        // The two logos are requested separately, and Picasso loads each asynchronously into its
        // own image view.
        Picasso.with(context).load(result.getTeam1LogoUrl()).into(viewHolder.teamOneLogo);
        Picasso.with(context).load(result.getTeam2LogoUrl()).into(viewHolder.teamTwoLogo);
    }

    /**
     * Holds the row's two logo views and ten text views, found once when the row is created.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public ImageView teamOneLogo, teamTwoLogo;
        public TextView date, matchNo, teamOneScore, teamTwoScore, teamOneOvers, teamTwoOvers, teamOneName, teamTwoName, resultText, manOfTheMatch;

        public ResultViewHolder(View viewHolder){
            super(viewHolder);

            teamOneLogo = (ImageView) viewHolder.findViewById(R.id.team_one_imageView);
            teamTwoLogo = (ImageView) viewHolder.findViewById(R.id.team_two_imageView);
            date = (TextView) viewHolder.findViewById(R.id.result_date_textView);
            matchNo = (TextView) viewHolder.findViewById(R.id.match_no_textView);
            teamOneScore = (TextView) viewHolder.findViewById(R.id.team_one_scoreView);
            teamTwoScore = (TextView) viewHolder.findViewById(R.id.team_two_scoreView);
            teamOneOvers = (TextView) viewHolder.findViewById(R.id.team_one_overs);
            teamTwoOvers = (TextView) viewHolder.findViewById(R.id.team_two_overs);
            teamOneName = (TextView) viewHolder.findViewById(R.id.team_one_nameText);
            teamTwoName = (TextView) viewHolder.findViewById(R.id.team_two_name_text);
            resultText = (TextView) viewHolder.findViewById(R.id.result_textView);
            manOfTheMatch = (TextView) viewHolder.findViewById(R.id.mom_textView);
        }
    }
}
