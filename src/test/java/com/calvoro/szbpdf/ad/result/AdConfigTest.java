/*
 * Shows isAdShow() follows status alone: setAdShow(true) with no status, or status 2, gives false,
 * and only status 1 gives true.
 */
package com.calvoro.szbpdf.ad.result;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdConfigTest {

    @Test
    public void adShowsOnlyForStatusOne() {
        AdConfig config = new AdConfig();
        config.setAdShow(true);
        assertFalse(config.isAdShow());
        config.setStatus(2);
        assertFalse(config.isAdShow());
        config.setStatus(1);
        assertTrue(config.isAdShow());
    }
}
