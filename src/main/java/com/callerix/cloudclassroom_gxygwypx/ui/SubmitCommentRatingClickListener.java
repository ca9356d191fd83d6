/*
 * Turns a tap on a star inside a rating row into a score and stores it in the comment being
 * written. The adapter is then refreshed with the rating list so the stars redraw.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SubmitCommentRatingClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SubmitCommentActivity activity;

    SubmitCommentRatingClickListener(SubmitCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tag holds the star count (out of 5), scaled to the maximum score
        int tag = Integer.parseInt((String) view.getTag());
        // Multiplying before dividing avoids integer truncation. If maxScore were 10, three stars
        // would give 30 / 5 = 6 rather than 0.
        int score = tag * SubmitCommentActivity.maxScore / 5;
        // While no row has a score yet, the first tap fills every row with the same score. After
        // that, each tap changes only the tapped row.
        if (activity.allScoresZero()) {
            activity.setAllScores(score);
        } else {
            activity.userComment.rating.get(position).score = score;
        }
        adapter.setNewData(activity.userComment.rating);
    }
}
