/*
 * Displays past withdraw requests in a RecyclerView, one row per request, showing its amount, its
 * method name and a status label mapped from a status code. setData supplies the list and triggers
 * a full rebind.
 */
package com.drarolix.takagor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarolix.takagor.R;
import com.drarolix.takagor.models.WithdrawListData;

import java.util.List;

public class WithdrawListAdapter extends RecyclerView.Adapter<WithdrawListAdapter.WithdrawViewHolder> {

    private List<WithdrawListData> withdrawListData;
    private Context context;

    public WithdrawListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WithdrawListData> withdrawListData) {
        this.withdrawListData = withdrawListData;
        notifyDataSetChanged();
    }

    @Override
    public WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.withdraw_list_item, parent, false);
        return new WithdrawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WithdrawViewHolder holder, int position) {
        WithdrawListData withdrawListData1 = withdrawListData.get(position);
        // The amount is shown with the taka sign appended; for example, 250 becomes "250 ৳".
        holder.tv_amount.setText(withdrawListData1.getAmount() + " ৳");
        holder.tv_methodname.setText(withdrawListData1.getMethodName());
        // The status is compared as a string: "1" shows Pending and "2" shows Paid. Any other code
        // sets nothing, so the row keeps the layout's text or the label left over from a recycled
        // row. getStatus must not return null, because equals is called on its result.
        if (withdrawListData1.getStatus().equals("1")) {
            holder.tv_status.setText("Pending");
        } else if (withdrawListData1.getStatus().equals("2")) {
            holder.tv_status.setText("Paid");
        }
    }

    @Override
    public int getItemCount() {
        return withdrawListData.size();
    }

    public class WithdrawViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_methodname, tv_amount, tv_status;

        public WithdrawViewHolder(View itemView) {
            super(itemView);

            tv_methodname = itemView.findViewById(R.id.tv_methodname);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_status = itemView.findViewById(R.id.tv_status);

        }
    }
}
