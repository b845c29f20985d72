package com.google.android.gms.googlehelp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import unnamed.Attachment;
import unnamed.HelpFeedback;

/**
 * Stand-in for the help and feedback screen of Play services, which can't be had here. It shows
 * the request it is opened with (the GoogleHelp extra): the help context, the support URI, and the
 * feedback report's account, description, attached files (text shown as text) and screenshot.
 */
public class HelpScreenActivity extends Activity {
  private LinearLayout content;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setPadding(32, 32, 32, 32);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(content);
    setContentView(scroll);
    GoogleHelp help = getIntent().getParcelableExtra("EXTRA_GOOGLE_HELP");
    if (help == null) {
      line("No help request");
      return;
    }
    line("Help context: " + help.appContext);
    if (help.q != null) {
      line("Topic: " + help.q);
    }
    HelpFeedback feedback = help.w == null ? null : help.w.feedback;
    if (feedback == null) {
      return;
    }
    line("Account: " + (feedback.packageName == null ? "none" : feedback.packageName));
    if (feedback.description != null) {
      line("Description: " + feedback.description);
    }
    if (feedback.attachments != null) {
      for (Object item : feedback.attachments) {
        Attachment attachment = (Attachment) item;
        line("Attached " + attachment.fileName + " (" + attachment.contentType + ")");
        if (attachment.contentType.startsWith("text/")) {
          line(new String(attachment.data, StandardCharsets.UTF_8));
        }
      }
    }
    if (feedback.screenshot != null) {
      line("Screenshot " + feedback.screenshot.getWidth() + "x" + feedback.screenshot.getHeight());
      ImageView image = new ImageView(this);
      image.setAdjustViewBounds(true);
      image.setImageBitmap(feedback.screenshot);
      content.addView(image);
    }
  }

  private void line(String text) {
    TextView view = new TextView(this);
    view.setText(text);
    content.addView(view);
  }
}
