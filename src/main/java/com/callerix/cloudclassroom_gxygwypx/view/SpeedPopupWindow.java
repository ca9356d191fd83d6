package com.callerix.cloudclassroom_gxygwypx.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.ListPopupPlayAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Option list of the player (speed, definition) that opens above its anchor. A pick closes it,
 * highlights the row, puts the option's name on the anchor and tells the callback.
 */
public class SpeedPopupWindow extends PopupWindow {

    public interface Callback {
        void callback(int position, String name);
    }

    private final TextView anchor;
    private final ListPopupPlayAdapter adapter;

    public SpeedPopupWindow(Activity activity, final List<String> items, final TextView anchor, final Callback callback) {
        super(LayoutInflater.from(activity).inflate(R.layout.layout_speed_popup, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        RecyclerView list = (RecyclerView) getContentView().findViewById(R.id.rl_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ListPopupPlayAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                dismiss();
                setSelectedIndex(position);
                anchor.setText(items.get(position));
                callback.callback(position, items.get(position));
            }
        });
        list.setAdapter(adapter);
        // A background lets a touch outside close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setSelectedIndex(int index) {
        adapter.setSelectedPosition(index);
    }

    public final void show() {
        showPopup(adapter.getItemCount());
    }

    /**
     * Opens above the anchor, lifted by the height of itemCount rows.
     */
    public final void showPopup(int itemCount) {
        int rowHeight = anchor.getResources().getDimensionPixelSize(R.dimen.speed_popup_row);
        showAsDropDown(anchor, 0, -(anchor.getHeight() + rowHeight * itemCount));
    }
}
