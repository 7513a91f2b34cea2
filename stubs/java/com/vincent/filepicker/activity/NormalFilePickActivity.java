// Stand-in for the vincent file picker library (not served by any registry here): lists the files
// under the public Downloads folder whose suffix is one of the SUFFIX extra and returns the tapped
// one as an ArrayList<NormalFile> under Constant.RESULT_PICK_FILE.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.vincent.filepicker.Constant;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NormalFilePickActivity extends Activity {
    public static final String SUFFIX = "Suffix";
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] suffixes = getIntent().getStringArrayExtra(SUFFIX);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), suffixes == null ? new String[0] : suffixes);
        Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<NormalFile> picked = new ArrayList<>();
            picked.add(new NormalFile(files.get(position).getAbsolutePath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Constant.RESULT_PICK_FILE, picked));
            finish();
        });
        setContentView(listView);
    }

    private void collect(File dir, String[] suffixes) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) { collect(f, suffixes); continue; }
            for (String s : suffixes) {
                if (f.getName().toLowerCase().endsWith("." + s.toLowerCase())) { files.add(f); break; }
            }
        }
    }
}
