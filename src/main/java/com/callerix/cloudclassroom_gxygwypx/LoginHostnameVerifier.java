package com.callerix.cloudclassroom_gxygwypx;

import com.callerix.cloudclassroom_gxygwypx.bean.InterfaceJsonBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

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
            if (hostname.contains("course-host.example")) {
                return true;
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
        URL url = null;
        try {
            url = new URL(interfaces.login);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        final String host = url.getHost();
        String[] split = host.split("\\.");
        String main = host;
        if (split.length > 2) {
            main = host.substring(host.indexOf(".") + 1);
        }
        if (hostname.contains(main) || hostname.contains("course-host.example")) {
            return true;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
