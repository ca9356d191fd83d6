/*
 * Shows short messages as toasts, either centred with a custom layout or near the bottom of the
 * screen. Centred toasts are built fresh on each call, while bottom toasts reuse one shared Toast
 * created lazily from the application context, so successive calls update a single Toast object.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

public class ToastUtil {
    private static Toast toast;

    private static Toast getToast() {
        if (toast == null) {
            // Double-checked locking lets concurrent first calls create only one Toast.
            synchronized (ToastUtil.class) {
                if (toast == null)
                    toast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_SHORT);
            }
        }
        return toast;
    }

    /**
     * 自定义居中toast
     */
    public static void showCenterToast(String text, int duration) {
        Context context = MyApplication.getContext();
        LayoutInflater inflate = LayoutInflater.from(MyApplication.getContext());
        // R.layout.toast must contain a TextView with id message, which receives the text.
        View v = inflate.inflate(R.layout.toast, null);
        TextView tv = v.findViewById(R.id.message);
        tv.setText(text);
        Toast toastStart = new Toast(context);
        toastStart.setGravity(Gravity.CENTER, 0, 0);//setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
        toastStart.setDuration(duration);
        toastStart.setView(v);
        toastStart.show();
    }

    public static void showCenterToast(String text) {
        showCenterToast(text, Toast.LENGTH_SHORT);
    }


    public static void showBottomToast(String text) {
        Toast toast = getToast();
        toast.setDuration(Toast.LENGTH_SHORT);
        // The Y offset of 50 pixels lifts the toast above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 50);
        toast.setText(text);
        toast.show();
    }
}
