/*
 * Validates a server certificate chain in two steps: first each certificate's date range, then the
 * whole chain through the platform's default X509 trust manager. Expired or not-yet-valid
 * certificates raise their own certificate exceptions. A null array, or a chain the default
 * manager rejects, surfaces as an unchecked IllegalArgumentException rather than a
 * CertificateException.
 */
package com.callerix.cloudclassroom_gxygwypx.util.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class CertTrustManager implements X509TrustManager {
    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws
            CertificateExpiredException, CertificateNotYetValidException {
        if (x509Certificates == null)
            throw new IllegalArgumentException("Check Server x509Certificates is null");
        if (x509Certificates.length < 0)
            throw new IllegalArgumentException("Check Server x509Certificates is empty");
        // the validity period of each certificate is checked, then the chain against the system trust store
        for (X509Certificate cert : x509Certificates)
            cert.checkValidity();
        // The platform manager is looked up again on every check. Its CertificateException is
        // wrapped with the original kept as the cause.
        try {
            defaultTrustManager().checkServerTrusted(x509Certificates, s);
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Check Server x509Certificates is not trusted", e);
        }
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            // Initialising with a null KeyStore makes the factory use the system's installed CA
            // certificates. The first X509TrustManager it offers is the one used.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers())
                if (tm instanceof X509TrustManager)
                    return (X509TrustManager) tm;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached when the factory offers no X509TrustManager. Lookup failures are also rethrown
        // as IllegalStateException, so callers get an unchecked error instead of a certificate
        // error.
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array means no acceptable issuers are advertised to the peer.
        return new X509Certificate[0];
    }
}
