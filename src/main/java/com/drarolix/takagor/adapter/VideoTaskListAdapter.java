/*
 * Lists tasks of one kind in a RecyclerView, each row titled from its id and given a thumbnail
 * chosen by the adapter-wide type passed at construction. setData supplies the list, and this
 * adapter adds no click handling to the rows.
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
import com.drarolix.takagor.models.VideoLinkData;

import java.util.List;

public class VideoTaskListAdapter extends RecyclerView.Adapter<VideoTaskListAdapter.WebVideoViewHolder> {

    private List<VideoLinkData> videoTaskDataList;
    private Context context;
    /**
     * Fixed for the adapter's life, so every row gets the same thumbnail.
     */
    private int type;

    public VideoTaskListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<VideoLinkData> videoTaskDataList) {
        this.videoTaskDataList = videoTaskDataList;
        notifyDataSetChanged();
    }

    @Override
    public WebVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.task_list_item, parent, false);
        return new WebVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WebVideoViewHolder holder, int position) {
        VideoLinkData videoTaskData = videoTaskDataList.get(position);
        // The title is built from the id with a leading space; for example, id 12 gives " Task
        // 12".
        holder.tv_title.setText(" Task " + videoTaskData.getId());

        // Only types 2, 4, 6, 7 and 8 set a drawable (youtube, game, watch_video, article,
        // follow). Any other type leaves whatever image the task_list_item layout provides.
        if (type == 2) {
            holder.iv_thumbnail.setImageResource(R.drawable.youtube);
        }
        if (type == 4) {
            holder.iv_thumbnail.setImageResource(R.drawable.game);
        }
        if (type == 6) {
            holder.iv_thumbnail.setImageResource(R.drawable.watch_video);
        }
        if (type == 7) {
            holder.iv_thumbnail.setImageResource(R.drawable.article);
        }
        if (type == 8) {
            holder.iv_thumbnail.setImageResource(R.drawable.follow);
        }

    }

    @Override
    public int getItemCount() {
        // Needs setData to have been called first, because the list is null until then.
        return videoTaskDataList.size();
    }

    public class WebVideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_thumbnail;
        private TextView tv_title, tv_dollar;

        public WebVideoViewHolder(View itemView) {
            super(itemView);

            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }
}
