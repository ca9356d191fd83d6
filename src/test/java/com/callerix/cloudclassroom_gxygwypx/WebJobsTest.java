/*
 * Checks web-backed features through the app's screens, starting with a login through the login
 * screen. Because nothing renders, each web test reads the URL the WebView was last told to load,
 * checks its signature parameter with a regular expression, and fetches that URL itself to check
 * the page text. QR scans are driven by encoding text into a bitmap and passing it to the scanner
 * view's decodeFrame. Other tests create a server flag file for maintenance mode, click the
 * cellular dialog's buttons and check the saved preference, and raise an uncaught exception
 * through the crash library's handler while a security manager turns process exit into an
 * exception. A last test lists the entries of the backup zip.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentTabHost;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.DialogActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ErrorActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.MaintenancePageActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.MessageListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ScannerActivity;
import com.callerix.cloudclassroom_gxygwypx.util.BackupZipUtil;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mylhyl.zxing.scanner.ScannerView;

import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The exam centre, the in-app web pages, the QR scan, the maintenance page, the cellular dialog,
 * the crash report and the data backup, against the server stand-in. A WebView draws nothing
 * here: a test fetches the URL the app hands it, as the WebView would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /** Logs in through the login screen; returns the screen the app then starts. */
    static Activity logIn(String username, String password) {
        // launch starts the launcher screen, and follow moves on to the login screen the app opens
        // next.
        AppDriver.launch();
        Activity login = AppDriver.follow();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The click starts the next screen, which follow returns.
        login.findViewById(R.id.tv_login).performClick();
        return AppDriver.follow();
    }

    static String loadedUrl(Activity screen) {
        // Robolectric records the last URL passed to loadUrl. It is null before any load, which is
        // the condition the waits poll on.
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** What the server answers for the URL, as a WebView would get it. */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // Decoding as UTF-8 lets the Chinese page text be compared as characters.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Collects every double-quoted href value in page order: a page with two links, a and then b,
     * gives [a, b]. Single-quoted or unquoted hrefs are not matched.
     */
    static List<String> links(String page) {
        List<String> links = new ArrayList<>();
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        while (m.find()) {
            links.add(m.group(1));
        }
        return links;
    }

    static Activity openWeb(Activity from, String url, String title, int type) {
        // Starts BaseWebActivity with the same three extras the app's own callers pass: url, title
        // and an int type that selects the screen's behaviour.
        from.startActivity(new Intent(from, BaseWebActivity.class).putExtra("url", url).putExtra("title", title).putExtra("type", type));
        Activity web = AppDriver.follow();
        // The load can come later than the start, so the helper waits for it.
        AppDriver.waitUntil(() -> loadedUrl(web) != null);
        return web;
    }

    static String signed(String url) {
        // Builds a pattern of the literal URL, then ? or &, then signature= followed by digits, a
        // dot and 64 lowercase hex digits. String.matches needs the whole string to fit, so
        // nothing may follow the signature.
        return Pattern.quote(url) + "[?&]signature=\\d+\\.[0-9a-f]{64}";
    }

    @Test
    public void examCentreTabShowsTheSignedPortalWhoseLinksOpenWebScreens() throws Exception {
        Activity main = logIn("trainee", "trainee123");
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(4);
        // The tab's fragment creates its WebView later, so the wait covers both the view existing
        // and the load.
        AppDriver.waitUntil(() -> main.findViewById(R.id.webView) != null && loadedUrl(main) != null);
        assertTrue(loadedUrl(main).matches(signed("https://www.training.example/api/evaluation?user_id=1001")));
        String portal = fetch(loadedUrl(main));
        assertTrue(portal.contains("党纪法规知识测评") && portal.contains("网络安全基础结课考试"));

        // Takes the portal's second link. A true result from shouldOverrideUrlLoading means the
        // app handles the link by opening a new screen instead of loading it in the tab.
        String link = links(portal).get(1);
        WebView web = main.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Activity exam = AppDriver.follow();
        AppDriver.waitUntil(() -> loadedUrl(exam) != null);
        // The exam title must show in the screen's visible text, passed in from the link.
        assertTrue(AppDriver.visibleText(exam).contains("公文写作能力测试"));
        assertTrue(fetch(loadedUrl(exam)).contains("共25题，限时45分钟"));
    }

    @Test
    public void designatedExamsAreTheUsersOwn() throws Exception {
        Activity main = logIn("trainee", "trainee123");
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        AppDriver.idle();
        main.findViewById(R.id.rl_exam).performClick();
        Activity web = AppDriver.follow();
        AppDriver.waitUntil(() -> loadedUrl(web) != null);
        // The designated-exams entry on tab 2 loads a signed list for user 1001.
        assertTrue(loadedUrl(web).matches(signed("https://www.training.example/api/exam_user_list?user_id=1001")));
        String page = fetch(loadedUrl(web));
        assertTrue(page.contains("公文写作能力测试") && page.contains("依法行政专题考试"));
        // An exam that the portal lists is absent here, so this page is limited to the user's own
        // exams.
        assertFalse(page.contains("党纪法规知识测评"));
    }

    @Test
    public void courseExamPageClosesOnBack() throws Exception {
        Activity main = logIn("trainee", "trainee123");
        // as CourseDetailTabSelectedListener opens it for the course's exam tab (type 2)
        String url = "https://www.training.example/api/exam_course_start?user_id=1001&course_id=1002";
        // Type 2 is the value the course exam tab uses.
        Activity web = openWeb(main, url, "考试", 2);
        assertTrue(fetch(loadedUrl(web)).contains("网络安全基础结课考试"));
        web.onBackPressed();
        // Back finishes the screen instead of staying on it.
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPageIsSignedWithServerTimeAndItsScriptClosesIt() throws Exception {
        Activity main = logIn("trainee", "trainee123");
        String url = "https://www.training.example/api/evaluation_info?user_id=1001&exam_id=302&title=x";
        Activity web = openWeb(main, url, "公文写作能力测试", 0);

        assertTrue(loadedUrl(web).matches(signed(url)));
        assertTrue(fetch(loadedUrl(web)).contains("共25题，限时45分钟"));
        assertTrue(AppDriver.visibleText(web).contains("公文写作能力测试"));
        // The app registers a script bridge under the name android_callback, and the test calls
        // its call method as page script would.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("android_callback");
        Method call = bridge.getClass().getMethod("call");
        assertTrue(call.isAnnotationPresent(JavascriptInterface.class));
        // A public method on a class that is not public cannot be invoked reflectively without
        // setAccessible.
        call.setAccessible(true);
        call.invoke(bridge);
        assertTrue(web.isFinishing());
    }

    @Test
    public void scannedWebLoginIsConfirmedOnce() throws Exception {
        Activity main = logIn("trainee", "trainee123");
        // The title travels URL-encoded in the code, and the confirm dialog must show it decoded.
        String code = "https://www.training.example/api/download?qrcode=wl-b80d4e56&title=" + java.net.URLEncoder.encode("确认登录网页版？", "UTF-8");
        // The same code is confirmed twice: the first pass must report a successful web login, the
        // second that the code was already used.
        for (String expected : new String[]{"网页版登录成功", "二维码已使用，请刷新网页"}) {
            // The camera permission is granted before each scanner start.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            ScannerActivity.start(main, "扫一扫");
            ScannerView camera = AppDriver.follow().findViewById(R.id.scanner_view);
            // decodeFrame returns true when the frame's code is taken up.
            assertTrue(camera.decodeFrame(qr(code)));
            // The code still before the camera opens no second dialog; cancelling scans again.
            assertFalse(camera.decodeFrame(qr(code)));
            ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
            // After cancelling, the same frame is handled again and opens a new dialog.
            assertTrue(camera.decodeFrame(qr(code)));
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains("确认登录网页版？"));
            dialog.findViewById(R.id.confirm_btn).performClick();
            // The result arrives as a toast after the server answers, so it is polled.
            AppDriver.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void scannedLinkOpensTheWebScreenAndOtherTextGivesAHint() throws Exception {
        Activity main = logIn("trainee", "trainee123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScannerActivity.start(main, "扫一扫");
        ScannerView scanner = AppDriver.follow().findViewById(R.id.scanner_view);
        // Text that is not a link gives only the hint toast and opens no screen.
        scanner.decodeFrame(qr("just some text"));
        assertEquals(main.getString(R.string.hint_scanner_qr_code), ShadowToast.getTextOfLatestToast());
        scanner.decodeFrame(qr("https://cdn.training.example/webtc/URL.html"));
        Activity web = AppDriver.follow();
        AppDriver.waitUntil(() -> loadedUrl(web) != null);
        assertTrue(fetch(loadedUrl(web)).contains("隐私政策"));
    }

    static Bitmap qr(String text) throws Exception {
        // The writer yields a 300 by 300 matrix, and each set module becomes an opaque black pixel
        // while the rest are opaque white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }

    @Test
    public void maintenancePageOpensWhileServerIsUnderConstruction() throws Exception {
        Activity main = logIn("trainee", "trainee123");
        // The test creates this empty file and puts the server under construction while it exists.
        // The finally block removes it, so later tests see the normal server.
        File flag = new File("target/server/under_construction");
        Files.write(flag.toPath(), new byte[0]);
        try {
            main.startActivity(new Intent(main, MessageListActivity.class));
            Activity page = AppDriver.follow();
            // The app can pass through other screens first, so the test keeps following until the
            // maintenance page starts.
            while (!(page instanceof MaintenancePageActivity)) {
                page = AppDriver.follow();
            }
            Activity maintenance = page;
            AppDriver.waitUntil(() -> loadedUrl(maintenance) != null);
            assertTrue(fetch(loadedUrl(maintenance)).contains("系统维护中"));
        } finally {
            flag.delete();
        }
    }

    @Test
    public void cellularDialogClosesWithEitherButton() {
        // Type 501 selects the cellular playback hint.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class).putExtra("type", 501);
        for (int button : new int[]{R.id.confirm_btn, R.id.cancel_btn}) {
            // A fresh screen is started for each button, because the previous click finished the
            // last one.
            Activity dialogScreen = AppDriver.start(intent);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(dialogScreen.getString(R.string.hint_mobile_network_player), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
            dialog.findViewById(button).performClick();
            AppDriver.idle();
            assertTrue(dialogScreen.isFinishing());
        }
        // The download hint's confirm is saved.
        AppDriver.start(intent.putExtra("type", 502));
        SecurePrefs.getInstance();
        // The setting is off before the click and on after it, so it is the confirm that saves it.
        assertFalse(SecurePrefs.isMobilePlay());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(SecurePrefs.isMobilePlay());
    }

    @Test
    public void crashOpensTheCrashScreenWhichReportsIt() throws Exception {
        // Android starts the manifest's providers, the crash library's among them, with the app.
        Thread.UncaughtExceptionHandler hostHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Registering the provider installs the crash library's default handler, as the app start
        // would on a device.
        Robolectric.setupContentProvider(CaocInitProvider.class);
        Activity main = logIn("trainee", "trainee123");
        // nanoTime makes the message unique, so the log check below cannot match an entry from an
        // earlier run.
        RuntimeException crash = new IllegalStateException("crash in " + main.getClass().getSimpleName() + " " + System.nanoTime());
        SecurityManager system = System.getSecurityManager();
        // Allows every permission check but turns process exit into a SecurityException, so the
        // handler's exit returns control to the test.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("the crash handler ends the process");
            }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        } catch (SecurityException processEnded) {
            // as Android would end the process here, the test goes on in its place
        } finally {
            // Both are restored, so later tests keep the runner's handler and no security manager.
            System.setSecurityManager(system);
            Thread.setDefaultUncaughtExceptionHandler(hostHandler);
        }
        // The crash handler must have started the crash screen.
        assertTrue(AppDriver.follow() instanceof ErrorActivity);
        File log = new File("target/server/exception_push.log");
        // The report reaches the server, which writes it to this log. The test waits for this
        // crash's message and then checks that the user id 1001 was sent with it.
        AppDriver.waitUntil(() -> log.exists() && read(log).contains(crash.getMessage()));
        assertTrue(read(log).contains("\"user_id\":\"1001\""));
    }

    /**
     * Wraps IOException, so the helper can be used inside the wait's lambda.
     */
    static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void backupZipsDatabasesAndPreferences() throws Exception {
        Activity main = logIn("trainee", "trainee123");
        String path = BackupZipUtil.zipAppData(main);
        // The zip name carries the user id and the username.
        assertTrue(path.endsWith("Android_ccr_wjb_1001_traineeINFO.zip"));
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(path)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                names.add(entry.getName());
            }
        }
        // names.toString is the failure message, so a failing check lists every entry the zip
        // holds.
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.startsWith("shared_prefs/")));
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.startsWith("databases/")));
    }
}
