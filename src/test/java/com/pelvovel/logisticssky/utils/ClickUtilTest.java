package com.pelvovel.logisticssky.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickUtilTest {

    @Test
    public void aSecondClickInsideTheWindowIsRejected() {
        assertTrue(ClickUtil.isNotFastClick());
        assertFalse(ClickUtil.isNotFastClick());
    }
}
