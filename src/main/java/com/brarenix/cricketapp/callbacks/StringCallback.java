package com.brarenix.cricketapp.callbacks;

/**
 * Receives the string a TokenLoadTask loaded, on the main thread.
 */
public interface StringCallback {
    void onStringResult(String string);
}
