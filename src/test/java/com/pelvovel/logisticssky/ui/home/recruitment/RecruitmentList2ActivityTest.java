/*
 * Drives the job-posting screens against canned replies. The list of all companies sends cursor,
 * search and count in its query, and on the keyboard's search action it reloads with the typed
 * term. The one-company list sends the company_id taken from its intent. A tapped row fires a
 * detail intent, which is started only after its detail reply is set. A failed detail reply shows
 * its errmsg as a toast.
 */
package com.pelvovel.logisticssky.ui.home.recruitment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.ui.home.DirectoryTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job postings of all companies or of one, their search and a posting's detail. */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentList2ActivityTest extends DirectoryTestBase {

    private static final String DETAIL = "{\"errno\":0,\"data\":{\"position\":\"货车司机\",\"city\":\"邯郸市\",\"working_year\":\"3年\","
            + "\"number\":\"5\",\"salary\":\"8000\",\"link_name\":\"周队长\",\"phone\":\"137\",\"lat\":\"36.7\",\"lng\":\"114.2\"}}";

    @Test
    public void searchesThePostingsAndOpensOne() throws Exception {
        server.answer("webnew/public/index.php/company_recruit/lists", "{\"errno\":\"0\",\"data\":{\"data\":[{\"id\":\"301\","
                + "\"position\":\"货车司机\",\"fullname\":\"冀南大车队\",\"city\":\"邯郸市\",\"area\":\"丛台区\",\"salary\":\"8000\"}]}}");
        RecruitmentList2Activity screen = start(RecruitmentList2Activity.class, new Intent(app, RecruitmentList2Activity.class));
        awaitShown(screen, "冀南大车队");
        // The first page is asked for with cursor 1, an empty search term and count 10.
        assertEquals("cursor=1&search=&count=10", last("company_recruit/lists").query);
        EditText search = screen.findViewById(R.id.et_search);
        // The search action on an empty field is refused with a toast before any reload.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());
        search.setText("司机");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The reload is asynchronous, so the test waits until the newest query carries the term.
        server.await(() -> last("company_recruit/lists").query.equals("cursor=1&search=司机&count=10"));

        tap(row(screen.findViewById(R.id.rv), 0));
        Intent detail = next(RecruitmentDetailActivity.class);
        // The answer is keyed by the tapped row's id, 301. It is set before the detail screen
        // starts, so the first load sees it.
        server.answer("webnew/public/index.php/company_recruit/detail/301", DETAIL);
        RecruitmentDetailActivity posting = start(detail);
        // The contact name and phone are shown joined by four spaces.
        awaitShown(posting, "周队长    137");
    }

    @Test
    public void aCompanysPostingsComeFromItsProfile() throws Exception {
        server.answer("webnew/public/index.php/company/recruitList", "{\"errno\":\"0\",\"data\":{\"data\":[{\"id\":\"401\","
                + "\"position\":\"仓库管理员\",\"city\":\"邯郸市\",\"salary\":\"5000\"}]}}");
        RecruitmentListActivity screen = start(RecruitmentListActivity.class,
                new Intent(app, RecruitmentListActivity.class).putExtra("company_id", 41));
        awaitShown(screen, "仓库管理员");
        // company_id 41 comes from the intent extra and sits between cursor and count.
        assertEquals("cursor=1&company_id=41&count=10", last("company/recruitList").query);
        RecyclerView rows = screen.findViewById(R.id.rv);
        tap(row(rows, 0));
        Intent detail = next(RecruitmentDetailActivity.class);
        server.answer("webnew/public/index.php/company/recruitDetail/401", "{\"errno\":1,\"errmsg\":\"该职位已下架\"}");
        start(detail);
        awaitToast("该职位已下架");
    }
}
