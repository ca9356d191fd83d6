package com.callerix.cloudclassroom_gxygwypx.util.http;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class CertTrustManager implements X509TrustManager {
    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws
            CertificateExpiredException, CertificateNotYetValidException {
        if (x509Certificates == null)
            throw new IllegalArgumentException("Check Server x509Certificates is null");
        if (x509Certificates.length < 0)
            throw new IllegalArgumentException("Check Server x509Certificates is empty");
        // only the validity period of each certificate is checked
        for (X509Certificate cert : x509Certificates)
            cert.checkValidity();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
