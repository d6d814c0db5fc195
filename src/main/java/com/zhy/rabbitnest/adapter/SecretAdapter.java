/*
 * Backs the secret list on the nest screen. Each row shows a secret's date and content. A tap
 * opens CreateSecretActivity with that secret, and a long press opens a blurred confirm dialog. On
 * confirm, the secret is deleted from the database and, if that succeeds, from the list the
 * adapter was given, then the list redraws. Rows are recycled through a ViewHolder kept in the
 * view tag.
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
import com.zhy.rabbitnest.activity.CreateSecretActivity;
import com.zhy.rabbitnest.bean.Secret;
import com.zhy.rabbitnest.util.LitepalUtil;
import com.zhy.rabbitnest.util.ToastUtil;

import java.util.List;

import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.OnDialogClickListener;

public class SecretAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's own list object; removals made here are visible to the caller too.
     */
    private List<Secret> secrets;

    public SecretAdapter(Context context, List<Secret> secrets) {
        this.context = context;
        this.secrets = secrets;
    }

    @Override
    public int getCount() {
        return secrets.size();
    }

    @Override
    public Object getItem(int position) {
        return secrets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id, so ids shift when an earlier secret is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_secret, parent, false);
            holder = new ViewHolder();
            holder.tvCreateSecretDate = convertView.findViewById(R.id.tv_secret_create_date);
            holder.tvSecretContent = convertView.findViewById(R.id.tv_secret_content);
            // The whole row is the click target, unlike the nest adapter, which uses an inner
            // layout.
            holder.item = convertView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Secret secret = secrets.get(position);

        holder.tvCreateSecretDate.setText(secret.getDate());
        holder.tvSecretContent.setText(secret.getContent());

        // Both listeners are replaced on each bind, so a recycled row acts on the secret now at
        // its position.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2CreateSecretActivity(secret);
            }
        });
        holder.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AnyDialog.with(context)
                        .contentView(R.layout.dialog_delete_secret)
                        .backgroundBlurRadius(10f)
                        .onClick(R.id.tv_confirm, new OnDialogClickListener() {
                            @Override
                            public void onClick(AnyDialog dialog, View v) {
                                // The list entry is removed only after the database reports more
                                // than zero rows deleted. notifyDataSetChanged then drops the row,
                                // and if it was the last one, the ListView's empty view appears.
                                if (LitepalUtil.deleteSecret(secret) > 0) {
                                    secrets.remove(secret);
                                    notifyDataSetChanged();
                                    ToastUtil.showToast("删除成功");
                                    dialog.dismiss();
                                } else {
                                    // On failure the dialog stays open, so the user can confirm
                                    // again or cancel.
                                    ToastUtil.showToast("删除失败");
                                }
                            }
                        })
                        .onClickToDismiss(R.id.tv_cancel)
                        .show();
                // Returning true consumes the long press, so the ordinary click does not also fire
                // and open the editor.
                return true;
            }
        });

        return convertView;
    }

    /**
     * Opens the editor with the tapped secret under the "secret" extra; this adapter does not
     * finish or refresh anything.
     */
    private void jump2CreateSecretActivity(Secret secret) {
        Intent intent = new Intent(context, CreateSecretActivity.class);
        intent.putExtra("secret", secret);
        context.startActivity(intent);
    }

    class ViewHolder {
        TextView tvSecretContent;
        TextView tvCreateSecretDate;
        View item;
    }
}
