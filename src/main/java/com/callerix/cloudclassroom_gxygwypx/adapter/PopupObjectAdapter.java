/*
 * Lists plain strings in a popup and highlights the row whose layout position equals
 * selectedPosition. Style 0 uses the play background with selected or white text. Style 1 uses the
 * action background, left-aligned 16dip text with 16 pixels of left padding, and dark or light
 * grey text.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

public class PopupObjectAdapter extends BaseAdapter<String, BaseViewHolder> {
    /**
     * Compared with getLayoutPosition, so it counts rows as laid out, including any header rows.
     */
    private int selectedPosition;
    /**
     * Values other than 0 and 1 leave the background and text colour untouched.
     */
    private int styleType = 0;

    protected PopupObjectAdapter() {
        // Hands BaseAdapter a layout id of 0 and no data.
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tvName = helper.getView(R.id.tv_name);
        LinearLayout llTv = helper.getView(R.id.ll_tv);

        if (styleType == 1) {
            tvName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // setPadding takes raw pixels, so this padding is not scaled by density, unlike the
            // 16dip text size.
            tvName.setPadding(16, 0, 0, 0);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        if (styleType == 0) {
            llTv.setBackgroundColor(MyApplication.getResColor(R.color.bg_tv_play));
        } else if (styleType == 1) {
            llTv.setBackgroundColor(MyApplication.getResColor(R.color.colorActionBg));
        }
        tvName.setText(item);

        if (helper.getLayoutPosition() == selectedPosition) {
            if (styleType == 0) {
                tvName.setTextColor(MyApplication.getResColor(R.color.bg_select_play));
            } else if (styleType == 1) {
                tvName.setTextColor(MyApplication.getResColor(R.color.colorDarkGrey));
            }

        } else {
            if (styleType == 0) {
                tvName.setTextColor(MyApplication.getResColor(R.color.bg_white));
            } else if (styleType == 1) {
                tvName.setTextColor(MyApplication.getResColor(R.color.colorLightGrey));
            }
        }


    }
}
