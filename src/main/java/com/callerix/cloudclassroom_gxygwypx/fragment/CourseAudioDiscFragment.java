/*
 * Shows a course's cover on a disc that spins while audio plays, with a needle image that swings
 * onto the disc or lifts away. The course comes either from the constructor or from the "bean"
 * argument in onAttach. initViewData then sizes the needle, disc and cover from screen dimensions,
 * builds both animators and registers for events last. A sticky FlagEvent drives everything after
 * that: a true flag swings the needle in and starts or resumes the spin, and a false flag reverses
 * the needle when it is at or moving toward the near end and pauses the spin. needleState records
 * where the needle is, and the NeedleAnimatorListener attached to the needle animator is given
 * this fragment.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ScreenWidthUtil;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.FlagEvent;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class CourseAudioDiscFragment extends BaseFragment {


    @BindView(R.id.rl_disc)
    RelativeLayout rlDisc;
    @BindView(R.id.ivDiscBlackgound)
    ImageView ivDiscBlackgound;
    @BindView(R.id.ivCourseBg)
    RoundedImageView ivCourseBg;
    @BindView(R.id.tv_course_lecturer)
    TextView tvCourseLecturer;
    @BindView(R.id.ivNeedle)
    ImageView mIvNeedle;
    @BindView(R.id.tv_lecturer_introduction)
    TextView tvLecturerIntroductionn;
    /**
     * initViewData reads this for the cover, lecturer and introduction; the no-arg constructor
     * leaves it null, and onAttach sets it only when arguments exist.
     */
    private CourseBean course;
    /**
     * Set only by the CourseBean constructor or by onAttach when arguments exist; otherwise both
     * dimensions stay 0, and every size initViewData derives from them is 0.
     */
    private int screenHeight;
    private int screenWidth;

    // animation
    private ObjectAnimator needleAnimator;
    /**
     * Starts at the far end, matching the -30 degree rotation initViewData gives the needle.
     */
    NeedleState needleState = NeedleState.IN_FAR_END;
    /**
     * Set by resetNeedle to mark a swing-in as pending while the needle is still moving away.
     */
    boolean needleWaiting = false;
    private ObjectAnimator discAnimator;
    /**
     * Spin play time saved on pause for devices below KitKat, where ObjectAnimator has no pause or
     * resume; it is restored after start so the disc continues from the same angle.
     */
    private long discElapsedTime = 0;

    public CourseAudioDiscFragment() {
    }

    public CourseAudioDiscFragment(CourseBean courseBean) {
        course = courseBean;
        screenHeight = DisplayUtil.getScreenHeight();
        screenWidth = DisplayUtil.getScreenWidth();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (null != args) {
            course = (CourseBean) args.getSerializable("bean");
            screenHeight = DisplayUtil.getScreenHeight();
            screenWidth = DisplayUtil.getScreenWidth();
        }
    }

    @Override
    public void initViewData() {
        // Needle size and position are fractions of the screen. On a 1080-pixel-wide screen the
        // needle is about 276 px wide (0.2556 × 1080) and its left margin is about 500 px.
        int heigh = (int) (0.21510416f * screenHeight);
        int margin = (int) (0.022395832f * screenHeight);
        int marginleft = (int) (0.46296296f * screenWidth);
        int w = (int) (screenWidth * 0.25555557f);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_needle);
        bitmap = Bitmap.createScaledBitmap(bitmap, w, heigh, false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvNeedle.getLayoutParams();
        // The negative top margin moves the needle up by about 2.2% of the screen height.
        layoutParams.setMargins(marginleft, -1 * margin, 0, 0);
        int off = (int) (screenWidth * 0.039814815f);
        // On a 1080-px screen the pivot is about 43 px from the needle's top-left corner, and
        // every needle rotation turns around this point.
        mIvNeedle.setPivotX(off);
        mIvNeedle.setPivotY(off);
        // The needle starts lifted at -30 degrees, the same value the swing-in animation begins
        // from, so starting that animation causes no jump.
        mIvNeedle.setRotation(-30);
        mIvNeedle.setImageBitmap(bitmap);
        mIvNeedle.setLayoutParams(layoutParams);
        // Swings from -30 to 0 degrees in 500 ms while accelerating; resetNeedle and the event
        // handler later overwrite the values and duration for each direction.
        needleAnimator = ObjectAnimator.ofFloat(mIvNeedle, View.ROTATION, -30.f, 0.f);
        needleAnimator.setDuration(500);
        needleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        needleAnimator.setInterpolator(new AccelerateInterpolator());
        needleAnimator.addListener(new NeedleAnimatorListener(this));
        // One full turn every 20 seconds at constant speed, repeating until paused or cancelled.
        discAnimator = ObjectAnimator.ofFloat(rlDisc, View.ROTATION, 0, 360);
        discAnimator.setRepeatCount(ValueAnimator.INFINITE);
        discAnimator.setDuration(20000);
        discAnimator.setInterpolator(new LinearInterpolator());
        View diskView = rlDisc;
        Context context = getActivity();
        int top = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.098958336f);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) diskView.getLayoutParams();
        // The disc is square at about 74% of screen width (about 800 px on a 1080-px screen), with
        // a top margin near 10% of screen height. It is sized from display metrics directly rather
        // than from the stored fields.
        params.height = (int) (ScreenWidthUtil.getScreenWidth(context) * 0.7407407f);
        params.width = (int) (ScreenWidthUtil.getScreenWidth(context) * 0.7407407f);
        params.setMargins(0, top, 0, 0);
        diskView.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) ivCourseBg.getLayoutParams();
        // The cover is about 530 px square on a 1080-px screen (0.4907 × 1080), so it fits inside
        // the roughly 800 px disc.
        params.height = (int) (screenWidth * 0.49074075f);
        params.width = (int) (screenWidth * 0.49074075f);
        ivCourseBg.setLayoutParams(params);
        ImageUtil.BannerImageLoader.loadPlaceholderImage(course.cover_image, ivCourseBg, R.mipmap.default_course, R.mipmap.default_course);
        CommonUtils.setLecturerText(tvCourseLecturer, course);
        tvLecturerIntroductionn.setText(course.lecturer_introduction);
        // Registered last because a sticky FlagEvent that was already posted is delivered during
        // registration, and its handler needs the needleAnimator and discAnimator built above.
        EventBusHelper.registerIfNeeded(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_disc;
    }

    final void resetNeedle() {
        if (needleState != NeedleState.IN_FAR_END || needleState != NeedleState.TO_FAR_END) {
            needleState = NeedleState.IN_FAR_END;
        }
        if (needleState == NeedleState.IN_FAR_END) {
            // Each swing-in restarts the needle from -30 to 0 in 500 ms, playing once, which
            // replaces any values left by an earlier reverse.
            needleAnimator.setFloatValues(-30, 0);
            needleAnimator.setDuration(500);
            needleAnimator.setRepeatCount(0);
            needleAnimator.start();
        } else if (needleState == NeedleState.TO_FAR_END) {
            needleWaiting = true;
        }
    }


    @Subscribe(sticky = true)
    public void onEvsCourseAudioAnimation(FlagEvent event) {
        // A true flag starts the disc visuals and a false flag stops them.
        if (event.flag) {
            resetNeedle();
            // ObjectAnimator has pause and resume from KitKat on. A paused spin resumes at its
            // current angle; otherwise it starts from 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (discAnimator != null && discAnimator.isPaused()) {
                    discAnimator.resume();
                } else if (discAnimator != null) {
                    discAnimator.start();
                }
            } else {
                // Older devices restart and then seek to the saved play time; for example, 5000 ms
                // puts the disc back a quarter turn in.
                if (discAnimator != null) {
                    discAnimator.start();
                    discAnimator.setCurrentPlayTime(discElapsedTime);
                }
            }
        } else {
            if (needleState == NeedleState.IN_NEAR_END) {// 如果指针返回中已经到底部;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    needleAnimator.pause();
                    needleAnimator.reverse();
                } else {
                    // Below KitKat the needle is cancelled and animated explicitly from 0 back to
                    // -30.
                    needleAnimator.cancel();
                    needleAnimator.setFloatValues(0, -30);
                    needleAnimator.setDuration(500);
                    needleAnimator.setRepeatCount(0);
                    needleAnimator.start();
                }
            } else if (needleState == NeedleState.TO_NEAR_END) { //指针在移动的过程中
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    needleAnimator.reverse();
                } else {
                    needleAnimator.setFloatValues(0, -30);
                    needleAnimator.setDuration(500);
                    needleAnimator.setRepeatCount(0);
                    needleAnimator.start();
                }
                // Only this branch updates needleState here.
                needleState = NeedleState.TO_FAR_END;
            }
            DebugLog.log("needleAnimatorStatus = " + needleState);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (discAnimator != null) {
                    discAnimator.pause();
                }
            } else {
                if (discAnimator != null) {
                    // The play time is read before cancel so the restart path in the true branch
                    // can seek back to it.
                    discElapsedTime = discAnimator.getCurrentPlayTime();
                    discAnimator.cancel();
                }
            }
        }
    }

}
