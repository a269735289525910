/*
 * onPreExecute shows a modal progress dialog on the main thread, loadNews fetches the page given
 * at construction on the worker thread, and finishLoading dismisses the dialog and passes the
 * returned list to callback.
 */
package com.brarenix.cricketapp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.cricketapp.callbacks.ListCallback;
import com.brarenix.cricketapp.service.CricketApi;

import java.util.ArrayList;

/**
 * Loads one page of short news off the UI thread and passes it to callback.
 */
public class NewsLoadTask extends AsyncTask<Void, Void, ArrayList> {

    /**
     * Must be set before execute(), because finishLoading calls it without a null check.
     */
    public ListCallback callback = null;

    private ProgressDialog progressDialog;
    private ArrayList news;
    private Context context;
    /**
     * The page is fixed at construction; a new task is needed for each page, since an AsyncTask
     * runs only once.
     */
    private int page;

    public NewsLoadTask(Context context, int page) {
        this.page = page;
        this.context = context;
    }

    @Override
    protected ArrayList doInBackground(Void[] params) {
        return loadNews(params);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        // Neither back press nor outside taps close the dialog; only finishLoading dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(ArrayList aVoid) {
        finishLoading(aVoid);
    }

    protected ArrayList loadNews(Void[] params) {
        // page is sent as its decimal string, so 7 becomes "7".
        news = CricketApi.getShortNews(String.valueOf(page));
        // The list is both kept in news and returned; only the returned value reaches
        // onPostExecute.
        return news;
    }

    protected void finishLoading(ArrayList result) {
        progressDialog.dismiss();
        // A null result from CricketApi is passed through unchanged.
        callback.onListResult(result);
    }
}
