/*
 * Fixes the set-up order for subclasses, layout first and init() last, so init() can always find
 * the views of its layout.
 */
package com.calvoro.szbpdf.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

/**
 * Dialog shown in the centre of the screen. The content view comes from getViewId() and init()
 * runs once it is set, when the dialog is created (on the first show()).
 */
public abstract class BaseCenterDialog extends Dialog {

    public BaseCenterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewId());
        getWindow().setGravity(Gravity.CENTER);
        // Runs on creation, so before the first show() a subclass has no views to write to.
        init();
    }

    protected abstract int getViewId();

    protected abstract void init();
}
