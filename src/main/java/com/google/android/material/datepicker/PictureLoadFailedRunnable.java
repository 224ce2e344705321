/*
 * The app's own code under a library package: posted by media.MediaLoadTask when a page of
 * pictures failed to load. If the request is still the current one, loading ends, the progress
 * view is hidden and the empty view shows when no picture is loaded.
 */
package com.google.android.material.datepicker;

import android.view.View;

import app.picture.select.SelectPictureFragment;

public final class PictureLoadFailedRunnable implements Runnable {

    public final long requestId;
    public final int kind;
    public final SelectPictureFragment owner;

    public PictureLoadFailedRunnable(long requestId, int kind, SelectPictureFragment owner) {
        this.requestId = requestId;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.isAdded() || owner.getView() == null || requestId != owner.requestToken) {
            return;
        }
        owner.loading = false;
        owner.progressLayout.setVisibility(View.GONE);
        owner.emptyView.setVisibility(owner.pictureAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
