/*
 * Checks YesNoDialog inside a started MainActivity: a title set before show() is lost while one
 * set after appears at once, confirm calls the listener while still showing and then dismisses,
 * cancel only dismisses, and confirm with a null listener still dismisses.
 */
package com.calvoro.szbpdf.ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvoro.szbpdf.MainActivity;
import com.calvoro.szbpdf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YesNoDialogTest {

    private ActivityController<MainActivity> controller;
    /**
     * Records isShowing() at each confirm call, which shows the listener runs before the dismiss.
     */
    private final List<Boolean> showingAtConfirm = new ArrayList<>();
    /**
     * A field, not a local, so the listener lambda can read the dialog it is passed to.
     */
    private YesNoDialog dialog;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void confirmCallsListenerThenDismisses() {
        dialog = new YesNoDialog(controller.get(), () -> showingAtConfirm.add(dialog.isShowing()));
        dialog.setTitle("dropped before show");
        dialog.show();
        TextView title = dialog.findViewById(R.id.title_tv);
        // The title set before show() did not survive it; the view starts empty.
        assertEquals("", title.getText().toString());
        dialog.setTitle("删除文件？");
        assertEquals("删除文件？", title.getText().toString());

        dialog.findViewById(R.id.confirm_tv).performClick();
        // One call, made while the dialog was still open.
        assertEquals(List.of(true), showingAtConfirm);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelOnlyDismisses() {
        dialog = new YesNoDialog(controller.get(), () -> showingAtConfirm.add(true));
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_tv).performClick();
        assertTrue(showingAtConfirm.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmWithoutListenerStillDismisses() {
        dialog = new YesNoDialog(controller.get(), null);
        dialog.show();
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertFalse(dialog.isShowing());
    }
}
