/*
 * Shows playback popup strings one per row. The row whose layout position equals selectedPosition
 * uses the bg_select_play color, and the other rows use bg_white.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

import java.util.List;

public class ListPopupPlayAdapter extends BaseAdapter<String, BaseViewHolder> {

    /**
     * This starts at 0, so the first row is highlighted until setSelectedPosition is called. An
     * out-of-range index highlights no row.
     */
    private int selectedPosition;

    public ListPopupPlayAdapter( List<String> dataSource) {
        super(R.layout.item_popupwindow_play, dataSource);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item);
        // The comparison uses the layout position, so the highlight follows the row's current
        // place in the list.
        if (helper.getLayoutPosition() == selectedPosition) {
            textView.setTextColor(MyApplication.getResColor(R.color.bg_select_play));
        } else {
            textView.setTextColor(MyApplication.getResColor(R.color.bg_white));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the previously highlighted row and the new
     * one are recoloured.
     */
    public final void setSelectedPosition(int index) {
        this.selectedPosition = index;
        this.notifyDataSetChanged();
    }
}
