/*
 * Builds the first screen, then starts the app-wide looper ad and attribution set-up; those two
 * calls run on every creation, recreation included.
 */
package com.calvoro.szbpdf;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calvoro.szbpdf.ad.utils.AdAppLooperUtils;
import com.calvoro.szbpdf.ad.utils.AdSparkUtils;
import com.calvoro.szbpdf.fragment.AboutUsFragment;

/**
 * The app's start: shows the About screen and sets the looper ad and the attribution start going.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the About fragment itself, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new AboutUsFragment()).commit();
        }
        AdAppLooperUtils.getInstance(this).appLooperAd();
        AdSparkUtils.getInstance().initAdSpark(this);
    }
}
