/*
 * Collects title, message, button labels and listeners through chained setters, then build
 * inflates the custom dialog layout into a CommonDialog sized to four fifths of the screen width.
 * Each button is shown only when it has a label. A button gets a click handler only when it also
 * has a listener. Button clicks go through ConfirmClickListener or CancelClickListener, which read
 * this builder's listener fields and inputMethodManager. The dialog that build returns is not
 * shown yet, so the caller must show it.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;

public final class InputDialogBuilder {
	
	private String title;
	private String message;
	private String confirmText;
	private String cancelText;
	private boolean showPassword = false;
	private boolean showContent = false;
	private String passwordHint;
	private String contentHint;
	DialogInterface.OnClickListener confirmListener;
	DialogInterface.OnClickListener cancelListener;
	private Context context;
	/**
	 * noText is null, so each `!= noText` test in build is a plain null check.
	 */
	private static final String noText = null;
	
	InputMethodManager inputMethodManager;
	
	private EditText passwordEdit;
	private EditText contentEdit;
	
	/**
	 * The input method manager is fetched once here and shared with both button click listeners,
	 * which use it to hide the keyboard.
	 */
	public InputDialogBuilder(Context context) {
		this.context = context;
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	public final InputDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}
	
	/**
	 * The resource text is read at call time and cast to String.
	 */
	public final InputDialogBuilder setMessageRes(int messageId) {
		this.message = (String) this.context.getText(messageId);
		return this;
	}
	
	public final InputDialogBuilder setTitleRes(int titleId) {
		this.title = (String) this.context.getText(titleId);
		return this;
	}
	
	public final InputDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}
	
	/**
	 * Uses the default confirm label from R.string.btn_confirm. Setting a label here is what makes
	 * build show the confirm button.
	 */
	public final InputDialogBuilder setConfirmListener(DialogInterface.OnClickListener listener) {
		this.confirmText = (String) this.context.getText(R.string.btn_confirm);
		this.confirmListener = listener;
		return this;
	}
	
	/**
	 * A null text hides the confirm button in build. A non-null text with a null listener shows a
	 * button that has no click handler.
	 */
	public final InputDialogBuilder setConfirmButton(String text, DialogInterface.OnClickListener listener) {
		this.confirmText = text;
		this.confirmListener = listener;
		return this;
	}
	
	/**
	 * Uses the default cancel label from R.string.btn_cancel. Without a cancel label, build hides
	 * the cancel button and the divider.
	 */
	public final InputDialogBuilder setCancelListener(DialogInterface.OnClickListener listener) {
		this.cancelText = (String) this.context.getText(R.string.btn_cancel);
		this.cancelListener = listener;
		return this;
	}
	public final InputDialogBuilder setCancelButton(String text, DialogInterface.OnClickListener listener) {
		this.cancelText = text;
		this.cancelListener = listener;
		return this;
	}
	/**
	 * Each call inflates a new layout and a new dialog, and overwrites passwordEdit and
	 * contentEdit with that layout's fields.
	 */
	public final CommonDialog build() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final CommonDialog dialog = new CommonDialog(context);
		View layout = inflater.inflate(R.layout.layout_customdialog, null);
		// The dialog width is four fifths of the screen width in pixels; for example, 1080 px
		// gives 1080*4/5 = 864 px.
		int width = context.getResources().getDisplayMetrics().widthPixels;
		passwordEdit = (EditText) layout.findViewById(R.id.ed_password);
		contentEdit = (EditText) layout.findViewById(R.id.ed_content);
		dialog.addContentView(layout, new ViewGroup.LayoutParams(width*4/5, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A null or empty title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
        	((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
        } else {
        	((TextView) layout.findViewById(R.id.title)).setText(title);
        }
        ((TextView) layout.findViewById(R.id.title)).getPaint().setFakeBoldText(true);
        // The confirm button appears only if setConfirmListener or setConfirmButton gave it a
        // non-null label.
        if (confirmText != noText) {
        	((Button) layout.findViewById(R.id.confirm_btn)).setText(confirmText);
        	if (confirmListener != null) {
        		((Button) layout.findViewById(R.id.confirm_btn)).setOnClickListener(new ConfirmClickListener(this, dialog));
        	}
        } else {
        	layout.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
        }
        // The cancel button follows the same rule as confirm.
        if (cancelText != noText) {
        	((Button) layout.findViewById(R.id.cancel_btn)).setText(cancelText);
        	if (cancelListener != null) {
        		((Button) layout.findViewById(R.id.cancel_btn)).setOnClickListener(new CancelClickListener(this, dialog));
        	}
        } else {
        	// With no cancel button, the split view is also hidden and confirm gets the centred
        	// background, so it fills the row alone.
        	layout.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        	layout.findViewById(R.id.ll_split).setVisibility(View.GONE);
        	layout.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.center_btn_select);
        }
        ((RelativeLayout) layout.findViewById(R.id.rl_message)).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // When showPassword is set, the password field replaces the message text. Otherwise the
        // message is shown and the password field is hidden.
        if (showPassword) {
        	((TextView) layout.findViewById(R.id.message)).setVisibility(View.GONE);
        	((EditText) layout.findViewById(R.id.ed_password)).setVisibility(View.VISIBLE);
        	if (passwordHint != noText) {
        		((EditText) layout.findViewById(R.id.ed_password)).setHint(passwordHint);
        	}
        } else {
        	((TextView) layout.findViewById(R.id.message)).setVisibility(View.VISIBLE);
        	((EditText) layout.findViewById(R.id.ed_password)).setVisibility(View.GONE);
        	// A null message leaves the layout's own text in place.
        	if (message != noText) {
        		((TextView) layout.findViewById(R.id.message)).setText(message);
        	}
        }
        
        // The content field is only made visible here. When showContent is false, its visibility
        // is left as the layout defines it.
        if (showContent) {
        	((EditText) layout.findViewById(R.id.ed_content)).setVisibility(View.VISIBLE);
        	if (contentHint != noText) {
        		((EditText) layout.findViewById(R.id.ed_content)).setHint(contentHint);
        	}
        }
        dialog.setContentView(layout);
        return dialog;
	}
	
}
