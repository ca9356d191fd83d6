package com.callerix.cloudclassroom_gxygwypx.util.http;

import com.callerix.cloudclassroom_gxygwypx.bean.InterfaceJsonBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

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
            }
            String host = url.getHost();
            String[] split = host.split("\\.");
            // drop the first label so other subdomains of the login host match
            if (split.length > 2)
                host = host.substring(host.indexOf(".") + 1);
            if (hostname.contains(host) || hostname.contains("portal-one.example") || host.contains("portal-two.example")) {
                return true;
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        } else {
            if (hostname.contains("portal-one.example")) {
                return true;
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
