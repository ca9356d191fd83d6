/*
 * Drives the login, registration, password recovery and change, interest choice and privacy flows
 * through the app's real activities under Robolectric, against the test server. Most tests begin
 * with loginScreen, which launches a fresh app, follows it to the login screen and waits for the
 * interface list, so the login button has somewhere to send its request. The helpers then type
 * into fields and click, and assertStarted takes started intents from Robolectric one at a time.
 * Each assertStarted must therefore match the order in which the app starts screens, and a started
 * screen only runs once its intent is passed to AppDriver.start.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.LearnInterestActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.LoginActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.MainActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ModifyInfoActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ModifyPwActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.RegisterWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.RegisteredAccountActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.RetrievePwActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.RetrievePwCodeActivity;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start and the account jobs, each from the app's own screens against the stand-in server.
 * Tests that change an account use their own user of users.json (chooser, firstlogin, forgetful).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void startWithoutStoredUserReachesLoginScreen() {
        // AppDriver.launch resets the preferences singleton first, so no user is stored and the
        // launcher hands over to the login screen.
        Activity login = loginScreen();
        assertTrue(login instanceof LoginActivity);
        assertTrue(AppDriver.visibleText(login).contains("登录"));
    }

    @Test
    public void loginStoresUserAndStartsMainScreenAsTheNextStartDoes() {
        logIn(loginScreen(), "trainee", "trainee123");
        assertStarted(MainActivity.class);
        // The id comes from the application and the name from SecurePrefs, which shows that the
        // login stored the user in both places.
        assertEquals("1001", MyApplication.getCurrentUserId());
        assertEquals("trainee", SecurePrefs.getString("user_username", ""));
        // A second launch while the user is still stored must go straight to the main screen, as a
        // later app start would.
        AppDriver.launch();
        assertStarted(MainActivity.class);
    }

    @Test
    public void loginWithoutInterestsOpensInterestScreen() {
        logIn(loginScreen(), "newcomer", "newcomer123");
        assertStarted(LearnInterestActivity.class);
    }

    @Test
    public void wrongPasswordAndEmptyFieldsStayOnLoginScreen() {
        Activity login = logIn(loginScreen(), "trainee", "wrong");
        // The server's refusal comes back asynchronously as a toast, so the test polls for it
        // instead of reading it right after the click.
        AppDriver.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_password, "");
        click(login, R.id.tv_login);
        // The empty-field check happens before any request: click has already run the looper, so
        // the toast is there without waiting.
        assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The loading dialog must have been dismissed after the failed attempts rather than left
        // open.
        assertFalse(((LoginActivity) login).getLoadingCustom().isShowing());
    }

    @Test
    public void lockedAccountGetsServerMessage() {
        Activity login = logIn(loginScreen(), "locked", "locked123");
        AppDriver.waitUntil(() -> "账号已停用，请联系管理员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void nativeRegistrationCreatesAccount() {
        // ccr_wjb registers on the web page, so the native screen is opened beside the login screen.
        loginScreen();
        Activity register = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), RegisteredAccountActivity.class));
        // nextInt(89999999) gives 0 to 89999998, and adding 10000000 gives 10000000 to 99999998,
        // so the number always has 11 digits starting with 139 (a draw of 5 gives 13910000005).
        // Each run gets a fresh number that is unlikely to be registered already.
        String mobile = "139" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
        type(register, R.id.et_user_phone, mobile);
        click(register, R.id.tv_send_code);
        type(register, R.id.et_user_code, sentCode());
        type(register, R.id.et_username, "注册人");
        type(register, R.id.et_pwd, "fresh123");
        click(register, R.id.tv_registered);
        // A successful registration starts the login screen; running that intent and logging in as
        // the new account leads to the interest screen, because the new account has no interests
        // yet.
        logIn(AppDriver.start(assertStarted(LoginActivity.class)), mobile, "fresh123");
        assertStarted(LearnInterestActivity.class);
    }

    @Test
    public void webRegistrationOpensSignedPage() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.login_registered_account);
        Intent intent = assertStarted(RegisterWebActivity.class);
        assertEquals("https://www.training.example/api/register_input", intent.getStringExtra("url"));
        Activity web = AppDriver.start(intent);
        WebView webView = web.findViewById(R.id.webView);
        // The intent holds the bare address, and the activity loads it with a signature appended,
        // so the test waits until the WebView has loaded something.
        AppDriver.waitUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The signature must be digits, a dot, then 64 lowercase hex characters.
        assertTrue(url, url.matches("https://www\\.training\\.example/api/register_input\\?signature=\\d+\\.[0-9a-f]{64}"));
        assertTrue(WebJobsTest.fetch(url).contains("<html"));
    }

    @Test
    public void recoveredPasswordLogsIn() {
        Activity login = loginScreen();
        click(login, R.id.tv_forget_password);
        Activity code = AppDriver.start(assertStarted(RetrievePwCodeActivity.class));
        // The recovery screen's phone field is given the account's email address here.
        type(code, R.id.et_user_phone, "forgetful@training.example");
        click(code, R.id.tv_send_code);
        type(code, R.id.et_user_code, sentCode());
        click(code, R.id.tv_next);
        Activity reset = AppDriver.start(assertStarted(RetrievePwActivity.class));
        type(reset, R.id.et_new_pwd, "remembered1");
        type(reset, R.id.et_confirm_pwd, "remembered1");
        click(reset, R.id.tv_confirm);
        logIn(AppDriver.start(assertStarted(LoginActivity.class)), "forgetful", "remembered1");
        assertStarted(MainActivity.class);
    }

    @Test
    public void forcedPasswordChangeReplacesOldPassword() {
        logIn(loginScreen(), "firstlogin", "123456");
        // The forced-change notice is a CommonDialog shown after the login answer arrives, so the
        // test polls until the latest dialog is one.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("首次登录请修改初始密码", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertStarted(MainActivity.class);
        // MainActivity opens the change screen for such a user; its back arrow is hidden.
        Activity change = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ModifyPwActivity.class));
        // For the forced change, the back arrow is hidden, so the user cannot leave without
        // changing the password.
        assertFalse(change.findViewById(R.id.iv_back).isShown());
        type(change, R.id.et_pwd, "123456");
        type(change, R.id.et_new_pwd, "changed99");
        type(change, R.id.et_confirm_pwd, "changed99");
        click(change, R.id.tv_confirm);
        assertStarted(MainActivity.class);
        // After the change, the old password must be refused and the new one accepted, each on a
        // freshly opened login screen.
        logIn(newLoginScreen(), "firstlogin", "123456");
        AppDriver.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(newLoginScreen(), "firstlogin", "changed99");
        assertStarted(MainActivity.class);
    }

    @Test
    public void passwordChangeFromSettingsClosesWithServerMessage() {
        logIn(loginScreen(), "changer", "changer123");
        assertStarted(MainActivity.class);
        Activity change = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ModifyPwActivity.class));
        // Opened after a normal login, the same screen shows its back arrow, unlike the forced
        // case above.
        assertTrue(change.findViewById(R.id.iv_back).isShown());
        type(change, R.id.et_pwd, "changer123");
        type(change, R.id.et_new_pwd, "changer456");
        type(change, R.id.et_confirm_pwd, "changer456");
        click(change, R.id.tv_confirm);
        // The screen finishes only after the server answers, so the test polls isFinishing and
        // then checks the toast.
        AppDriver.waitUntil(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenInterestsAreKept() {
        logIn(loginScreen(), "chooser", "chooser123");
        Activity interests = AppDriver.start(assertStarted(LearnInterestActivity.class));
        TagFlowLayout tags = interests.findViewById(R.id.flowlayout);
        // The eight tags come from the server; clicking before they exist would hit a null child.
        AppDriver.waitUntil(() -> tags.getChildCount() == 8);
        // Picks the second and fifth tags.
        tags.getChildAt(1).performClick();
        tags.getChildAt(4).performClick();
        click(interests, R.id.tv_confirm);
        assertStarted(MainActivity.class);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Logging in again reaches the main screen instead of the interest screen, which shows the
        // chosen interests were saved.
        logIn(newLoginScreen(), "chooser", "chooser123");
        assertStarted(MainActivity.class);
    }

    @Test
    public void privacyLinkOpensPolicyPage() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.tv_yszc);
        Intent intent = assertStarted(BaseWebActivity.class);
        assertEquals("隐私政策", intent.getStringExtra("title"));
        assertTrue(WebJobsTest.fetch(intent.getStringExtra("url")).contains("<html"));
    }

    @Test
    public void lockedStoredUserIsSignedOut() {
        // A user stored before the account was locked: the status check of the next screen signs out.
        loginScreen();
        // Writes a stored user straight into the preferences after launch, as if the user had been
        // saved before the account was locked.
        SecurePrefs.saveString("userbean", "{\"user_id\":\"1004\",\"uuid\":\"9d3b6e81-2c4f-47a0-a1e9-5b8c0f2d7e63\",\"interest\":1}");
        AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LearnInterestActivity.class).putExtra("type", 1));
        Intent intent = assertStarted(LoginActivity.class);
        // Both flags are required together, so the sign-out clears the task rather than stacking
        // the login screen on top of it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertEquals("", SecurePrefs.getString("userbean", ""));
    }

    @Test
    public void modifyInfoHandsBackTheEditedText() {
        loginScreen();
        Activity modify = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ModifyInfoActivity.class)
                .putExtra("title", "邮箱").putExtra("info", "old@training.example"));
        type(modify, R.id.tv_user_info, "new@training.example");
        click(modify, R.id.tv_right);
        // Tapping the right-hand button ends the screen with RESULT_OK and the edited text as the
        // info extra.
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals("new@training.example", shadowOf(modify).getResultIntent().getStringExtra("info"));
    }

    /** Starts the app from its launcher, follows it to the login screen and waits for the interface list. */
    private static Activity loginScreen() {
        AppDriver.launch();
        Activity login = AppDriver.follow();
        // A non-null login entry means the interface list has arrived.
        AppDriver.waitUntil(() -> CommonUtils.getInterfaces().login != null);
        return login;
    }

    /** Opens the login screen again, as signing out does. */
    private static Activity newLoginScreen() {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Types the name and password into the login screen and taps the login button. */
    private static Activity logIn(Activity login, String username, String password) {
        type(login, R.id.et_username, username);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        return login;
    }

    /** Waits until the app starts an activity, checks its class and hands back its intent. */
    private static Intent assertStarted(Class<? extends Activity> type) {
        // A one-element array lets the lambda store the intent it reads; a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees the next start;
        // checking one start twice would time out.
        AppDriver.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Compares class names because the intent's component is the only class information it
        // carries.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The code that the last toast says was sent (the stand-in shows it instead of an SMS). */
    private static String sentCode() {
        // String.valueOf turns a missing toast into "null", which fails startsWith instead of
        // throwing.
        AppDriver.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送："));
        // Removes every non-digit, so a toast with its prefix followed by 482913 yields "482913".
        return ShadowToast.getTextOfLatestToast().replaceAll("\\D", "");
    }

    /**
     * Sets the text directly, without key events; the cast accepts any TextView, EditText fields
     * included.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the main looper lets work posted by the click happen before the test goes on;
        // server answers still need a wait.
        AppDriver.idle();
    }
}
