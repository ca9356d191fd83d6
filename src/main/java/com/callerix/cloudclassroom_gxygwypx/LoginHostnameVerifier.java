/*
 * Decides whether a TLS session's certificate fits the host being contacted, with an allowance
 * tied to the configured login address. When no login URL is configured, or it cannot be parsed,
 * OkHttp's standard verifier checks the requested hostname. Otherwise the login host's parent
 * domain is derived. A hostname inside that domain, or inside one fixed domain, is accepted if the
 * certificate matches the login host itself. Every other case falls back to the standard check.
 */
package com.callerix.cloudclassroom_gxygwypx;

import com.callerix.cloudclassroom_gxygwypx.bean.InterfaceJsonBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.http.HostVerifier;

import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

final class LoginHostnameVerifier implements HostnameVerifier {

    final MyApplication application;

    LoginHostnameVerifier(MyApplication application) {
        super();
        this.application = application;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        InterfaceJsonBean.InterfacesBean interfaces = CommonUtils.getInterfaces();
        if (interfaces == null || interfaces.login == null) {
            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
        URL url = null;
        try {
            url = new URL(interfaces.login);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
        final String host = url.getHost();
        String[] split = host.split("\\.");
        String main = host;
        // With more than two labels the first is dropped, e.g. "login.a.b.c" gives "a.b.c"; a
        // two-label host such as "b.c" stays whole.
        if (split.length > 2) {
            main = host.substring(host.indexOf(".") + 1);
        }
        // Hosts of the login host's domain may present the login host's certificate.
        if ((HostVerifier.isInDomain(hostname, main) || HostVerifier.isInDomain(hostname, "course-host.example"))
                && OkHostnameVerifier.INSTANCE.verify(host, session)) {
            return true;
        }
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }

}
