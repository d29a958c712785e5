/*
 * Shows the available withdraw methods as tappable rows, each with a logo, the method name and the
 * minimum amount it needs. The logos come from a separate array of drawable ids given at
 * construction and are matched to rows by index, while the methods come through setData. A row tap
 * is forwarded to the ItemClickListener with that row's position.
 */
package com.drarolix.takagor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarolix.takagor.R;
import com.drarolix.takagor.interfaces.ItemClickListener;
import com.drarolix.takagor.models.WithdrawMethodData;

import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.WithdrawViewHolder> {

    private List<WithdrawMethodData> withdrawMethodsList;

    private Context context;
    /**
     * Parallel to the methods list: it must hold at least as many entries as the list, in the same
     * order, or binding a later row goes out of bounds.
     */
    private Integer[] images;
    private ItemClickListener mClickListener;

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public WithdrawAdapter(Context context, Integer[] images) {
        this.context = context;
        this.images = images;
    }

    public void setData(List<WithdrawMethodData> withdrawMethodsList) {
        this.withdrawMethodsList = withdrawMethodsList;
        notifyDataSetChanged();
    }

    @Override
    public WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.withdraw_item, parent, false);
        return new WithdrawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WithdrawViewHolder holder, int position) {
        WithdrawMethodData withdrawMethodData = withdrawMethodsList.get(position);

        // The logo is picked purely by position; for example, the third row uses images[2].
        // Reordering the list without reordering the array gives rows the wrong logos.
        holder.iv_companylogo.setImageResource(images[position]);
        holder.tv_methodname.setText(withdrawMethodData.getName());
        // Shows the minimum as given; for example, a minimum of 5 reads "Need 5 $".
        holder.tv_dollar.setText("Need " + withdrawMethodData.getMinDollar() + " $");
    }

    @Override
    public int getItemCount() {
        return withdrawMethodsList.size();
    }

    public class WithdrawViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_companylogo;
        private TextView tv_methodname, tv_dollar;

        public WithdrawViewHolder(View itemView) {
            super(itemView);

            iv_companylogo = itemView.findViewById(R.id.iv_companylogo);
            tv_methodname = itemView.findViewById(R.id.tv_methodname);
            tv_dollar = itemView.findViewById(R.id.tv_dollar);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
