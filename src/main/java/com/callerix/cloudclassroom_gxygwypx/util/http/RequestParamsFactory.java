/*
 * Builds xUtils RequestParams for the app's endpoints. Every builder starts from
 * createDefaultParams, which fixes the timeouts, cache age, TLS socket factory and HostVerifier.
 * Most builders then go through createUserParams to add user, device and version, and add
 * endpoint-specific keys on top. Several are thin wrappers that map their arguments by position
 * onto createSearchParams or createToolParamsInternal.
 */
package com.callerix.cloudclassroom_gxygwypx.util.http;

import android.support.annotation.Nullable;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;

import java.io.File;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.xutils.http.RequestParams;

public final class RequestParamsFactory {

    public static SSLSocketFactory createSslSocketFactory() {
        // Passing null key and trust managers makes the TLS context use the platform defaults. Any
        // exception is ignored, and the method then returns null.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    public static RequestParams createDefaultParams() {
        RequestParams request = new RequestParams();
        // Connect and read timeouts are 30000 ms each, and cached responses count as fresh for
        // 5000 ms.
        request.setConnectTimeout(30 * 1000);
        request.setReadTimeout(30 * 1000);
        request.setCacheMaxAge(5 * 1000);
        request.setSslSocketFactory(createSslSocketFactory());
        // Each request gets its own HostVerifier, which applies the login-domain rule to its TLS
        // connections.
        request.setHostnameVerifier(new HostVerifier());
        return request;
    }

    public static RequestParams createUserParams(String url) {
        // Adds user_id, device and version in that order, all read from the application state at
        // build time.
        RequestParams request = createDefaultParams();
        request.setUri(url);
        request.addParameter("user_id", MyApplication.getCurrentUserId());
        request.addParameter("device", MyApplication.getDeviceType());
        request.addParameter("version", AppFlavor.getVersionName(MyApplication.getContext()));
        return request;
    }

    /**
     * Same as createUserParams but without user_id. HttpHelper uses it for the system time request
     * that precedes signed calls.
     */
    public static RequestParams createDeviceParams(String url) {
        RequestParams request = createDefaultParams();
        request.setUri(url);
        request.addParameter("device", MyApplication.getDeviceType());
        request.addParameter("version", AppFlavor.getVersionName(MyApplication.getContext()));
        return request;
    }

    public static RequestParams createBaseParams(String url) {
        RequestParams request = createDefaultParams();
        request.setUri(url);
        return request;
    }

    public static RequestParams createParamsWithId(String url, @Nullable String id) {
        RequestParams request = createUserParams(url);
        id.equals("");
        return request;
    }

    public static RequestParams createCourseParams(String url, String course_id, String currentPage, @
            Nullable String init) {
        // Adds course_id and currentPage on top of the user parameters.
        RequestParams request = createUserParams(url);
        request.addParameter("course_id", course_id);
        request.addParameter("currentPage", currentPage);
        init.equals("");
        return request;
    }

    public static RequestParams createCommentParams(String url, String course_id, int like, String
            rate, String comment) {
        // like is sent as its decimal string, and rate is sent under the key rating.
        RequestParams request = createUserParams(url);
        request.addParameter("course_id", course_id);
        request.addParameter("like", String.valueOf(like));
        request.addParameter("rating", rate);
        request.addParameter("comment", comment);
        return request;
    }

    public static RequestParams createCategoryParams(String url, int type, String category_id, String year,
                                                     @Nullable String currentPage) {
        // Adds category_id, year and type directly. The other createCategoryParams overload
        // further down goes through createSearchParams instead and sends different keys.
        RequestParams request = createUserParams(url);
        request.addParameter("category_id", category_id);
        request.addParameter("year", year);
        request.addParameter("type", type);
        currentPage.equals("");
        return request;
    }

    public static RequestParams createSearchParams(String url, @Nullable int currentPage,
                                                   @Nullable String category_id, @Nullable String type,
                                                   @Nullable String date, @Nullable String keyword,
                                                   @Nullable String lecturer_id,
                                                   @Nullable String subject_id, @Nullable String year,
                                                   @Nullable String class_id) {
        // Sends type, date, keyword, lecturer_id, subject_id, year, class_id and currentPage on
        // top of the user parameters. The shorter builders below fill the keys they do not need
        // with empty strings.
        RequestParams request = createUserParams(url);
        request.addParameter("type", type);
        request.addParameter("date", date);
        request.addParameter("keyword", keyword);
        request.addParameter("lecturer_id", lecturer_id);
        request.addParameter("subject_id", subject_id);
        request.addParameter("year", year);
        request.addParameter("class_id", class_id);
        request.addParameter("currentPage", currentPage);
        category_id.equals("");
        return request;
    }

