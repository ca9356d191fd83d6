package com.callerix.cloudclassroom_gxygwypx;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;

/**
 * Runs the app under Robolectric the way Android runs it: the launcher activity from the
 * manifest's MAIN/LAUNCHER intent, then each activity the app starts, with the main looper
 * turning while requests to the stand-in server come back.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the launcher activity, the user granting the permissions it asks for, from a fresh
     * app (see {@link #reset()}).
     */
    public static Activity launch() {
        TestServer.ensureRunning();
        // An earlier test's requests are answered first, so neither their answers nor the
        // requests and dialogs those start land in this test.
        waitForRequests();
        reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return start(launcher);
    }

    /**
     * Forgets what outlives a test's application in this JVM, as a new process of the app would
     * start without it: the preferences singleton (it keeps the earlier application's file), the
     * download service's connection and binder (bound on the earlier application), the event bus's
     * subscribers (earlier tests' screens) and sticky events, Butter Knife's click
     * debounce (a tap that ended a test leaves taps off until a turn of a main looper that is
     * gone), Glide (it keeps the first application), and the default TLS socket factory: the JDK
     * keeps the first one made in the JVM, which the X5 SDK's thread may make before the server's
     * trust store exists; this test's is the sandbox's, as the app's own requests use. A study
     * sync that an earlier test started is waited for.
     */
    private static void reset() {
        try {
            Field prefs = SecurePrefs.class.getDeclaredField("instance");
            prefs.setAccessible(true);
            prefs.set(null, null);
            Field download = MyApplication.class.getDeclaredField("downloadConnection");
            download.setAccessible(true);
            download.set(null, null);
            MyApplication.downloadBinder = null;
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            EventBus bus = EventBus.getDefault();
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
                bus.unregister(subscriber);
            }
            bus.removeAllStickyEvents();
            Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");
            taps.setAccessible(true);
            taps.set(null, true);
            Glide.tearDown();
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (ReflectiveOperationException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        waitForStudySync();
    }

    /** Waits until no study sync runs: one that starts while another runs does nothing. */
    public static void waitForStudySync() {
        waitUntil(() -> {
            try {
                Field syncing = ScormStudyRecorder.class.getDeclaredField("syncing");
                syncing.setAccessible(true);
                return !syncing.getBoolean(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Waits until the app's requests are answered and their answers handled: xUtils' request
     * threads are idle and the main looper has nothing left, on two polls in a row (a thread that
     * has just taken a request shows as idle for a moment; an answer that starts the next request,
     * as the signed ones do, keeps the wait going).
     */
    public static void waitForRequests() {
        int[] quietPolls = {0};
        waitUntil(() -> {
            try {
                Field executor = HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
                executor.setAccessible(true);
                ThreadPoolExecutor http = ((PriorityExecutor) executor.get(null)).getThreadPoolExecutor();
                boolean quiet = http.getActiveCount() == 0 && http.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
                quietPolls[0] = quiet ? quietPolls[0] + 1 : 0;
                return quietPolls[0] >= 2;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Creates, starts and resumes the activity of the intent. The intent goes through a Parcel
     * first, as Android hands it over, so its extras arrive as copies.
     */
    public static Activity start(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (up to 20 s) until the app starts an activity, and starts it. */
    public static Activity follow() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** Follows the activities the app starts until none is started for the given time. */
    public static Activity settle(Activity current, long quietMillis) {
        while (true) {
            Intent[] next = new Intent[1];
            if (!waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, quietMillis)) {
                return current;
            }
            current = start(next[0]);
        }
    }

    public static void waitUntil(BooleanSupplier condition) {
        if (!waitUntil(condition, 20_000)) {
            throw new AssertionError("timed out waiting for the app");
        }
    }

    private static boolean waitUntil(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees on the activity's window, one per line; an empty field shows its hint. */
    public static String visibleText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                shown = "[" + ((EditText) view).getHint() + "]";
            }
            if (shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Draws the activity's window into a PNG file (the test class needs GraphicsMode NATIVE). */
    public static void snapshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
