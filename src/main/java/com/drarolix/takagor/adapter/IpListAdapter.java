/*
 * Shows a list of IP entries in a RecyclerView, one row per item, with only the IP text bound into
 * each row. A caller creates the adapter with a Context, hands it a list through setData and may
 * register an ItemClickListener. A tap anywhere on a row goes through the view holder to that
 * listener, together with the row's adapter position.
 */
package com.drarolix.takagor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarolix.takagor.R;
import com.drarolix.takagor.interfaces.ItemClickListener;
import com.drarolix.takagor.models.IpListData;

import java.util.List;

public class IpListAdapter extends RecyclerView.Adapter<IpListAdapter.IPViewHolder> {

    /**
     * Held by reference, not copied. It must be set through setData before the RecyclerView asks
     * for a count, because getItemCount reads its size.
     */
    private List<IpListData> ipListData;
    private Context context;
    private ItemClickListener mClickListener;

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public IpListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and makes every visible row rebind, since no finer change is
     * reported.
     */
    public void setData(List<IpListData> ipListData) {
        this.ipListData = ipListData;
        notifyDataSetChanged();
    }

    @Override
    public IPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ip_list_item, parent, false);
        return new IPViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IPViewHolder holder, int position) {
        IpListData ipListData1 = ipListData.get(position);
        holder.tv_title.setText(ipListData1.getIp());
    }

    @Override
    public int getItemCount() {
        return ipListData.size();
    }

    public class IPViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title;
        private Button btn_copy;
        private ImageView iv_visibility;

        public IPViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            btn_copy = itemView.findViewById(R.id.btn_copy);
            iv_visibility = itemView.findViewById(R.id.iv_visibility);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional. getAdapterPosition can return RecyclerView.NO_POSITION
            // while a row is being removed or the data is being reset.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
