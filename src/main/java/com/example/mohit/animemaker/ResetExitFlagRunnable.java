/*
 * Clears SplashPage's exitPending; SplashPage posts it 2000 ms after a first back press.
 */
package com.example.mohit.animemaker;

class ResetExitFlagRunnable implements Runnable {
    final SplashPage activity;

    ResetExitFlagRunnable(SplashPage activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
