/*
 * Renders a leaderboard in a RecyclerView: setData supplies the rows, and each bound row shows a
 * rank, a name and an amount.
 */
package com.drarolix.takagor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarolix.takagor.R;
import com.drarolix.takagor.models.LeaderboardData;

import java.util.List;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderboardViewHolder> {

    /**
     * Must be set through setData before layout, because getItemCount reads its size. Its order
     * decides the ranks shown.
     */
    private List<LeaderboardData> leaderboardDataList;
    private Context context;

    public LeaderBoardAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LeaderboardData> leaderboardDataList) {
        this.leaderboardDataList = leaderboardDataList;
        notifyDataSetChanged();
    }

    @Override
    public LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.leaderboard_item, parent, false);
        return new LeaderboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaderboardViewHolder holder, int position) {
        LeaderboardData leaderboardData = leaderboardDataList.get(position);
        // The rank comes from list order, not from the data: the item at position 0 is shown as 1
        // and position 4 as 5, so the caller must pass the list already sorted.
        holder.tv_position.setText(String.valueOf(position + 1));
        holder.tv_name.setText(leaderboardData.getName());
        // The amount is shown as given, with the taka sign appended; for example, 120 becomes "120
        // ৳".
        holder.tv_dollar.setText(leaderboardData.getDollar() + " ৳");
    }

    @Override
    public int getItemCount() {
        return leaderboardDataList.size();
    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_position, tv_name, tv_dollar;

        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_dollar = itemView.findViewById(R.id.tv_dollar);
        }
    }
}
