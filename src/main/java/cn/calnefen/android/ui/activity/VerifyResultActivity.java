/*
 * Shows the result of a verification from intent extras. When "succ" is true, the success group
 * appears with an avatar that Glide loads from "avatar" and the account text from "account";
 * otherwise the failure group shows the "msg" text. The back icon closes the screen.
 */
package cn.calnefen.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.calnefen.android.R;
import cn.calnefen.android.base.MvpActivity;
import cn.calnefen.android.present.VerifyResultPresent;
import cn.calnefen.android.ui.activity.view.VerifyResultView;

import com.bumptech.glide.Glide;

public class VerifyResultActivity extends MvpActivity<VerifyResultPresent> implements VerifyResultView, View.OnClickListener {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.ll_failed)
    LinearLayout llFailed;
    @Bind(R.id.iv_success)
    ImageView ivSuccess;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.ll_success)
    LinearLayout llSuccess;

    @Override
    protected VerifyResultPresent createPresenter() {
        return new VerifyResultPresent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_result;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getString(R.string.verify_result));
        // A missing succ extra counts as failure.
        if (getIntent().getBooleanExtra("succ",false)){
            llSuccess.setVisibility(View.VISIBLE);
            llFailed.setVisibility(View.GONE);
            // If the avatar fails to load, Glide shows ico_default_avatar instead; crossFade fades
            // the image in.
            Glide.with(this).load(getIntent().getStringExtra("avatar")).error(R.mipmap.ico_default_avatar).crossFade().into(ivAvatar);
            // A missing account extra is joined as the text "null" after the card-number label.
            tvAccount.setText(getString(R.string.card_no) + getIntent().getStringExtra("account"));
        }else{
            llSuccess.setVisibility(View.GONE);
            llFailed.setVisibility(View.VISIBLE);
            tvReason.setText(getIntent().getStringExtra("msg"));
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
