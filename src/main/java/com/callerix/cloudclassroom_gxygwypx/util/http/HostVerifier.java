/*
 * Decides whether a TLS session is acceptable for a hostname. It widens OkHttp's standard check to
 * the domain of the configured login URL and to two fixed domains. When no login URL is
 * configured, or the URL cannot be parsed, it falls back to the standard check on the requested
 * hostname alone.
 */
package com.callerix.cloudclassroom_gxygwypx.util.http;

import com.callerix.cloudclassroom_gxygwypx.bean.InterfaceJsonBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class HostVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        InterfaceJsonBean.InterfacesBean bean = CommonUtils.getInterfaces();
        if (bean != null && bean.login != null) {
            URL url = null;
            try {
                url = new URL(bean.login);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
            }
            String host = url.getHost();
            // Example: the login host api.school.edu.cn becomes school.edu.cn, while a two-label
            // host such as school.cn stays whole.
            String[] split = host.split("\\.");
            // drop the first label so other subdomains of the login host match
            if (split.length > 2)
                host = host.substring(host.indexOf(".") + 1);
            // A hostname inside one of these domains is accepted when the certificate is valid for
            // the login host, even if the certificate does not name the requested hostname.
            // Otherwise the usual hostname check decides.
            if ((isInDomain(hostname, host) || isInDomain(hostname, "portal-one.example") || isInDomain(hostname, "portal-two.example"))
                    && OkHostnameVerifier.INSTANCE.verify(url.getHost(), session)) {
                return true;
            }
            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
        } else {
            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
    }

    public static boolean isInDomain(String hostname, String domain) {
        // The leading dot matters: a.school.cn matches school.cn, but myschool.cn does not.
        return hostname.equals(domain) || hostname.endsWith("." + domain);
    }
}
