/*
 * Message screen that keeps messages in a local SQLite table named message and asks the server for
 * more using the highest stored _id as from. Each fetched message is marked unviewed, has its
 * publish date reformatted and is inserted. The whole table is then read back newest first and
 * shown through a new MessageAdapter. The first load comes from initData and later loads from
 * pull-to-refresh, whose layout stays in mDownRefreshLayout until the result callback finishes it.
 */
package com.nordetec.guide.mvp.message;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.helper.SQLiteDatabaseManager;
import com.nordetec.guide.model.MessagesModel;
import com.nordetec.guide.mvp.MvpLazyFragment;
import com.nordetec.guide.ui.adapter.MessageAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 消息界面
 */
public final class MessageMvpFragment extends MvpLazyFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.rv_message_message)
    RecyclerView mMessage;
    @BindView(R.id.srl_message_content)
    SmartRefreshLayout mSrlMessageContent;

    //刷新布局
    RefreshLayout mDownRefreshLayout;

    /**
     * Replaced on each successful load by the full table contents, not only by the messages just
     * fetched.
     */
    private List<MessagesModel> messagesModelList = new ArrayList<>();

    public static MessageMvpFragment newInstance() {
        return new MessageMvpFragment();
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        mSrlMessageContent.setEnableLoadMore(false);
        mSrlMessageContent.setPrimaryColors(Color.TRANSPARENT);
        mSrlMessageContent.setOnRefreshListener(refreshLayout -> {
            // Kept so the result callbacks know this load came from a pull and must finish it;
            // initData leaves it null, so the first load shows no refresh hint.
            mDownRefreshLayout = refreshLayout;
            getPresenter().getMessage(getMaxMessageIdFromLocalDatabase());
        });
    }

    @Override
    protected void initData() {
        // An empty table gives 0, so the first load asks with from 0; otherwise the highest stored
        // id is passed.
        if (getMaxMessageIdFromLocalDatabase() == 0) {
            getPresenter().getMessage(0);
        } else {
            getPresenter().getMessage(getMaxMessageIdFromLocalDatabase());
        }
    }

    @Override
    public void getMessageError(String msg) {
        if (mDownRefreshLayout != null) {
            // Finished as failed and then cleared, so a later load does not finish an old layout.
            mDownRefreshLayout.finishRefresh(false);
            mDownRefreshLayout = null;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void getMessageSuccess(List<MessagesModel> data) {
        if (data != null && data.size() > 0) {
            // Each message is stored unviewed with its date in display form; the boolean returned
            // by the insert is not checked here.
            for (MessagesModel messagesModel : data) {
                messagesModel.setView(false);
                messagesModel.setPublishDate(dateFormat(messagesModel.getPublishDate()));
                insertOneMessageToLocalDatabase(messagesModel);
            }
        }
        // The list comes from the database rather than from data, so earlier messages stay on
        // screen even when the response is empty.
        messagesModelList = getDataFromLocalDatabase();
        RecyclerViewHelper.verticalLayout(getContext(), mMessage);
        mMessage.setAdapter(new MessageAdapter(getContext(), messagesModelList));
        if (mDownRefreshLayout != null) {
            if (data == null || data.size() == 0) {
                ToastUtils.show("暂无更多消息");
            }
            mDownRefreshLayout.finishRefresh();
            mDownRefreshLayout = null;
        }
    }

    /**
     * insert one message into local database
     */
    public boolean insertOneMessageToLocalDatabase(MessagesModel messagesModel) {
        // The server id becomes _id, which getMaxMessageIdFromLocalDatabase reads to build the
        // next request; is_view is stored as 1 or 0.
        SQLiteDatabase db = SQLiteDatabaseManager.getInstance(getActivity()).getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("_id", messagesModel.getId());
        values.put("title", messagesModel.getTitle());
        values.put("content", messagesModel.getContent());
        values.put("publish_date", messagesModel.getPublishDate());
        values.put("is_view", messagesModel.getView() ? 1 : 0);
        values.put("type", messagesModel.getType());
        values.put("jump_key", messagesModel.getJumpKey());
        // SQLiteDatabase.insert returns the new row id, or -1 on error, so a positive value means
        // the row was added.
        if (db.insert("message", null, values) > 0) {
            return true;
        } else {
            /**
             * close database
             */
            db.close();
            return false;
        }
    }

    /**
     * get all message list from local database
     */
    public List<MessagesModel> getDataFromLocalDatabase() {
        // publish_date holds the yyyy-MM-dd HH:mm:ss text written by dateFormat, and that form
        // sorts as text in time order, so DESC puts the newest first.
        String selectSql = "SELECT _id, title, content, publish_date, is_view, type, jump_key FROM message ORDER BY publish_date DESC";
        SQLiteDatabase db = SQLiteDatabaseManager.getInstance(getActivity()).getReadableDatabase();
        Cursor cursor = SQLiteDatabaseManager.selectDataBySql(db, selectSql, null);
        List<MessagesModel> messagesModels = SQLiteDatabaseManager.cursorToList(cursor);
        cursor.close();
        /**
         * close database
         */
        db.close();
        return messagesModels;
    }

    /**
     * 从本地数据库获取最大的message id
     */
    public int getMaxMessageIdFromLocalDatabase() {
        String selectSql = "SELECT MAX(_id) FROM message";
        SQLiteDatabase db = SQLiteDatabaseManager.getInstance(getActivity()).getReadableDatabase();
        Cursor cursor = db.rawQuery(selectSql, null);
        int maxId = 0;
        if (cursor.getCount() >= 1 && cursor != null) {
            while (cursor.moveToNext()) {
                // SQLite names an unaliased result column after its expression, so the column is
                // looked up as MAX(_id).
                int index = cursor.getColumnIndex("MAX(_id)");
                String maxIdText = Integer.toString(cursor.getInt(index));
                if (maxIdText.equals(null)) {
                    maxId = 0;
                } else {
                    maxId = cursor.getInt(cursor.getColumnIndex("MAX(_id)"));
                }
            }
        } else {
            maxId = 0;
        }
        cursor.close();
        /**
         * close database
         */
        db.close();
        return maxId;
    }

    /**
     * 消息界面时间格式转换
     */
    public String dateFormat(String originDate) {
        Date date = null;
        // The server text has a T between date and time and no zone, so it is parsed in the
        // device's default time zone.
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            date = serverFormat.parse(originDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String strFormat = "EEE MMM dd HH:mm:ss Z yyyy";
        Date reparsedDate = null;
        // Date.toString writes English day and month names, so the reparse uses an English locale.
        SimpleDateFormat toStringFormat = new SimpleDateFormat(strFormat, Locale.UK);
        try {
            reparsedDate = toStringFormat.parse(date.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return displayFormat.format(reparsedDate);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    protected boolean statusBarDarkFont() {
        return super.statusBarDarkFont();
    }
}
