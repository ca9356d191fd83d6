/*
 * Shows a list of strings in a PopupWindow dropped below an anchor view, and dims the activity
 * window while the popup is open. Each constructor finishes with initView, which picks the layout,
 * caps the height, and wires the RecyclerView, adapter and listeners. Item taps go to
 * PopupItemClickListener, which dismisses the popup, may mark the selection and reports the
 * position to the CategoryPickerCallback. Any dismissal runs PopupDismissListener, which restores
 * full window opacity and notifies the optional DropdownListener. show and dismiss do nothing when
 * the popup is already in the requested state.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.ListPopupAdapter;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;

import java.util.List;

public final class ListPopup {

	private PopupWindow popup;
	private RecyclerView recyclerView;
	private List<String> items;
	CategoryPickerCallback itemListener;
	private View anchorView;
	ListPopupAdapter adapter;
	private Activity activity;
	/**
	 * Read by PopupItemClickListener: when true, the tapped row is marked as selected in the
	 * adapter.
	 */
	boolean dismissOnSelect = true;
	/**
	 * Set only by the five-argument constructor. It selects the left layout and a 16 dp horizontal
	 * offset in show.
	 */
	private boolean leftAligned = false;
	DropdownListener dismissListener;

	public ListPopup(Activity activity, List<String> items, View anchorView, CategoryPickerCallback itemListener) {
		this.activity = activity;
		this.itemListener = itemListener;
		this.items = items;
		this.anchorView = anchorView;
		initView();
	}

	public ListPopup(Activity activity, List<String> items, View anchorView, CategoryPickerCallback itemListener,
			DropdownListener dismissListener) {
		this.activity = activity;
		this.itemListener = itemListener;
		this.dismissListener = dismissListener;
		this.items = items;
		this.anchorView = anchorView;
		// Must be set before initView, because initView reads it to choose the layout.
		this.leftAligned = true;
		initView();
	}

	private void initView() {
		View view;
		if (leftAligned) {
			view = LayoutInflater.from(activity).inflate(R.layout.layout_list_popup_left, null);
		} else {
			view = LayoutInflater.from(activity).inflate(R.layout.layout_list_popupwindow, null);
		}
		// More than 5 items caps the height at 240 dp so the list scrolls. For example, 6 items
		// give 240 dp, while 5 items or a null list wrap the content.
		int defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		if (items != null) {
			if (items.size() > 5) {
				defaultHeight = DisplayUtil.dpToPx(240.0F);
			}
		}
		popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, defaultHeight);
		popup.setContentView(view);
		recyclerView = (RecyclerView) view.findViewById(R.id.rl_list);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.addItemDecoration(new ListDividerDecoration(this, activity));
		recyclerView.setOnKeyListener(new PopupKeyListener(this));
		adapter = new ListPopupAdapter(items);
		adapter.setOnItemClickListener(new PopupItemClickListener(this));
		adapter.openLoadAnimation();
		recyclerView.setAdapter(adapter);
		popup.setOnDismissListener(new PopupDismissListener(this));
		// Focusable plus the non-null transparent background let outside touches and the back key
		// dismiss the popup.
		popup.setFocusable(true);
		popup.setAnimationStyle(R.style.AnimList);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		popup.setBackgroundDrawable(dw);
	}

	public final void show() {
		if (popup != null && !popup.isShowing()) {
			if (leftAligned) {
				// Dims the activity to 60% opacity before showing. PopupDismissListener sets it
				// back to 1.0.
				setWindowAlpha(0.6f);
				// Shifts the popup 16 dp right and 10 dp up, so it overlaps the anchor's bottom
				// edge.
				popup.showAsDropDown(anchorView, DisplayUtil.dpToPx(16.0F), -DisplayUtil.dpToPx(10.0F));
			} else {
				setWindowAlpha(0.6f);
				popup.showAsDropDown(anchorView, 0, -DisplayUtil.dpToPx(10.0F));
			}
		}
	}

	public final void dismiss() {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}
	}

	/**
	 * Marks the row as selected and scrolls it into view without opening the popup. adapter and
	 * recyclerView exist once the constructor has run.
	 */
	public final void selectItem(int position) {
		adapter.setSelectedPosition(position);
		recyclerView.scrollToPosition(position);
	}

	/**
	 * 设置窗口透明度
	 */
	public final void setWindowAlpha(float alpha) {
		Window window = activity.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// The flag and alpha apply to the whole activity window, not only the popup. An alpha of
		// 1.0 restores full opacity.
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		params.alpha = alpha;
		window.setAttributes(params);
	}

}
