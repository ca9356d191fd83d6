/*
 * Shows one rating criterion per row with its score and a five-star bar. Each star's clicks go to
 * the item child click listener, so the owner can change the score.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.ui.SubmitCommentActivity;

import java.util.ArrayList;
import java.util.List;

public class RatingAdapter extends BaseQuickAdapter<JEvaluateBean.Rating, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, JEvaluateBean.Rating bean) {
        helper.setText(R.id.tv_name, bean.rating_name);
        helper.setText(R.id.tv_score, bean.score + "分");

        List<View> starList = new ArrayList<>();

        starList.add(helper.getView(R.id.star1));
        starList.add(helper.getView(R.id.star2));
        starList.add(helper.getView(R.id.star3));
        starList.add(helper.getView(R.id.star4));
        starList.add(helper.getView(R.id.star5));
        helper.addOnClickListener(R.id.star1).addOnClickListener(R.id.star2).addOnClickListener(R.id.star3).addOnClickListener(R.id.star4).addOnClickListener(R.id.star5);

        // Star i lights when maxScore × i / 5 is below the score, so star 0 lights for any
        // positive score. With a maxScore of 10 and a score of 6, the thresholds are 0, 2, 4, 6
        // and 8, and three stars light.
        for (int i = 0; i < starList.size(); i++) {
            if (SubmitCommentActivity.maxScore * i / 5 < bean.score) {
                starList.get(i).setSelected(true);
            } else {
                starList.get(i).setSelected(false);
            }
        }


    }

    public RatingAdapter(List data) {
        super(R.layout.item_rating, data);
    }
}
