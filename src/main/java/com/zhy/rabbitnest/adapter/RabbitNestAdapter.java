/*
 * Feeds a ListView with nests. Each row shows a nest's name and a content count that is queried
 * from the database whenever the row is bound. Tapping a row opens RabbitNestActivity, passing
 * only the nest's id. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.zhy.rabbitnest.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhy.rabbitnest.R;
import com.zhy.rabbitnest.activity.RabbitNestActivity;
import com.zhy.rabbitnest.bean.RabbitNest;
import com.zhy.rabbitnest.util.LitepalUtil;

import java.util.List;

public class RabbitNestAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shown as given and never changed here; after the caller changes it, notifyDataSetChanged is
     * needed to redraw.
     */
    private List<RabbitNest> rabbitNests;

    public RabbitNestAdapter(Context context, List<RabbitNest> rabbitNests) {
        this.context = context;
        this.rabbitNests = rabbitNests;
    }

    @Override
    public int getCount() {
        return rabbitNests.size();
    }

    @Override
    public Object getItem(int position) {
        return rabbitNests.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, not the nest's database id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // views are looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rabbit_nest, parent, false);
            holder = new ViewHolder();
            holder.tvContentNum = convertView.findViewById(R.id.tv_content_num);
            holder.tvRabbitNestName = convertView.findViewById(R.id.tv_rabbit_nest_name);
            holder.item = convertView.findViewById(R.id.rl_rabbit_nest);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RabbitNest rabbitNest = rabbitNests.get(position);

        holder.tvRabbitNestName.setText(rabbitNest.getName());
        // The query runs on every bind, including while scrolling; a nest with 3 entries shows
        // "已有3条内容".
        int num = LitepalUtil.findRabbitNestContentNum(rabbitNest.getId());
        holder.tvContentNum.setText("已有" + num + "条内容");

        // The listener is replaced on every bind, so a recycled row opens the nest now at its
        // position, not the one it showed before.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2RabbitNestActivity(rabbitNest);
            }
        });

        return convertView;
    }

    /**
     * Only the id travels in the intent, under "rabbitNestId", matching what
     * RabbitNestActivity.initData reads.
     */
    private void jump2RabbitNestActivity(RabbitNest rabbitNest) {
        Intent intent = new Intent(context, RabbitNestActivity.class);
        intent.putExtra("rabbitNestId", rabbitNest.getId());
        context.startActivity(intent);
    }

    /**
     * Caches the row's views so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tvRabbitNestName;
        TextView tvContentNum;
        View item;
    }
}
