/*
 * Shows a class's extended-learning image and makes it clickable. The class bean can come from the
 * constructor, from a "bean" argument read at attach, or from a sticky ClazzEvent. Whenever a
 * non-null bean arrives, the image is loaded and a listener is set. A null bean in an event
 * removes the listener.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ClazzEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class ExtLearningFragment extends BaseFragment {

    @BindView(R.id.iv)
    ImageView iv;

    ClazzBean clazz;

    public ExtLearningFragment(ClazzBean clazz) {
        this.clazz = clazz;
    }

    public ExtLearningFragment() {
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A "bean" argument replaces any bean passed to the constructor.
            clazz = (ClazzBean) arguments.getSerializable("bean");
        }
    }

    @Override
    public void initViewData() {
        // Because the subscription is sticky, registering can deliver the last ClazzEvent at once.
        EventBusHelper.registerIfNeeded(this);//订阅
        if (clazz != null) {
            bindImage();
        }
    }

    @Subscribe(sticky = true)
    public void onEvsClassDetailData(ClazzEvent event) {
        clazz = event.clazzBean;
        if (clazz != null) {
            bindImage();
        } else if (iv != null) {
            iv.setOnClickListener(null);
        }
    }

    private void bindImage() {
        // bindImage expects clazz and iv to be non-null, which is why both callers check clazz
        // first.
        ImageUtil.BannerImageLoader.loadBackground(clazz.ext_learning_image, iv);
        iv.setOnClickListener(new ExtLearningClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_ext_learning;
    }
}
