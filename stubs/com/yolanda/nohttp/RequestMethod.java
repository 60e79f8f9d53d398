package com.yolanda.nohttp;

/**
 * Stand-in for NoHttp 1.0.x's RequestMethod (com.yolanda.nohttp): the two methods the app uses.
 */
public enum RequestMethod {
    GET,
    POST
}
