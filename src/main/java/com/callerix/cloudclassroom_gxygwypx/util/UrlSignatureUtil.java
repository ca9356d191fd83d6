/*
 * Appends a signature query parameter to a URL, choosing ? or & by whether the URL already carries
 * a query. A private parser splits the query into a map for that choice, and treats a url
 * parameter specially because its value is itself an encoded URL.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlSignatureUtil {
    private static Map<String, String> parseQueryParams(String url) {
        Map<String, String> queryParamMap = new LinkedHashMap<>();
        // toUrl swaps the scheme for http so that java.net.URL accepts it; null or scheme-less
        // input yields an empty map.
        URL sUrl = toUrl(url);
        if (sUrl == null) {
            return queryParamMap;
        }
        String query;
        try {
            query = sUrl.getQuery();
            if (query == null) {
                return queryParamMap;
            }
            int iOfUrl;
            // Everything after url= is taken as one value, ampersands included, then cut off
            // before the rest is split; the query a=1&url=x%26y gives url mapped to x&y and leaves
            // a=1& for splitting.
            if (query.contains("url=")) {
                //假设addr=xxx.gif&branchId=xxx&url=http%3A%2F%2Fxxx
                iOfUrl = query.indexOf("url=");
                String encodeUrl = query.substring(iOfUrl + 4);
                queryParamMap.put("url", URLDecoder.decode(encodeUrl, "UTF-8"));
                query = query.substring(0, iOfUrl);
            }
            if (query.length() > 0) {
                String[] keyValues = query.split("&");

                for (String kv : keyValues) {
                    iOfUrl = kv.indexOf("=");
                    // A pair needs a non-empty key; k= maps k to an empty string, while =v or a
                    // bare k is skipped.
                    if (iOfUrl > 0 && iOfUrl < kv.length() - 1) {
                        String key = URLDecoder.decode(kv.substring(0, iOfUrl), "UTF-8");
                        String value = URLDecoder.decode(kv.substring(iOfUrl + 1), "UTF-8");
                        queryParamMap.put(key, value);
                    } else if (iOfUrl > 0 && iOfUrl == kv.length() - 1) {
                        queryParamMap.put(URLDecoder.decode(kv.substring(0, iOfUrl), "UTF-8"), "");
                    }
                }
            }
        } catch (Exception e) {
            // A decoding failure ends parsing, and the pairs read so far are still returned.
            ;
        }

        return queryParamMap;
    }

    public static String appendSignature(String url, String signature) {
        Map<String, String> queryParamMap = parseQueryParams(url);
        String urlAddList = url + "&signature=" + signature;
        // With no parsed parameters and no ? in the URL there is no query string, so the signature
        // opens one with ?.
        if (queryParamMap.size() <= 0 && (url == null || !url.contains("?"))) {
            urlAddList = url + "?signature=" + signature;
        }

        return urlAddList;
    }

    private static URL toUrl(String url) {
        if (url != null && url.length() != 0 && url.contains("://")) {
            URL urlTemp;
            try {
                urlTemp = new URL("http" + url.substring(url.indexOf("://")));
            } catch (Exception e) {
                return null;
            }

            return urlTemp;
        } else {
            return null;
        }
    }
}
