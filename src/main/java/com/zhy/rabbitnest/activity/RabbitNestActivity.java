/*
 * Shows one nest and the secrets stored in it. initData looks the nest up by the id in the
 * launching intent, shows its name, and lists its secrets through a SecretAdapter, with an
 * empty-state text view. initListener wires the top bar: back closes the screen, the more button
 * opens a blurred dialog to rename or delete the nest, and the create button opens the secret
 * editor. Both editor screens receive the loaded RabbitNest as the "rabbitNest" extra, so those
 * handlers depend on initData having filled that field.
 */
package com.zhy.rabbitnest.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zhy.rabbitnest.R;
import com.zhy.rabbitnest.adapter.SecretAdapter;
import com.zhy.rabbitnest.bao.SPUtils;
import com.zhy.rabbitnest.bean.RabbitNest;
import com.zhy.rabbitnest.bean.Secret;
import com.zhy.rabbitnest.util.Constant;
import com.zhy.rabbitnest.util.LitepalUtil;
import com.zhy.rabbitnest.util.ToastUtil;

import java.util.List;

import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.OnDialogClickListener;

public class RabbitNestActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ib_more)
    ImageButton ibMore;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_rabbit_nest_name)
    TextView tvRabbitNestName;
    @BindView(R.id.lv_secret)
    ListView lvSecret;
    @BindView(R.id.ib_create_secret)
    ImageButton ibCreateSecret;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Nest loaded in initData; it is the object deleted from the dialog and handed to both editor
     * screens.
     */
    private RabbitNest rabbitNest;
    private SecretAdapter secretAdapter;
    /**
     * The same list object is given to the adapter, so deletions the adapter makes also change
     * this field.
     */
    private List<Secret> secrets;

    @Override
    protected void initListener() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog offers three actions: rename, delete and cancel. Cancel only closes
                // the dialog.
                AnyDialog.with(RabbitNestActivity.this)
                        .contentView(R.layout.dialog_more)
                        .backgroundBlurRadius(10f)
                        .onClick(R.id.tv_update_nest_name, new OnDialogClickListener() {
                            @Override
                            public void onClick(AnyDialog dialog, View v) {
                                // Renaming reuses the nest-creation screen, given the current nest
                                // as an extra.
                                jump2CreateRabbitNestActivity();
                                dialog.dismiss();
                            }
                        })
                        .onClick(R.id.tv_delete_nest, new OnDialogClickListener() {
                            @Override
                            public void onClick(AnyDialog dialog, View v) {
                                // Deletion counts as done only when the helper reports more than
                                // zero rows removed. On success this screen also finishes; on
                                // failure only the dialog closes and the user stays on the nest.
                                if (LitepalUtil.deleteRabbitNest(rabbitNest) > 0) {
                                    ToastUtil.showToast("销毁成功");
                                    // A deleted nest frees one slot of the remaining nest count
                                    int remainRabbitNestNumber = (int) SPUtils.get(RabbitNestActivity.this, Constant.REMAIN_RABBIT_NEST_NUM, 9);
                                    SPUtils.put(RabbitNestActivity.this, Constant.REMAIN_RABBIT_NEST_NUM, remainRabbitNestNumber + 1);
                                    dialog.dismiss();
                                    finish();
                                } else {
                                    ToastUtil.showToast("销毁失败");
                                    dialog.dismiss();
                                }
                            }
                        })
                        .onClickToDismiss(R.id.tv_cancel)
                        .show();
            }
        });
        ibCreateSecret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2CreateSecretActivity();
            }
        });
    }

    /**
     * Starts the editor without finishing this screen, so back returns to the nest.
     */
    private void jump2CreateSecretActivity() {
        Intent intent = new Intent(this, CreateSecretActivity.class);
        intent.putExtra("rabbitNest", rabbitNest);
        startActivity(intent);
    }

    private void jump2CreateRabbitNestActivity() {
        Intent intent = new Intent(this, CreateRabbitNestActivity.class);
        intent.putExtra("rabbitNest", rabbitNest);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without a "rabbitNestId" extra nothing is loaded, and rabbitNest, secrets and the
        // adapter stay null.
        if (intent != null && intent.hasExtra("rabbitNestId")) {
            // The fallback of 1 is used only if the extra is present but holds no long value.
            rabbitNest = LitepalUtil.findRabbitNestById(intent.getLongExtra("rabbitNestId", 1));

            tvRabbitNestName.setText(rabbitNest.getName());

            secrets = LitepalUtil.findSecretByRabbitNestId(rabbitNest.getId());
            secretAdapter = new SecretAdapter(this, secrets);
            lvSecret.setAdapter(secretAdapter);
            // The ListView shows tvEmpty whenever the adapter reports zero items, including after
            // the last secret is deleted.
            lvSecret.setEmptyView(tvEmpty);
        }
    }

    @Override
    protected int getContentView() {
        // Every id bound above must exist in this layout, or binding throws.
        return R.layout.activity_rabbit_nest;
    }

}
