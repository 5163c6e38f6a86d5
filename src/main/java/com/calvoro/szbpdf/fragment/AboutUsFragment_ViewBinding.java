/*
 * Connects an AboutUsFragment to its inflated layout. The constructor looks up each required view
 * by id, stores the four field views into the fragment, and attaches click listeners that call the
 * matching fragment handlers. It keeps every view that has a listener so that unbind can detach it
 * later. unbind clears the fragment's fields and those listeners, and it can run only once.
 */
package com.calvoro.szbpdf.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvoro.szbpdf.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind checks it to detect a second call.
   */
  private AboutUsFragment target;

  /**
   * These are kept only so that unbind can remove their click listeners.
   */
  private View tsSwitchIvView;
  private View bahTvView;
  private View yszcLayoutView;
  private View yhxyLayoutView;
  private View wtfkLayoutView;

  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is missing from the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ts_switch_iv, "field 'ts_switch_iv' and method 'tuiSongClick'");
    target.ts_switch_iv = Utils.castView(view, R.id.ts_switch_iv, "field 'ts_switch_iv'", ImageView.class);
    tsSwitchIvView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap burst
    // does not flip the push flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuiSongClick();
      }
    });
    target.version_value = Utils.findRequiredViewAsType(source, R.id.version_value, "field 'version_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bah_tv, "field 'bah_tv' and method 'beiAnHaoClick'");
    target.bah_tv = Utils.castView(view, R.id.bah_tv, "field 'bah_tv'", TextView.class);
    bahTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beiAnHaoClick();
      }
    });
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    // This view, like yhxy_layout and wtfk_layout, only triggers a method and has no fragment
    // field, so it is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.yszc_layout, "method 'yszcClick'");
    yszcLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yszcClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy_layout, "method 'yhxyClick'");
    yhxyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yhxyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wtfk_layout, "method 'wtfkClick'");
    wtfkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wtfkClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutUsFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields are null, and any handler that reads them would
    // fail.
    target.ts_switch_iv = null;
    target.version_value = null;
    target.bah_tv = null;
    target.ad_layout = null;

    // Detaching the listeners stops the views from keeping references, through the anonymous
    // listeners, to the fragment.
    tsSwitchIvView.setOnClickListener(null);
    tsSwitchIvView = null;
    bahTvView.setOnClickListener(null);
    bahTvView = null;
    yszcLayoutView.setOnClickListener(null);
    yszcLayoutView = null;
    yhxyLayoutView.setOnClickListener(null);
    yhxyLayoutView = null;
    wtfkLayoutView.setOnClickListener(null);
    wtfkLayoutView = null;
  }
}
