/*
 * Fills in the message form opened with companyId 41, taps submit, and checks that the company id,
 * message and phone go out as one form body and that the success toast appears.
 */
package com.pelvovel.logisticssky.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.pelvovel.logisticssky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message left for a company from its profile. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest extends DirectoryTestBase {

    @Test
    public void sendsTheMessageAndPhoneToTheCompany() throws Exception {
        server.answer("webnew/public/index.php/user/leaveMsg.POST", "{\"errno\":0}");
        FeedBackActivity screen = start(FeedBackActivity.class, new Intent(app, FeedBackActivity.class).putExtra("companyId", 41));
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("还有库位吗");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        tap(screen.findViewById(R.id.tv_submit));
        // The expected body is compared as is, with no URL decoding, in the order company_id,
        // message, phone.
        assertEquals("company_id=41&message=还有库位吗&phone=13800000000", request("user/leaveMsg").body);
        awaitToast("留言成功");
    }
}
