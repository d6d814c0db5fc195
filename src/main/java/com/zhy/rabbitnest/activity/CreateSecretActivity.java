/*
 * Creates a secret for the nest passed in the rabbitNest extra, or edits the one passed in the
 * secret extra. Both extras are read again on every resume. Confirming either saves a new dated
 * secret linked to the nest's id or updates the existing one's content.
 */
package com.zhy.rabbitnest.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;

import com.zhy.rabbitnest.R;
import com.zhy.rabbitnest.bean.RabbitNest;
import com.zhy.rabbitnest.bean.Secret;
import com.zhy.rabbitnest.util.DateUtil;
import com.zhy.rabbitnest.util.LitepalUtil;
import com.zhy.rabbitnest.util.ToastUtil;

public class CreateSecretActivity extends BaseActivity {

  @BindView(R.id.ib_cancel)
  ImageButton ibCancel;
  @BindView(R.id.ib_confirm)
  ImageButton ibConfirm;
  @BindView(R.id.et_content)
  EditText etContent;

  private RabbitNest rabbitNest;
  /**
   * Null means the next save creates; it is set from the secret extra for editing.
   */
  private Secret secret;

  @Override
  protected void initListener() {
    ibCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    ibConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveSecret();
      }
    });
  }

  private void saveSecret() {
    // Not trimmed, so content made only of spaces passes this check.
    String content = etContent.getText().toString();
    if (TextUtils.isEmpty(content)) {
      ToastUtil.showToast("内容不能为空");
      return;
    }

    if (secret == null) {
      secret = new Secret();
      // Creating needs the rabbitNest extra, since the new secret stores that nest's id.
      secret.setRabbitNestId(rabbitNest.getId());
      secret.setDate(DateUtil.getCurrentDate());
      secret.setContent(content);
      if (LitepalUtil.saveSecret(secret)) {
        ToastUtil.showToast("创建成功");
        finish();
      } else {
        // Not saved, so a retry creates the secret again instead of updating it.
        secret = null;
        ToastUtil.showToast("创建失败");
      }
    } else {
      // Editing keeps the original date and nest link; only the content changes.
      secret.setContent(content);
      if (LitepalUtil.updateSecret(secret) > 0) {
        ToastUtil.showToast("修改成功");
        finish();
      } else {
        ToastUtil.showToast("修改失败");
      }
    }
  }

  @Override
  protected void initData() {
    Intent intent = getIntent();
    if (intent != null) {
      if (intent.hasExtra("secret")) {
        secret = (Secret) intent.getSerializableExtra("secret");
        // Reset on each resume, so unsaved edits are replaced by the passed content.
        etContent.setText(secret.getContent());
      }

      if (intent.hasExtra("rabbitNest")) {
        rabbitNest = (RabbitNest) intent.getSerializableExtra("rabbitNest");
      }
    }
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_create_secret;
  }
}
