/*
 * Shows the library list read from third_party_licenses or, when started with a licence extra,
 * that one licence's text; tapping a row reopens this activity with that extra.
 */
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the open-source licences screen of the social licences library, which can't be had
 * here. It lists the libraries that the app's raw resource third_party_licenses names, one
 * "library|licence resource" a line, and shows a library's licence text (another raw resource)
 * when its row is tapped.
 */
public class LicenseMenuActivity extends Activity implements AdapterView.OnItemClickListener {
  private static final String EXTRA_LICENSE = "license";

  private final List<String> libraries = new ArrayList<>();
  private final List<String> licenses = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String license = getIntent().getStringExtra(EXTRA_LICENSE);
    if (license != null) {
      setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
      TextView text = new TextView(this);
      text.setPadding(32, 32, 32, 32);
      text.setText(readRaw(license));
      ScrollView scroll = new ScrollView(this);
      scroll.addView(text);
      setContentView(scroll);
      return;
    }
    for (String line : readRaw("third_party_licenses").split("\n")) {
      int bar = line.indexOf('|');
      if (bar > 0) {
        libraries.add(line.substring(0, bar));
        licenses.add(line.substring(bar + 1).trim());
      }
    }
    ListView list = new ListView(this);
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, libraries));
    list.setOnItemClickListener(this);
    setContentView(list);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    startActivity(new Intent(this, LicenseMenuActivity.class)
        .putExtra(EXTRA_LICENSE, licenses.get(position))
        .putExtra(Intent.EXTRA_TITLE, libraries.get(position)));
  }

  private String readRaw(String name) {
    int id = getResources().getIdentifier(name, "raw", getPackageName());
    StringBuilder text = new StringBuilder();
    try (InputStream in = getResources().openRawResource(id);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        text.append(line).append('\n');
      }
    } catch (IOException e) {
      throw new IllegalStateException("Unreadable licence data " + name, e);
    }
    return text.toString();
  }
}
