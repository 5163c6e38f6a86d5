/*
 * Single callback fired when the user confirms, as YesNoDialog does from its confirm button.
 */
package com.calvoro.szbpdf.ad.listener;

public interface OnYesNoListener {
    void onConfirm();
}
