/*
 * Application class that sets up process-wide libraries and holds static state and helpers used
 * across the app. attachBaseContext initialises LitePal. onCreate then configures the crash
 * screen, records the instance and application context, and initialises xUtils and the X5 web
 * engine. For one build flavor it also routes Glide image loads through an OkHttp client built
 * with CertificateCheckingTrustManager and LoginHostnameVerifier. The static helpers depend on
 * getContext, so they work only after onCreate. The current user id, read from stored preferences,
 * selects per-user database names and storage directories. The download service is started and
 * bound lazily and torn down in stopDownloadService.
 */
package com.callerix.cloudclassroom_gxygwypx;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.a.a.f;
import com.a.a.g;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.UserBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadBinder;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadService;
import com.callerix.cloudclassroom_gxygwypx.ui.ErrorActivity;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.litepal.LitePal;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.x;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * While false, onCreate installs the silent crash handler that opens ErrorActivity.
     */
    public static boolean isDebug = false;
    /**
     * Chooses the values returned by getDeviceType and getDeviceName.
     */
    public static boolean isPhone = true;
    /**
     * 初始化一个无效id
     */
    public static int invalidId = -11111;

    /**
     * instance is overwritten on every onCreate, while firstInstance keeps only the first object
     * ever created.
     */
    public static MyApplication instance;
    private static MyApplication firstInstance;
    private static Context appContext;
    /**
     * Set by DownloadServiceConnection once binding completes and cleared by stopDownloadService;
     * null means no binder is held.
     */
    static DownloadBinder downloadBinder;
    private static Intent downloadIntent;
    private static ServiceConnection downloadConnection;
    /**
     * Built on first use by getHttpClient and reused afterwards.
     */
    private f httpClient;


    public static Map<String, SeekBar> seekBarMap = new HashMap<>();
    public static Map<String, TextView> textViewMap = new HashMap<>();
    public static Map<String, ImageView> imageViewMap = new HashMap<>();
    public static Map<String, Callback.Cancelable> cancelableMap = new HashMap<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // LitePal is initialised here, so it is ready before onCreate and anything it starts.
        LitePal.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crashes go to ErrorActivity, silently in the background, with no error details or
        // restart button.
        if (!MyApplication.isDebug){
            CaocConfig.Builder.create().backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT).showErrorDetails(false).enabled(true).showRestartButton(false).errorActivity(ErrorActivity.class).apply();
        }
        if (firstInstance == null){
            firstInstance = this;
        }
        instance = this;
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(com.aitangba.swipeback.a_2.a());
        x.Ext.init(this);

        x.Ext.setDebug(false);

        //downloadWithoutWifi方法可以设置非wifi下是否可以下载或加载X5内核。
        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.initX5Environment(this, null);

        // Only the ccr_jlyjgl flavor replaces Glide's GlideUrl-to-InputStream loader. The new
        // loader is backed by an OkHttp client whose TLS socket factory uses the
        // certificate-checking trust manager and which checks hostnames with the login-aware
        // verifier.
        if (AppFlavor.getFlavor().equals("ccr_jlyjgl")) {
            try {
                Registry glide = Glide.get(this).getRegistry();
                CertificateCheckingTrustManager certificateCheckingTrustManager = new CertificateCheckingTrustManager(this);
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustManager[]{certificateCheckingTrustManager}, new SecureRandom());
                Class modelClass = GlideUrl.class;
                Class dataClass = InputStream.class;
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                OkHttpClient okHttpClient = builder.sslSocketFactory(sslSocketFactory, certificateCheckingTrustManager).hostnameVerifier(new LoginHostnameVerifier(this)).build();
                glide.replace(modelClass, dataClass, new OkHttpUrlLoader.Factory(okHttpClient));

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    static {
        //设置全局默认 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());
        //设置全局默认 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());
    }

    /**
     * Throws until onCreate has stored the application context, so every helper below that needs a
     * context fails the same way when called too early.
     */
    public static Context getContext() {
        if (appContext == null) {
            throw new RuntimeException("Context is null !!");
        }
        return appContext;
    }

    /**
     * Starts the service on every call but binds only when no connection is held, so repeated
     * calls add no extra bindings. The connection is cleared only in stopDownloadService.
     */
    public static void startDownloadService() {
        downloadIntent = new Intent(getContext(), DownloadService.class);
        getContext().startService(downloadIntent);
        if (downloadConnection == null) {
            downloadConnection = new DownloadServiceConnection();
            getContext().bindService(downloadIntent, downloadConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * bindService delivers the binder later through DownloadServiceConnection. The field is
     * therefore returned as it stands, and it stays null until onServiceConnected has run.
     */
    public static DownloadBinder getDownloadService() {
        if (MyApplication.downloadBinder == null) {
            startDownloadService();
        }
        return MyApplication.downloadBinder;
    }

    @Override
    public void onTerminate() {
        stopDownloadService();
        super.onTerminate();

    }

    /**
     * Does nothing unless a binder is held. Tasks are stopped and DownloadBinder's event
     * subscriptions removed before unbinding. The connection is nulled so that a later
     * startDownloadService binds again.
     */
    public final void stopDownloadService() {
        if (downloadBinder != null) {
            downloadBinder.stopAllTasks();
            EventBusHelper.unregisterByClasses(new Class[]{DownloadBinder.class});

            unbindService(downloadConnection);
            downloadConnection = null;
            stopService(downloadIntent);
            downloadBinder = null;
        }
    }

    /**
     * Parses the JSON stored under "userbean" on every call. With nothing stored it returns an
     * empty string, which the directory and database helpers then use as the user id.
     */
    public static String getCurrentUserId() {
        SecurePrefs.getInstance();
        String userbean = SecurePrefs.getString("userbean", "");
        if (TextUtils.isEmpty(userbean)) {
            return "";
        } else {
            UserBean userBean = GsonHolder.getGson().fromJson(userbean, UserBean.class);
            return userBean.user_id;
        }
    }

    /**
     * Unlike getCurrentUserId, a missing entry yields a new empty UserBean, and a parsed bean is
     * logged before it is returned.
     */
    public static UserBean getUserBean() {
        SecurePrefs.getInstance();
        String userbean = SecurePrefs.getString("userbean", "");
        if (TextUtils.isEmpty(userbean)) {
            return new UserBean();
        } else {
            UserBean userBean = GsonHolder.getGson().fromJson(userbean, UserBean.class);
            LogUtil.e(userBean.toString());
            return userBean;
        }
    }

    /**
     * The phone system sent with the login.
     */
    public static String getPhoneSystem() {
        return "android";
    }

    /**
     * Each user has a database of their own, named after this prefix.
     */
    public static String getDbPrefix() {
        // E.g. user id 42 gives "user_42"; with no stored user it gives "user_".
        return "user_" + getCurrentUserId();
    }

    public static int getDeviceType() {
        if (MyApplication.isPhone) {
            return 2;
        } else {
            return 4;
        }
    }

    public static String getDeviceName() {
        if (MyApplication.isPhone) {
            return MyApplication.getContext().getString(R.string.device_phone);
        } else {
            return MyApplication.getContext().getString(R.string.device_pad);
        }
    }

    /**
     * 返回content/userId/Json 路径
     */
    public static File getJsonDir() {
        // Creates each missing level, e.g. user 42 gives <app cache dir>/42/Json.
        File appCacheDir = FileUtils.getAppCacheDir();
        File file = new File(appCacheDir, getCurrentUserId()+ "/");
        if (!file.exists()){
            file.mkdirs();
        }
        final File and = new File(file, "/Json/");
        if (!and.exists()) {
            and.mkdirs();
        }
        return and;
    }


    /**
     * 返回外部缓存目录上级下的 App_Data/userId 路径
     */
    private static File getAppDataDir() {
        // The base is the parent of the external cache directory, so App_Data sits beside the
        // cache folder in the app's external storage area.
        String path = MyApplication.getContext().getExternalCacheDir().getParentFile().getPath();
        File file = new File(path, "/App_Data/" + MyApplication.getCurrentUserId()+"/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 返回课程文件路径 App_Data/userId/Course
     */
    public static File getCourseDir() {
        File file = new File(getAppDataDir(), "/Course/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 返回课程文件路径 App_Data/userId/Course/Course/id
     *
     * @param id 课程id
     */
    public static File getCourseFile(String id) {
        // The id sits under a second Course level, e.g. id 7 for user 42 gives
        // .../App_Data/42/Course/Course/7, created as a directory.
        final File course = new File(getCourseDir(), "/Course/" + id);
        if (!course.exists()) {
            course.mkdirs();
        }
        return course;
    }

    /**
     * @param id 课程id
     * @return 返回 App_Data/userId/Course/Course/id/download/
     */
    public static File getDownloadDir(String id) {
        // Builds the same course directory as getCourseFile and joins a download subdirectory to
        // it by string concatenation.
        final File course = new File(getCourseDir(), "/Course/" + id);
        if (!course.exists()) {
            course.mkdirs();
        }
        final File download = new File(course + "/download/");
        if (!download.exists()) {
            download.mkdirs();
        }
        return download;
    }

    /**
     * 获取颜色
     *
     * @param id 资源id
     */
    public static int getResColor(final int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取String
     *
     * @param id 资源id
     */
    public static String getResString(int id) {
        return MyApplication.getContext().getString(id);
    }

    public static File getToolBoxFile(String name) {

        // The named entry under App_Data/<user>/toolBox is made with mkdirs when missing, so it
        // comes into existence as a directory.
        final File and = new File(getAppDataDir(), "/toolBox/");
        if (!and.exists()) {
            and.mkdirs();
        }
        final File toolBoxFile = new File(and, name);
        if (!toolBoxFile.exists()) {
            toolBoxFile.mkdirs();
        }
        return toolBoxFile;
    }

    public static f getHttpClient(Context context) {
        // Assumes the application object is a MyApplication. The first call builds the client
        // through g and caches it, and each later call returns that cached object.
        MyApplication application = (MyApplication) context.getApplicationContext();
        if (application.httpClient == null) {
            g builder = new g(application);
            application.httpClient = builder.a().b();
            return application.httpClient;
        }
        return application.httpClient;
    }
}
