package com.brarenix.cricketapp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.cricketapp.callbacks.ListCallback;
import com.brarenix.cricketapp.service.CricketApi;

import java.util.ArrayList;

/**
 * Loads the list for one category off the UI thread and passes it to callback.
 */
public class MatchListTask extends AsyncTask<Void, Void, ArrayList> {

    /**
     * Must be set before execute(), because finishLoading calls it without a null check.
     */
    public ListCallback callback = null;

    private ProgressDialog progressDialog;
    private ArrayList items;
    private Context context;
    private int categoryId;

    public MatchListTask(Context context, int categoryId) {
        this.categoryId = categoryId;
        this.context = context;
    }

    @Override
    protected ArrayList doInBackground(Void[] params) {
        return loadList(params);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(ArrayList aVoid) {
        finishLoading(aVoid);
    }

    protected ArrayList loadList(Void[] params) {
        // categoryId is sent as its decimal string, so 7 becomes "7".
        items = CricketApi.getShortNews(String.valueOf(categoryId));
        return items;
    }

    protected void finishLoading(ArrayList result) {
        progressDialog.dismiss();
        // A null result from CricketApi is passed through unchanged.
        callback.onListResult(result);
    }
}
