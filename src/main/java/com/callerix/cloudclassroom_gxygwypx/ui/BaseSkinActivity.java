/*
 * Base activity that routes layout inflation through a skin library's inflater factory and sends
 * touch events to a swipe-back helper first. The factory is installed before super.onCreate, so
 * every view inflated afterwards passes through it. The activity registers with the skin manager
 * singleton on each resume and unregisters on destroy, and onThemeUpdate calls the factory and
 * then refreshes the status bar colour. mSwipeBackHelper is created on the first touch and
 * released by finish.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseSkinActivity extends AppCompatActivity implements com.aitangba.swipeback.f,
        solid.ren.skinlibrary.a_2, solid.ren.skinlibrary.b_2 {

    private static final String TAG = "SkinBaseActivity";

    /**
     * inflaterFactory 理论上：每个Activity都需要有一个
     */
    private solid.ren.skinlibrary.b.a_2 mSkinInflaterFactory;

    /**
     * Holds this activity weakly; onCreate reads it back into activity, which then points strongly
     * at the same instance.
     */
    WeakReference mWeakReference = new WeakReference(this);
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // inflaterFactory 理论上：每个Activity都需要有一个LayoutInflaterFactory
        mSkinInflaterFactory = new solid.ren.skinlibrary.b.a_2(this);
        // This must come before super.onCreate, because a LayoutInflater accepts a factory only
        // once and AppCompat's onCreate would otherwise install its own.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), mSkinInflaterFactory);
        super.onCreate(savedInstanceState);
        // The status colour is applied right after creation and again on each theme update.
        changeStatusColor();
        activity = (Activity) mWeakReference.get();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 将当前Activity注册到换肤管理
        solid.ren.skinlibrary.b.b_2.a().a((solid.ren.skinlibrary.b_2) this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 从换肤管理中移除当前Activity
        solid.ren.skinlibrary.b.b_2.a().b(this);
        mSkinInflaterFactory.b();
    }

    @Override
    public void onThemeUpdate() {
        solid.ren.skinlibrary.c.c_2.a(TAG, "onThemeUpdate");
        mSkinInflaterFactory.a();
        // 改变状态栏
        changeStatusColor();
    }

    public solid.ren.skinlibrary.b.a_2 getInflaterFactory() {
        return mSkinInflaterFactory;
    }

    /**
     * 如果需要换肤： 需要：5.0以上
     */
    public void changeStatusColor() {
        // There are two gates: the library-level check first, then API 21 or newer together with a
        // value other than -1 from f.a().
        if (!solid.ren.skinlibrary.c_2.a()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && solid.ren.skinlibrary.c.f.a() != -1) {
            Window window = getWindow();
            // setStatusBarColor takes effect only when the window draws the system bar backgrounds
            // itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(solid.ren.skinlibrary.c.f.a());
        }
    }

    /**
     * For views created in code instead of inflated; they are handed to this activity's factory
     * together with their declared attributes.
     */
    public void dynamicAddView(View view, List<solid.ren.skinlibrary.a.a.b_2> pDeclaredAttrs) {
        mSkinInflaterFactory.a(this, view, pDeclaredAttrs);
    }

    public void dynamicAddView(View view, String pAttrName, int pAttrValueResId) {
        mSkinInflaterFactory.a(this, view, pAttrName, pAttrValueResId);
    }

    /**
     * Uses the factory class's static method, not this activity's instance.
     */
    public void dynamicAddFontView(TextView pTextView) {
        solid.ren.skinlibrary.b.a_2.a(this, pTextView);
    }

    private com.aitangba.swipeback.d_2 mSwipeBackHelper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Created lazily on the first touch event, and created again after finish has cleared it.
        if (mSwipeBackHelper == null) {
            mSwipeBackHelper = new com.aitangba.swipeback.d_2(this);
        }
        // When the helper consumes the event, normal view dispatch is skipped.
        return mSwipeBackHelper.a(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // The null check covers a finish that happens before any touch arrived.
        if (mSwipeBackHelper != null) {
            mSwipeBackHelper.a();
            mSwipeBackHelper = null;
        }
        super.finish();
    }

    @Override
    public boolean canBeSlideBack() {
        // 这里控制是否需要滑动返回
        return true;
    }

    @Override
    public Activity getSlideActivity() {
        return this;
    }

    @Override
    public boolean supportSlideBack() {
        return true;
    }
}
