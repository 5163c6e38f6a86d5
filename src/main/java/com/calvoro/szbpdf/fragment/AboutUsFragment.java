/*
 * Fills an about screen with the app's version name, a push-notification switch icon and a
 * registration code read from SPUtils, and loads a feed ad into ad_layout when a stored flag
 * allows it. ButterKnife binds the views and click handlers in onCreateView before initViews reads
 * them. The click handlers open policy pages, a feedback screen or an external viewer, or flip the
 * stored push setting. While its view exists, the fragment also receives ProxyEvent posts on
 * EventBus and opens each event's URL in WebActivity.
 */
package com.calvoro.szbpdf.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvoro.szbpdf.R;
import com.calvoro.szbpdf.ad.activity.FeedbackActivity;
import com.calvoro.szbpdf.ad.activity.WebActivity;
import com.calvoro.szbpdf.ad.event.ProxyEvent;
import com.calvoro.szbpdf.ad.utils.AdXinXiLiuUtils;
import com.calvoro.szbpdf.ad.utils.AppUtils;
import com.calvoro.szbpdf.ad.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutUsFragment extends Fragment {

    /**
     * Set in onAttach, which the lifecycle runs before onCreateView, so initViews can use it to
     * query package info.
     */
    private Activity mActivity;

    @BindView(R.id.ts_switch_iv)
    ImageView ts_switch_iv;// 推送开关

    @BindView(R.id.version_value)
    TextView version_value;// 版本号

    @BindView(R.id.bah_tv)
    TextView bah_tv;// 备案号

    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;// 信息流广告

    /**
     * Binding must come before initViews, which writes to the bound fields; the EventBus
     * subscription made here is removed in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);

        initViews();
        return view;
    }

    /**
     * If the package lookup fails, the error is only printed and version_value keeps whatever text
     * the layout gives it.
     */
    private void initViews() {
        try {
            PackageManager pm = mActivity.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mActivity.getPackageName(), 0);
            String versionName = "版本：v " + pi.versionName;
            version_value.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The icon follows the stored flag: true shows switch_open, false shows switch_close.
        ts_switch_iv.setImageDrawable(this.getContext().getResources().getDrawable(SPUtils.getInstance(this.getContext()).getTuiSongSwitchOpen() ? R.mipmap.switch_open : R.mipmap.switch_close));
        bah_tv.setText(SPUtils.getInstance(this.getContext()).getRegisterCode());

        // The ad is requested only when the stored show flag is true, using the stored ad id and
        // ad_layout as its container.
        if (SPUtils.getInstance(this.getContext()).getXinXiLiuAdShow()) {
            AdXinXiLiuUtils.getInstance().showAd(getActivity(), SPUtils.getInstance(this.getContext()).getXinXiLiuAdId(), ad_layout);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        this.mActivity = (Activity) context;
    }

    @OnClick(R.id.yszc_layout)
    public void yszcClick() {
        AppUtils.getInstance().yinSiZhengCe(this.getContext());
    }

    @OnClick(R.id.yhxy_layout)
    public void yhxyClick() {
        AppUtils.getInstance().yongHuXieYi(this.getContext());
    }

    /**
     * MAIN mode delivers on the UI thread, where starting an activity is allowed. Events reach
     * this method only between register in onCreateView and unregister in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void proxyEvent(ProxyEvent event) {
        Intent intent = new Intent(this.getContext(), WebActivity.class);
        intent.putExtra("url", event.getUrl());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.getContext().startActivity(intent);
    }

    @OnClick(R.id.wtfk_layout)
    public void wtfkClick() {
        Intent intent = new Intent(this.getContext(), FeedbackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.getContext().startActivity(intent);
    }

    @OnClick(R.id.ts_switch_iv)
    public void tuiSongClick() {
        // The stored flag is inverted first and then read back to pick the icon, so the icon shows
        // the saved value: a stored true becomes false and the icon changes to switch_close.
        SPUtils.getInstance(this.getContext()).setTuiSongSwitchOpen(!SPUtils.getInstance(this.getContext()).getTuiSongSwitchOpen());
        ts_switch_iv.setImageDrawable(this.getContext().getResources().getDrawable(SPUtils.getInstance(this.getContext()).getTuiSongSwitchOpen() ? R.mipmap.switch_open : R.mipmap.switch_close));
    }

    @OnClick(R.id.bah_tv)
    public void beiAnHaoClick() {
        // ACTION_VIEW with a web address lets the system choose an app that can open it, usually a
        // browser.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("https://beian.miit.gov.cn/");
        intent.setData(content_url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.getContext().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so no events reach the fragment after its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

}
