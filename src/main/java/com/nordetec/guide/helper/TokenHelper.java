/*
 * Keeps one token string in a static field, set through the static setter and read through the
 * single instance returned by getInstance.
 */
package com.nordetec.guide.helper;

public class TokenHelper {

    /**
     * Null until setToken is first called.
     */
    private static String token ;

    public String getToken() {
        return token;
    }

    public static void setToken(String token) {
        TokenHelper.token = token;
    }

    private static final TokenHelper single = new TokenHelper();

    private TokenHelper() {
    }

    public static TokenHelper getInstance(){
        return single;
    }
}
