/*
 * Shows a search box above the user's local search history, stores each new search in the SQLite
 * table history, and opens the result screen with the typed text. initView wires the search, back
 * and delete buttons. onResume re-reads the newest entries whenever the screen resumes and chooses
 * between the list and the empty-history text. The three database helpers each open their own
 * database handle, so the activity keeps no history state between calls.
 */
package com.nordetec.guide.mvp.goods.search;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.helper.SQLiteDatabaseManager;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.mvp.goods.result.GoodsSearchResultMvpActivity;
import com.nordetec.guide.ui.adapter.SearchHistoryAdapter;
import com.nordetec.widget.ClearEditText;

import java.util.List;

/**
 *    desc   : 搜索页面
 */
public final class GoodsSearchMvpActivity extends MvpActivity<GoodsSearchPresenter> implements GoodsSearchContract.View {

    /**
     * GoodsSearchMvpActivity_ViewBinding fills these fields from the layout ids below; they are
     * null before binding and after unbind.
     */
    @BindView(R.id.cet_goods_search_input)
    ClearEditText mGoodsSearchInput;
    @BindView(R.id.tv_goods_search_button)
    TextView mGoodsSearchButton;
    @BindView(R.id.tv_goods_search_history_none_info)
    TextView mGoodsSearchHistoryNoneInfo;
    @BindView(R.id.iv_goods_search_back)
    ImageView mGoodsSearchBack;
    @BindView(R.id.iv_delete_search_history)
    ImageView mDeleteSearchHistory;
    @BindView(R.id.rv_goods_search)
    RecyclerView mRvGoodsSearch;

    @Override
    protected GoodsSearchPresenter createPresenter() {
        return new GoodsSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // 点击搜索按钮
        mGoodsSearchButton.setOnClickListener(v -> {
            // 判断输入框的内容不能为空（检查输入框是否塞满空格）
            String inputContent = mGoodsSearchInput.getText().toString();
            // An empty box stops here with a toast, so nothing is stored and no screen opens.
            if (inputContent == null || "".equals(inputContent)) {
                ToastUtils.show(R.string.search_input_content);
                return;
            } else {
                // Only the plain space character is removed for this check, so "   " becomes ""
                // and is rejected, while tabs pass. The value that is stored and passed on keeps
                // its spaces, so " tea " is saved as " tea ".
                String noSpaceInputContent = inputContent.replace(" ", "");
                if ("".equals(noSpaceInputContent)) {
                    // 清空搜索输入框的内容
                    mGoodsSearchInput.setText("");
                    ToastUtils.show(R.string.search_input_space_content);
                    return;
                }
            }
            // 将搜索内容插入历史搜索记录中
            insertOneSearchHistoryToLocalDatabase(inputContent);

            // Passes the untrimmed text under the extra key searchContent.
            startActivityFinish(new Intent(this, GoodsSearchResultMvpActivity.class)
                    .putExtra("searchContent", inputContent));
        });
        // 点击返回按钮，关闭此界面
        mGoodsSearchBack.setOnClickListener(v -> onBackPressed());
        // 点击删除所有历史搜索记录
        mDeleteSearchHistory.setOnClickListener(v -> {
            // The toast shows only when at least one row was removed, so clearing an empty history
            // shows nothing.
            if (deleteAllSearchHistoryToLocalDatabase()) {
                ToastUtils.show(R.string.search_clear_history_success);
            }
            // Calling onResume directly re-queries the table and redraws the list or the
            // empty-history text.
            onResume();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> searchHistoryList = getDataFromLocalDatabase();
        // The empty-history text and the list are never both shown: a non-empty result hides the
        // text and shows the RecyclerView, and an empty one does the reverse.
        mGoodsSearchHistoryNoneInfo.setVisibility(searchHistoryList.size() > 0 ? View.GONE : View.VISIBLE);
        if (searchHistoryList.size() > 0) {
            mRvGoodsSearch.setVisibility(View.VISIBLE);
            RecyclerViewHelper.verticalLayout(this, mRvGoodsSearch);
            // Each resume builds a new adapter from the freshly read list.
            mRvGoodsSearch.setAdapter(new SearchHistoryAdapter(this, searchHistoryList));
        } else {
            mRvGoodsSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the opposite of the base activity's choice of status bar font.
     */
    @Override
    public boolean statusBarDarkFont() {
        // 返回真表示黑色字体
        return !super.statusBarDarkFont();
    }

    /**
     * 将历史搜索数据插入到数据库
     * @param searchHistory 搜索内容
     * @return 成功真
     */
    public boolean insertOneSearchHistoryToLocalDatabase(String searchHistory) {
        // 获取数据库
        SQLiteDatabase database = SQLiteDatabaseManager.getInstance(getActivity()).getReadableDatabase();

        // 查询满足条件的数据（单引号转义，避免SQL注入）
        String sql = "SELECT _id FROM history WHERE content = '"
                + String.valueOf(searchHistory).replace("'", "''") + "'";
        // Any row returned means the text is already stored, so one row is enough to set isExist.
        Cursor cursor = SQLiteDatabaseManager.selectDataBySql(database, sql, null);

        // 满足条件的数据存在则不插入数据库
        boolean isExist = false;
        while (cursor.moveToNext()) {
            isExist = true;
        }
        cursor.close();
        if (!isExist) {
            ContentValues values = new ContentValues();
            values.put("content", searchHistory);

            // 往SQL表里插入1条记录
            long rowId = database.insert("history", null, values);
            // SQLiteDatabase.insert returns -1 on error, so only a real new row id yields true.
            // Content that already exists yields false.
            if (rowId > 0) {
                // 插入成功
                return true;
            }
        }
        database.close();
        return false;
    }

    /**
     * 删除所有历史搜索记录
     * @return 成功真
     */
    public boolean deleteAllSearchHistoryToLocalDatabase() {
        // 获取数据库
        SQLiteDatabase database = SQLiteDatabaseManager.getInstance(getActivity()).getReadableDatabase();

        // 删除所有历史搜索记录
        int rowsNum = database.delete("history", null, null);
        // A null where clause makes delete remove every row and return how many it removed. Zero
        // rows gives false.
        if (rowsNum > 0) {
            // 删除成功
            return true;
        }
        database.close();
        return false;
    }

    /**
     * 从数据库内获取数据
     * @return 字符串集合
     */
    public List<String> getDataFromLocalDatabase() {
        // 获取数据库
        SQLiteDatabase database = SQLiteDatabaseManager.getInstance(getActivity()).getReadableDatabase();

        // 查询满足条件的数据
        String sql = "SELECT content FROM history ORDER BY _id DESC LIMIT 0, 16";
        // Returns the newest entries first by _id, at most 16 from offset 0. With ids 1 to 20
        // stored, the list holds 20 down to 5.
        Cursor cursor = SQLiteDatabaseManager.selectDataBySql(database, sql, null);
        List<String> searchHistoryList = SQLiteDatabaseManager.cursorToStringList(cursor);
        database.close();
        return searchHistoryList;
    }
}