    public static RequestParams createUploadParams(String url, String task_id, int tool_id,
                                                   Map<String,
                                                           File> fileParam) {
        RequestParams request = createUserParams(url);
        // task_id is sent under class_id. Each map entry becomes a file body parameter named by
        // its key, and auto resume is turned off.
        request.addParameter("class_id", task_id);
        request.addParameter("tool_id", tool_id);
        for (Map.Entry<String, File> entry : fileParam.entrySet())
            request.addBodyParameter(entry.getKey(), entry.getValue());
        // xUtils 3.8 sends files as parts only when asked to.
        request.setMultipart(true);
        request.setAutoResume(false);
        return request;
    }

    public static RequestParams createToolParamsById(String url, String qrcode, int id, @Nullable String
            ext) {
        return createToolParamsInternal(url, qrcode, id, ext);
    }

    public static RequestParams createToolParamsByClass(String url, String qrcode, int class_id,
                                                        @Nullable String ext) {
        return createToolParamsInternal(url, qrcode, class_id, ext);
    }

    private static RequestParams createToolParamsInternal(String url, String qrcode, int id, @
            Nullable String ext) {
        // qrcode is sent as class_id and the int as tool_id, so the ById and ByClass variants
        // build identical requests.
        RequestParams request = createUserParams(url);
        request.addParameter("class_id", qrcode);
        request.addParameter("tool_id", id);
        ext.equals("");
        return request;
    }

    public static RequestParams createCourseIdParams(String url, int course_id) {
        RequestParams request = createUserParams(url);
        // course_id is added as an int here, while the other builders take it as a String.
        request.addParameter("course_id", course_id);
        return request;
    }

    public static RequestParams createQrcodeParams(String url, String qrcode) {
        RequestParams request = createUserParams(url);
        request.addParameter("qrcode", qrcode);
        return request;
    }

    public static RequestParams createCommentIdParams(String url, String course_id, String
            comment_id) {
        RequestParams request = createUserParams(url);
        request.addParameter("course_id", course_id);
        request.addParameter("comment_id", comment_id);
        return request;
    }

    public static RequestParams createCoursewareParams(String url, String type, String date, int
            currentPage, int courseware_type, @Nullable String category) {
        // Fills keyword, lecturer_id, subject_id, year and class_id with empty strings so the
        // request carries the full search key set, then adds courseware_type.
        RequestParams request = createUserParams(url);
        request.addParameter("type", type);
        request.addParameter("date", date);
        request.addParameter("keyword", "");
        request.addParameter("lecturer_id", "");
        request.addParameter("subject_id", "");
        request.addParameter("year", "");
        request.addParameter("class_id", "");
        request.addParameter("currentPage", currentPage);
        request.addParameter("courseware_type", courseware_type);
        category.equals("");
        return request;
    }

    public static RequestParams createTypeParams(String url, int type, @Nullable String date) {
        RequestParams request = createUserParams(url);
        // type is added as an int.
        request.addParameter("type", type);
        date.equals("");
        return request;
    }

    public static RequestParams createMobileParams(String url, String mobile) {
        // Skips the user parameters: only the mobile number is added to the defaults.
        RequestParams request = createDefaultParams();
        request.setUri(url);
        request.addParameter("mobile", mobile);
        return request;
    }

    public static RequestParams createClassParams(String url, String class_id, String course_id, @
            Nullable String content) {
        RequestParams request = createUserParams(url);
        request.addParameter("class_id", class_id);
        request.addParameter("course_id", course_id);
        content.equals("");
        return request;
    }

    public static RequestParams createCourseTypeParams(String url, String type, int currentPage, String
            categoryId, String courseType) {
        // Arguments map by position: type goes to type and currentPage to currentPage, and every
        // other search key is empty. course_type is added afterwards.
        RequestParams request = createSearchParams(url, currentPage, categoryId, type, "", "",
                "", "", "", "");
        request.addParameter("course_type", courseType);
        return request;
    }

    public static RequestParams createCategoryParams(String url, String categoryId, String year, int
            currentPage, @Nullable String courseType) {
        // categoryId is sent under subject_id and year under year. type and the remaining search
        // keys are empty.
        return createSearchParams(url, currentPage, courseType, "", "", "", "", categoryId, year, "");
    }

    public static RequestParams createToolParams(String url, String searchKeyword, int currentPage) {
        // Only keyword and currentPage carry values; all other search keys are empty.
        return createSearchParams(url, currentPage, "", "", "", searchKeyword, "", "", "", "");
    }

    public static RequestParams createCompleteParams(String url, String class_id, String type, String
            complete) {
        // Keys go out in the order type, complete, class_id.
        RequestParams request = createUserParams(url);
        request.addParameter("type", type);
        request.addParameter("complete", complete);
        request.addParameter("class_id", class_id);
        return request;
    }
}
