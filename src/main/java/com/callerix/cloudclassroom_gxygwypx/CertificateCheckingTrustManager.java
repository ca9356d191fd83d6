/*
 * Validates server certificate chains for the OkHttp client that MyApplication.onCreate builds for
 * Glide. The constructor loads the platform's default X509 trust manager once. checkServerTrusted
 * first checks the validity dates of each certificate in the chain. It then hands path validation
 * to that default manager: date failures are rethrown as they are, and any other
 * CertificateException is wrapped in an IllegalArgumentException. getAcceptedIssuers reports the
 * default manager's issuers.
 */
package com.callerix.cloudclassroom_gxygwypx;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class CertificateCheckingTrustManager implements X509TrustManager {

    final MyApplication application;
    private final X509TrustManager defaultTrustManager;

    CertificateCheckingTrustManager(MyApplication application) {
        super();
        this.application = application;
        this.defaultTrustManager = loadDefaultTrustManager();
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the system's installed CA
     * certificates, and the first X509TrustManager among its results is returned. A factory error,
     * or no X509 manager at all, throws IllegalStateException, so construction fails.
     */
    private static X509TrustManager loadDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String s) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateExpiredException, CertificateNotYetValidException {
        if (x509Certificates == null) {
            throw new IllegalArgumentException("Check Server x509Certificates is null");
        }
        if (x509Certificates.length < 0) {
            throw new IllegalArgumentException("Check Server x509Certificates is empty");
        }
        // The date checks run first, so an expired or not-yet-valid certificate anywhere in the
        // chain throws before the default manager sees the chain.
        for (X509Certificate x509Certificate : x509Certificates) {
            x509Certificate.checkValidity();
        }
        try {
            defaultTrustManager.checkServerTrusted(x509Certificates, s);
        } catch (CertificateExpiredException e) {
            throw e;
        } catch (CertificateNotYetValidException e) {
            throw e;
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Check Server x509Certificates failed", e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }

}
