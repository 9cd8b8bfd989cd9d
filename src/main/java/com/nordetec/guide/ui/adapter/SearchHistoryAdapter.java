/*
 * Lays out search history terms four to a row, so there are as many rows as the list size divided
 * by four, rounded up. Each row fills up to four equal-width text slots from consecutive entries.
 * Tapping a filled slot opens the goods search results screen with that term as "searchContent"
 * and then finishes the current activity. The Context given to the constructor must be an
 * Activity, because toSearchPage casts it.
 */
package com.nordetec.guide.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyRecyclerViewAdapter;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.mvp.goods.result.GoodsSearchResultMvpActivity;

import java.util.List;

public final class SearchHistoryAdapter extends MyRecyclerViewAdapter<String, SearchHistoryAdapter.ViewHolder> {

    private List<String> searchHistoryList;

    public SearchHistoryAdapter(Context context, List<String> searchHistoryList) {
        super(context);
        this.searchHistoryList = searchHistoryList;
    }

    @Override
    public int getItemCount() {
        int historyCount = searchHistoryList.size();
        // Divides by four and rounds up: size 9 gives 9 / 4 = 2 plus one for the remainder, so 3
        // rows; size 8 gives exactly 2; size 0 gives no rows.
        return (historyCount % 4 == 0) ? (historyCount / 4) : (historyCount / 4 + 1);
    }

    @NonNull
    @Override
    public SearchHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryAdapter.ViewHolder(parent, R.layout.item_search_history);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryAdapter.ViewHolder holder, int position) {
        TextView shFirst = holder.findViewById(R.id.tv_search_history_first);
        TextView shSecond = holder.findViewById(R.id.tv_search_history_second);
        TextView shThird = holder.findViewById(R.id.tv_search_history_third);
        TextView shFourth = holder.findViewById(R.id.tv_search_history_fourth);

        // Slot widths are set again on every bind.
        setSearchHistoryViewWith(shFirst, shSecond, shThird, shFourth);

        // Each slot k (1 to 4) is filled only when 4(r+1) − (4 − k) ≤ size, which means index 4r +
        // k − 1 exists. For example, with size 9 and row 2 only the first slot (index 8) is
        // filled. Slots that are not filled are cleared of any text, background or listener a
        // recycled view still holds.
        if (4 * (position + 1) <= searchHistoryList.size()) {
            // Row r's last slot reads index 4r + 3, so row 1 reads index 7.
            String fourth = searchHistoryList.get((position + 1) * 4 - 1);
            shFourth.setText(fourth);
            shFourth.setBackgroundResource(R.drawable.bg_search_history);
            shFourth.setOnClickListener(v -> {
                toSearchPage(fourth);
            });
        } else {
            shFourth.setText("");
            shFourth.setBackground(null);
            shFourth.setOnClickListener(null);
        }

        if (4 * (position + 1) - 1 <= searchHistoryList.size()) {
            String third = searchHistoryList.get((position + 1) * 4 - 2);
            shThird.setText(third);
            shThird.setBackgroundResource(R.drawable.bg_search_history);
            shThird.setOnClickListener(v -> {
                toSearchPage(third);
            });
        } else {
            shThird.setText("");
            shThird.setBackground(null);
            shThird.setOnClickListener(null);
        }

        if (4 * (position + 1) - 2 <= searchHistoryList.size()) {
            String second = searchHistoryList.get((position + 1) * 4 - 3);
            shSecond.setText(second);
            shSecond.setBackgroundResource(R.drawable.bg_search_history);
            shSecond.setOnClickListener(v -> {
                toSearchPage(second);
            });
        } else {
            shSecond.setText("");
            shSecond.setBackground(null);
            shSecond.setOnClickListener(null);
        }

        // For every row that getItemCount creates, 4r < size, so 4r + 1 ≤ size holds and the first
        // slot is always filled.
        if (4 * (position + 1) - 3 <= searchHistoryList.size()) {

            String first = searchHistoryList.get((position + 1) * 4 - 4);
            shFirst.setText(first);
            shFirst.setBackgroundResource(R.drawable.bg_search_history);
            shFirst.setOnClickListener(v -> {
                toSearchPage(first);
            });
        }
    }

    /**
     * The new screen is started before this activity finishes, so the user lands on the results
     * and the history screen is not left behind.
     */
    private void toSearchPage(String searchContent) {
        Intent intent = new Intent(getContext(), GoodsSearchResultMvpActivity.class);
        intent.putExtra("searchContent", searchContent);
        getContext().startActivity(intent);
        ((Activity) getContext()).finish();
    }

    /**
     * Sets each slot's width to the screen width minus 51 dp, split into four with integer
     * division. For a 1080 px screen where 51 dp converts to 153 px, the result is (1080 − 153) /
     * 4 = 231 px. Each view must already have layout params.
     */
    public void setSearchHistoryViewWith(View... v) {
        for (int i = 0; i < v.length; i++) {
            ViewGroup.LayoutParams layoutParams = v[i].getLayoutParams();
            layoutParams.width = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 51f)) / 4;
            v[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds nothing to the base holder; it only forwards the parent and layout id.
     */
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
