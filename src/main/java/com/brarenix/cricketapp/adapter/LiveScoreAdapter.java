/*
 * Shows live match scores in a RecyclerView, one adapter_live_score row per LiveMatch. bindMatch
 * first replaces each null field it reads with an empty string on the model object itself, so the
 * change stays in the shared list. It then writes the status, the team names, both score lines and
 * the toss line. Any exception while binding is caught and reported with a long Toast, leaving the
 * row only partly filled.
 */
package com.brarenix.cricketapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brarenix.cricketapp.R;
import com.brarenix.cricketapp.model.LiveMatch;

import java.util.ArrayList;

public class LiveScoreAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList matches;
    /**
     * Reassigned to the match being bound on each bindMatch call.
     */
    private LiveMatch match;

    private LayoutInflater inflater = null;

    public LiveScoreAdapter(Context context, ArrayList matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public LiveScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adapter_live_score, null);
        LiveScoreViewHolder viewHolder = new LiveScoreViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindMatch((LiveScoreViewHolder) viewHolder, position);
    }

    public void bindMatch(LiveScoreViewHolder viewHolder, int position){
        try{
            // Nulls are replaced before the equals and isEmpty calls below, which would throw on a
            // null.
            match = (LiveMatch) matches.get(position);

            if(match.getStatus() == null){
                match.setStatus("");
            }
            if(match.getBattingTeam() == null){
                match.setBattingTeam("");
            }
            if(match.getBowlingTeam() == null){
                match.setBowlingTeam("");
            }
            if(match.getBattingRuns() == null){
                match.setBattingRuns("");
            }
            if(match.getBattingWickets() == null){
                match.setBattingWickets("");
            }
            if(match.getBattingOvers() == null){
                match.setBattingOvers("");
            }
            if(match.getBowlingRuns() == null){
                match.setBowlingRuns("");
            }
            if(match.getBowlingWickets() == null){
                match.setBowlingWickets("");
            }
            if(match.getBowlingOvers() == null){
                match.setBowlingOvers("");
            }
            if(match.getTossWinner() == null){
                match.setTossWinner("");
            }
            if(match.getTossDecision() == null){
                match.setTossDecision("");
            }

            viewHolder.status.setText(match.getStatus());
            // The name views get a trailing colon and space: a batting team of "A" shows "A: ".
            viewHolder.teamOneName.setText(match.getBattingTeam() + ": ");
            viewHolder.teamTwoName.setText(match.getBowlingTeam() + ": ");

            // A score line appears only when runs, wickets and overs are all non-empty. Runs
            // "145", wickets "3" and overs "18.2" give 145/3 (18.2). If any part is empty the view
            // is cleared, so a recycled row shows no old score.
            if(!match.getBattingRuns().equals("") && !match.getBattingWickets().equals("") && !match.getBattingOvers().equals("")){
                viewHolder.teamOneScore.setText(match.getBattingRuns() + "/" + match.getBattingWickets() + " (" + match.getBattingOvers() + ")");
            }
            else{
                viewHolder.teamOneScore.setText("");
            }
            // The bowling side's figures follow the same rule and format.
            if(!match.getBowlingRuns().equals("") && !match.getBowlingWickets().equals("") && !match.getBowlingOvers().equals("")){
                viewHolder.teamTwoScore.setText(match.getBowlingRuns() + "/" + match.getBowlingWickets() + " (" + match.getBowlingOvers() + ")");
            }
            else{
                viewHolder.teamTwoScore.setText("");
            }
            // An empty getTossWinner hides the toss view, so a recycled row shows no earlier toss.
            if(!match.getTossWinner().isEmpty()){
                viewHolder.toss.setVisibility(View.VISIBLE);
                // With a decision of "bat", this reads "<winner> won the toss and bat first".
                viewHolder.toss.setText(match.getTossWinner() + " won the toss and " + match.getTossDecision() + " first");
            }
            else{
                viewHolder.toss.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            // Reached on any exception in the block, such as a failed cast or an index outside the
            // list. Views set before the failure keep their new text.
            Toast.makeText(context, "Currently we are facing load on Server!!Sorry for Inconvenience caused!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Holds the row's six text views, found once when the row is created.
     */
    public class LiveScoreViewHolder extends RecyclerView.ViewHolder{
        public TextView status, teamOneName, teamTwoName, teamOneScore, teamTwoScore, toss;

        public LiveScoreViewHolder(View viewHolder) {
            super(viewHolder);

            status = (TextView) viewHolder.findViewById(R.id.match1_statusView);
            teamOneName = (TextView) viewHolder.findViewById(R.id.match1_team_one_name);
            teamTwoName = (TextView) viewHolder.findViewById(R.id.match1_team_two_name);
            teamOneScore = (TextView) viewHolder.findViewById(R.id.match1_team_one_score);
            teamTwoScore = (TextView) viewHolder.findViewById(R.id.match1_team_two_score);
            toss = (TextView) viewHolder.findViewById(R.id.match1_toss_text);
        }
    }
}
