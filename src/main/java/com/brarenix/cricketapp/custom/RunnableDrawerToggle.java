/*
 * ActionBarDrawerToggle that holds one Runnable set through setPendingAction and runs it from
 * onDrawerClosed; callers set the action first, then close the drawer.
 */
package com.brarenix.cricketapp.custom;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * A drawer toggle that runs the pending action once the drawer has closed, so a new screen starts
 * only after the closing animation.
 */
public class RunnableDrawerToggle extends ActionBarDrawerToggle {
    /**
     * Only one slot: a second set before the close replaces the first, which then never runs.
     */
    private Runnable pendingAction;

    public RunnableDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    public void setPendingAction(Runnable action) {
        pendingAction = action;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // Runs once: a later close without a new selection starts nothing.
        if (pendingAction != null) {
            // The slot is cleared before run, so an action that sets a new pending action keeps
            // that one for the next close.
            Runnable action = pendingAction;
            pendingAction = null;
            action.run();
        }
    }
}
