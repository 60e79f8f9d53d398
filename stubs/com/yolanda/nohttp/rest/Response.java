package com.yolanda.nohttp.rest;

/**
 * Stand-in for NoHttp 1.0.x's Response (com.yolanda.nohttp.rest): the parsed reply of a request.
 */
public class Response<T> {

    private final T result;

    Response(T result) {
        this.result = result;
    }

    /**
     * Only the parsed body here; the library's Response also gives the reply's code and headers.
     */
    public T get() {
        return result;
    }
}
