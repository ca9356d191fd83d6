/*
 * Shows a popup's strings one per row. The row whose layout position equals selectedPosition is
 * drawn in the main tone, and every other row in dark grey.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

import java.util.List;

public class ListPopupAdapter extends BaseAdapter<String, BaseViewHolder> {

    /**
     * This starts at 0, so the first row is highlighted until setSelectedPosition is called. An
     * index outside the list highlights no row.
     */
    private int selectedPosition;

    public ListPopupAdapter( List<String> dataSource) {
        super(R.layout.item_popupwindow, dataSource);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item);
        // The comparison uses the layout position, so the highlight follows the row's current
        // place in the list.
        if (helper.getLayoutPosition() == selectedPosition) {
            textView.setTextColor(MyApplication.getResColor(R.color.colorMainTone));
        } else {
            textView.setTextColor(MyApplication.getResColor(R.color.colorDarkGrey));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which recolours both the old and the new selection;
     * setting the field alone would leave visible rows stale.
     */
    public final void setSelectedPosition(int index) {
        this.selectedPosition = index;
        this.notifyDataSetChanged();
    }
}
