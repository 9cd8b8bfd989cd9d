/*
 * Shows messages in a list, one row per MessagesModel, with title, publish date, collapsible
 * content and an unread marker. Tapping a row's header marks the message read twice over: in the
 * local SQLite "message" table through updateOneMessageToLocalDatabase, and in the in-memory
 * model, so a later rebind keeps the marker hidden. The same tap toggles the content between
 * collapsed and expanded. For type 1 rows a "check goods" view opens the goods details screen,
 * passing the message's jump key as "goodsId".
 */
package com.nordetec.guide.ui.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyRecyclerViewAdapter;
import com.nordetec.guide.helper.SQLiteDatabaseHelper;
import com.nordetec.guide.helper.SQLiteDatabaseManager;
import com.nordetec.guide.model.MessagesModel;
import com.nordetec.guide.mvp.goods.details.GoodsDetailsMvpActivity;
import com.nordetec.image.ImageLoader;

import java.util.List;

public final class MessageAdapter extends MyRecyclerViewAdapter<String, MessageAdapter.ViewHolder> {

    /**
     * Backing list stored as given; each index is one row, and binding reads and updates its items
     * in place.
     */
    private List<MessagesModel> messagesModelList;

    public MessageAdapter(Context context, List<MessagesModel> messagesModelList) {
        super(context);
        this.messagesModelList = messagesModelList;
    }

    @Override
    public int getItemCount() {
        return messagesModelList.size();
    }

    @NonNull
    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_message; viewType is not consulted.
        return new MessageAdapter.ViewHolder(parent, R.layout.item_message);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.ViewHolder holder, int position) {

        TextView checkGoods = holder.findViewById(R.id.tv_message_check_goods);
        TextView messageTitle = holder.findViewById(R.id.tv_message_title);

        // Types 0, 1 and any other value all show the title. The "check goods" view is hidden
        // first and only type 1 makes it visible, so a recycled holder does not keep it.
        checkGoods.setVisibility(View.GONE);
        if (messagesModelList.get(position).getType() == 0) { // 消息
            messageTitle.setText(messagesModelList.get(position).getTitle());
        } else if (messagesModelList.get(position).getType() == 1) { // 商品
            checkGoods.setVisibility(View.VISIBLE);
            messageTitle.setText(messagesModelList.get(position).getTitle());
        } else {
            messageTitle.setText(messagesModelList.get(position).getTitle());
        }

        // The listener is attached on every bind, but it can only be tapped on type 1 rows, where
        // the view is visible; it reads the item at the position captured at bind time.
        checkGoods.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), GoodsDetailsMvpActivity.class);
            intent.putExtra("goodsId",messagesModelList.get(position).getJumpKey());
            getContext().startActivity(intent);
        });

        TextView messagePublishDate = holder.findViewById(R.id.tv_message_time);
        messagePublishDate.setText(messagesModelList.get(position).getPublishDate());

        TextView messageContent = holder.findViewById(R.id.tv_message_content);
        messageContent.setText(messagesModelList.get(position).getContent());

        // The unread marker is hidden for read messages and shown again for unread ones.
        if (messagesModelList.get(position).getView()){
            holder.findViewById(R.id.iv_message_is_view).setVisibility(View.GONE);
        } else {
            holder.findViewById(R.id.iv_message_is_view).setVisibility(View.VISIBLE);
        }

        // Header area of the row that acts as the tap target for expanding and marking read.
        RelativeLayout openMessage = holder.findViewById(R.id.rl_message_content);

        ImageView switchMessage = holder.findViewById(R.id.iv_message_open_content);
        // Every row starts collapsed with the open icon, also on a recycled holder.
        messageContent.setVisibility(View.GONE);
        ImageLoader.loadImage(switchMessage, R.mipmap.ico_go_open);

        // The database row is updated before the model, and the marker is hidden right away so the
        // change shows without a rebind.
        openMessage.setOnClickListener(v -> {
            updateOneMessageToLocalDatabase(messagesModelList.get(position).getId());
            messagesModelList.get(position).setView(true);
            holder.findViewById(R.id.iv_message_is_view).setVisibility(View.GONE);
            // The open or closed state lives only in the content view's visibility, so a rebind or
            // recycle always starts the row collapsed again.
            if (messageContent.getVisibility() == View.GONE) {
                ImageLoader.loadImage(switchMessage, R.mipmap.ico_go_close);
                messageContent.setVisibility(View.VISIBLE);
            } else if (messageContent.getVisibility() == View.VISIBLE) {
                ImageLoader.loadImage(switchMessage, R.mipmap.ico_go_open);
                messageContent.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Marks one message as read by running an UPDATE that sets is_view to 1 for the row whose _id
     * matches, then closes the database handle it opened. With id 7 the statement becomes "UPDATE
     * message SET is_view = 1 WHERE _id = 7".
     */
    public void updateOneMessageToLocalDatabase(int id) {
        SQLiteDatabaseHelper databaseHelper = SQLiteDatabaseManager.getInstance(getContext());
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("is_view", 1);
        String sql = "UPDATE message SET is_view = 1 WHERE _id = " + id;
        SQLiteDatabaseManager.execSQL(db, sql);
        db.close();
    }

    /**
     * Adds nothing to the base holder; it only forwards the parent and layout id, and views are
     * looked up through the holder's findViewById.
     */
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
