/*
 * Loads upcoming matches off the main thread for a date derived from today and hands the list to
 * the fragment that started the task. onPreExecute sets the shared date field to today's
 * dd/MM/yyyy string and may replace it through updateEndDate. doInBackground then passes that date
 * to CricketApi.getUpcomingMatches, and onPostExecute gives the result to
 * HomeFragment.showMatches. The date must be set before loadMatches reads it, and AsyncTask's
 * fixed call order guarantees that.
 */
package com.brarenix.cricketapp.task;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.brarenix.cricketapp.fragment.HomeFragment;
import com.brarenix.cricketapp.service.CricketApi;
import com.brarenix.cricketapp.util.DateUtils;

import java.util.ArrayList;

public class DateMatchTask extends AsyncTask<Void, Void, ArrayList> {

    /**
     * Receiver of the result; only a HomeFragment is handed the matches, and any other fragment
     * gets nothing.
     */
    private Fragment listener;
    private ArrayList matchList;
    /**
     * Query date, written on the main thread in onPreExecute and read on the worker thread in
     * loadMatches.
     */
    private String date;

    public DateMatchTask(Fragment listener) {
        this.listener = listener;
    }

    @Override
    protected ArrayList doInBackground(Void[] params) {
        return loadMatches(params);
    }

    @Override
    protected void onPreExecute() {
        // getToday has already dropped the time of day, and formatting gives the dd/MM/yyyy string
        // that updateEndDate compares by exact equality.
        date = DateUtils.format(DateUtils.getToday());
        updateEndDate(date);
    }

    @Override
    protected void onPostExecute(ArrayList matches) {
        deliverResult(matches);
    }

    /**
     * Replaces date with a later date only when startDate exactly equals one of the listed
     * strings, and several consecutive start strings map to the same end date. Any other value,
     * including the same day in another format, leaves date as today.
     */
    private void updateEndDate(String startDate) {
        if (startDate.equals("26/03/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("27/03/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("28/03/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("29/03/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("30/03/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("31/03/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("01/04/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("02/04/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("03/04/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("04/04/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("05/04/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("06/04/2018")) {
            date = "07/04/2018";
        } else if (startDate.equals("21/05/2018")) {
            date = "22/05/2018";
        } else if (startDate.equals("24/05/2018")) {
            date = "25/05/2018";
        } else if (startDate.equals("26/05/2018")) {
            date = "27/05/2018";
        }
    }

    /**
     * Runs on the worker thread; the params are ignored and the result is also kept in matchList.
     */
    protected ArrayList loadMatches(Void[] matches) {
        matchList = CricketApi.getUpcomingMatches(date);
        return matchList;
    }

    /**
     * Runs on the main thread and passes the API's return value on unchanged.
     */
    protected void deliverResult(ArrayList result) {
        if (listener instanceof HomeFragment) {
            ((HomeFragment) listener).showMatches(result);
        }
    }
}
