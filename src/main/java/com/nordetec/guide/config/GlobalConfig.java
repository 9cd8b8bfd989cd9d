/*
 * Holds the default base addresses for ordinary network requests and for login; the private
 * constructor prevents instances.
 */
package com.nordetec.guide.config;

/**
 * desc   :全局APP配置文件
 */

final public class GlobalConfig {

    public final static String HOST_NAME = "https://api.sample.example/guide/";//网络请求默认头部
    public final static String LOGIN_HOST_NAME = "https://login.sample.example/";//登录默认头部

    private GlobalConfig() {
    }
}
