/*
 * Single-method callback; NewsLoadTask.finishLoading passes its raw ArrayList here, null included.
 */
package com.brarenix.cricketapp.callbacks;

import java.util.ArrayList;

/**
 * Receives the list a NewsLoadTask loaded, on the main thread.
 */
public interface ListCallback {
    void onListResult(ArrayList result);
}
