/*
 * Centered confirmation dialog built from the dialog_yes_no layout. Its init binds a title and two
 * buttons and sends both clicks to onClick. Cancel only dismisses, while confirm first notifies
 * the OnYesNoListener given at construction and then dismisses.
 */
package com.calvoro.szbpdf.ad.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvoro.szbpdf.R;
import com.calvoro.szbpdf.ad.listener.OnYesNoListener;

public class YesNoDialog extends BaseCenterDialog implements View.OnClickListener {

    private TextView title_tv;
    private TextView cancel_tv;
    private TextView confirm_tv;
    private OnYesNoListener onYesNoListener;

    public YesNoDialog(Context context, OnYesNoListener onYesNoListener) {
        super(context);
        this.onYesNoListener = onYesNoListener;
    }

    @Override
    protected void init() {
        title_tv = findViewById(R.id.title_tv);
        cancel_tv = findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(this);
        confirm_tv = findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(this);
    }

    /**
     * Has no effect until init has assigned title_tv, so a title passed earlier is dropped rather
     * than kept for later.
     */
    public void setTitle(String text) {
        if (title_tv != null) {
            title_tv.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // A click on any other view matches neither branch and leaves the dialog open.
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
        } else if (id == R.id.confirm_tv) {
            if (onYesNoListener != null) {
                onYesNoListener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_yes_no;
    }
}
