/*
 * Runs in AsyncTask order: onPreExecute shows a modal progress dialog on the main thread,
 * loadImageUrl stores CricketApi's string in imageUrl on the worker thread, and finishLoading
 * dismisses the dialog, then calls callback. The URL travels in that field rather than in the Void
 * result.
 */
package com.brarenix.cricketapp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.cricketapp.callbacks.StringCallback;
import com.brarenix.cricketapp.service.CricketApi;

/**
 * Fetches the man of the match image URL from CricketApi off the UI thread and hands it to
 * callback on the UI thread.
 */
public class MomImageTask extends AsyncTask<Void, Void, Void> {

    /**
     * Must be set before execute(), because finishLoading calls it without a null check.
     */
    public StringCallback callback = null;

    private ProgressDialog progressDialog;
    private String imageUrl;
    private Context context;

    public MomImageTask(Context context) {
        this.context = context;
    }

    /**
     * Delegates to loadImageUrl; the Void result is always null.
     */
    @Override
    protected Void doInBackground(Void[] params) {
        return loadImageUrl(params);
    }

    @Override
    protected void onPreExecute() {
        // Built with the constructor's context, which must be able to show a dialog, such as an
        // activity.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        // Back press and outside taps cannot close the dialog, so it stays until onPostExecute
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        finishLoading(aVoid);
    }

    protected Void loadImageUrl(Void[] aVoid) {
        imageUrl = CricketApi.getMomImage();
        return null;
    }

    protected void finishLoading(Void aVoid) {
        // Dismissed before the callback, so a callback that opens its own screen starts with the
        // dialog gone.
        progressDialog.dismiss();
        callback.onStringResult(imageUrl);
    }
}
