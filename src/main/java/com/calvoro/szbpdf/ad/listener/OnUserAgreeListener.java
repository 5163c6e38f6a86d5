/*
 * Callback pair with one method for the user agreeing and one for refusing.
 */
package com.calvoro.szbpdf.ad.listener;

public interface OnUserAgreeListener {

    void onAgreen();

    void onRefuse();
}
