/*
 * Turns typed feedback into a plain-text share: the send button trims the input, refuses empty
 * text with a toast and otherwise opens a chooser for the app that sends it.
 */
package com.calvoro.szbpdf.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.calvoro.szbpdf.R;

/**
 * 问题反馈：把填写的内容交给其他应用发送
 */
public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText feedback_et = findViewById(R.id.feedback_et);
        findViewById(R.id.send_btn).setOnClickListener(v -> {
            String text = feedback_et.getText().toString().trim();
            // Text made only of spaces is empty after trim, so it is refused too.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "问题反馈"));
        });
    }
}
