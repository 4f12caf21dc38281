/*
 * When run, dismisses the progress dialog of the given LoadingDialogTask, so the dismissal can be
 * posted as a Runnable.
 */
package com.example.mohit.animemaker;

class DismissDialogRunnable implements Runnable {
    final OutFitActivity.LoadingDialogTask task;

    DismissDialogRunnable(OutFitActivity.LoadingDialogTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.progressDialog.dismiss();
    }
}
