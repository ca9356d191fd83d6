package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The user's certificate for a class.
 */
public class JCertificateBean {
    public CertificateBean certificate;

    /**
     * is_completed is 0 while the class is not completed; message then says why.
     */
    public static class CertificateBean {
        public String certificate_no;
        public String certificate_time;
        public String certificate_url;
        public String class_end_time;
        public String class_name;
        public String class_start_time;
        public int is_completed;
        public String message;
        public String site_name;
    }
}
