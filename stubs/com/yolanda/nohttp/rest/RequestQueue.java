/*
 * add returns at once, and a pool thread posts onStart, runs the call, posts onSucceed or
 * onFailed, then posts onFinish, all to the main looper, where they run in that order. Any HTTP
 * status counts as success. In onFailed the code is -1 unless the failure came after a reply
 * arrived, and the tag is always null.
 */
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for NoHttp 1.0.x's RequestQueue (com.yolanda.nohttp.rest): requests run on a small
 * shared pool of background threads through OkHttp, and the listener hears of them on the main
 * thread. A request with its own SSLSocketFactory gets a client with that factory (and the
 * platform's trust manager, which OkHttp needs beside it).
 */
public class RequestQueue {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "NoHttp");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final OkHttpClient client;

    public RequestQueue(OkHttpClient client) {
        this.client = client;
    }

    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(what);
                    }
                });
                long start = System.currentTimeMillis();
                int code = -1;
                try (okhttp3.Response reply = clientFor(request).newCall(request.toOkHttp()).execute()) {
                    code = reply.code();
                    Response<T> response = new Response<>(request.parseResponse(reply.body()));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSucceed(what, response);
                        }
                    });
                } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
                    int responseCode = code;
                    long millis = System.currentTimeMillis() - start;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(what, request.url(), null, e, responseCode, millis);
                        }
                    });
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    private OkHttpClient clientFor(Request<?> request) throws GeneralSecurityException {
        if (request.sslSocketFactory() == null) {
            return client;
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init((KeyStore) null);
        return client.newBuilder()
                .sslSocketFactory(request.sslSocketFactory(), (X509TrustManager) trust.getTrustManagers()[0])
                .build();
    }
}
