/*
 * Callback pair for an operation that ends either with a string payload or with a thrown error.
 */
package com.calvoro.szbpdf.ad.listener;

public interface OnHttpListener {
    void onSuccess(String data);
    void onError(Throwable throwable);
}
