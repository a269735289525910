/*
 * Single-method callback; MomImageTask.finishLoading passes the string CricketApi returned here,
 * unchanged.
 */
package com.brarenix.cricketapp.callbacks;

/**
 * Receives the string a MomImageTask loaded, on the main thread.
 */
public interface StringCallback {
    void onStringResult(String string);
}
