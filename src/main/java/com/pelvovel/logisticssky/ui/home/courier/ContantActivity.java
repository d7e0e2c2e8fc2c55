/*
 * Shows the phone's contacts as a searchable list and returns the tapped one to the caller.
 * readContacts fills datas from the contacts provider while the layout id is being chosen, so the
 * list is full before initUI hands it to ContactAdapter. A side bar scrolls the list to a letter's
 * section, and the search box narrows the shown list by name, pinyin or number. A tap sets result
 * code 1 with "name" and "phone" extras and closes the screen.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.courier.ContactAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.entity.bean.home.courier.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContantActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener, TextWatcher {
    /**
     * Holds "name\nnumber" strings that are used only for the log dump at the end of readContacts.
     */
    List<String> list = new ArrayList<>();
    private RecyclerView mListView;
    private RelativeLayout rl_back;
    private ContactAdapter mAdapter;
    /**
     * Full contact list. Search works on copies, so this keeps every row that was read.
     */
    private ArrayList<ContactBean> datas = new ArrayList<>();
    /**
     * Next id to hand out. Ids follow read order, so the first row gets 0 and the second gets 1.
     */
    private int i = 0;



    @Override
    protected int initRootView() {
        // Runs before the layout is set, so datas is already full when initUI builds the adapter
        // from it.
        readContacts();
        return R.layout.act_contact;
    }

    @Override
    public void initUI() {
        mListView = findViewById(R.id.school_friend_member);
        rl_back = findViewById(R.id.rl_back);
        SideBar sidebar = findViewById(R.id.school_friend_sidrbar);
        TextView dialog = findViewById(R.id.school_friend_dialog);
        EditText editText = findViewById(R.id.school_friend_member_search_input);
        sidebar.setTextView(dialog);
        sidebar.setOnTouchingLetterChangedListener(this);
        editText.addTextChangedListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContactAdapter(datas);
        mListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ContactBean bean= mAdapter.getItem(position);
            setResult(1,new Intent().putExtra("name",bean.getName()).putExtra("phone",bean.getPhone()));
            finish();
        });
        rl_back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    /**
     * 读取联系人
     */
    private void readContacts() {

        Cursor cursor = null;
        // The Phone table has one row per phone number, so a contact with two numbers becomes two
        // beans. Any exception, such as a missing contacts permission, is caught and leaves datas
        // with only the rows read so far.
        try {
            // 查询联系人数据
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // 获取联系人姓名
                    String displayName = cursor.getString(cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // 获取联系人手机号
                    String number = cursor.getString(cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.DATA1));
                    //将获取到的数据添加到list中
                    list.add(displayName + "\n" + number);
                    ContactBean bean = new ContactBean();
                    bean.setName(displayName);
                    bean.setPhone(number);
                    // Stored so that onTextChanged can match search text against it as well as
                    // against the name and phone.
                    bean.setPinyin(HanziToPinyin.getPinYin(bean.getName()));
                    bean.setId(i);
                    i++;
                    datas.add(bean);
                    Log.e(datas.size() + "", "demo");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        for (int i = 0; i < list.size(); i++) {
            Log.e(list.get(i) + "", "联系人");
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // The first char of the touched letter is looked up in the adapter. A result of -1 leaves
        // the list where it is, unless the letter contains "#", which jumps to the top.
        int position = mAdapter != null ? mAdapter.getPositionForSection(s.charAt(0)) : 0;

        if (position != -1) {
            mListView.scrollToPosition(position);
        } else if (s.contains("#")) {
            mListView.scrollToPosition(0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke filters from the full datas, so deleting characters widens the result
        // again. Rows are removed from a copy while datas is iterated, which avoids changing the
        // list being looped over. Matching is case-sensitive, and empty text matches every row,
        // restoring the whole list. Typing "138" keeps only rows whose name, pinyin or phone
        // contains "138".
        ArrayList<ContactBean> contactBeans = new ArrayList<>(datas);
        for (ContactBean contactBean : datas) {
            if (!contactBean.getName().contains(s) && !contactBean.getPinyin().contains(s) && !contactBean.getPhone().contains(s)) {
                contactBeans.remove(contactBean);
            }
        }
        if (mAdapter != null) {
            mAdapter.refresh(contactBeans);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
