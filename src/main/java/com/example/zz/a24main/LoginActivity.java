/*
 * Shows the three highest scores saved in rank.txt at the root of external storage. onCreate binds
 * the six text views and calls readSDcard, which fills parallel name and score arrays and sorts
 * them. onCreate then writes the first three slots of each array into the views, and onClickRt
 * returns to MainActivity.
 */
package com.example.zz.a24main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class LoginActivity extends MainActivity {
    private TextView rank_name1,rank_name2,rank_name3;
    private TextView rank1, rank2, rank3;
    /**
     * rank and rank_name are parallel arrays: index i of each belongs to the same entry, so every
     * reorder must swap both.
     */
    String[] rank = new String[1000];
    String[] rank_name = new String[1000];

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        rank_name1 = (TextView) findViewById(R.id.rank_name1);

        rank_name2 = (TextView) findViewById(R.id.rank_name2);

        rank_name3 = (TextView) findViewById(R.id.rank_name3);

        rank1 = (TextView) findViewById(R.id.rank_1);
        rank2 = (TextView) findViewById(R.id.rank_2);
        rank3 = (TextView) findViewById(R.id.rank_3);
        // This must run before the setText calls below. If storage is not mounted, the file is
        // missing or it holds fewer than three entries, the unfilled slots stay null.
        readSDcard();
        rank1.setText(rank[0]);
        rank2.setText(rank[1]);
        rank3.setText(rank[2]);
        rank_name1.setText(rank_name[0]);
        rank_name2.setText(rank_name[1]);
        rank_name3.setText(rank_name[2]);
    }

    private void readSDcard() {
        // Counting starts at 1 so that the file's first line is read as a name.
        int lineNumber=1;
        int rankCount=0,nameCount=0;
        try{
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + "/rank.txt");
                if (file.exists()) {
                    try (FileInputStream fileR = new FileInputStream(file)) {
                    BufferedReader reads = new BufferedReader(new InputStreamReader(fileR));
                    String st = null;
                    // odd lines hold names, even lines hold scores
                    // Each array holds 1000 entries; reading stops when they are full, and the
                    // rest of the file is skipped.
                    while (rankCount < rank.length && (st = reads.readLine()) != null) {
                        // For example, lines "Ann", "5", "Bob", "9" give names Ann, Bob and scores
                        // 5, 9. A trailing name with no score line is stored, but it lies past
                        // rankCount, so the sort never moves it.
                        if(lineNumber%2==0){
                        rank[rankCount]= st;
                            rankCount++;}
                        if(lineNumber%2==1){
                            rank_name[nameCount]= st;
                            nameCount++;}
                        lineNumber++;
                    }
                    // sort entries by score, highest first
                    for (int i = 0; i < rankCount-1; i++) {
                        for (int j = 0; j <rankCount-i-1; j ++) {
                            if (score(rank[j]) < score(rank[j+1])) {
                                String temp = rank[j];
                                rank[j] = rank[j + 1];
                                rank[j + 1] = temp;
                                String temp1 = rank_name[j];
                                rank_name[j] = rank_name[j + 1];
                                rank_name[j + 1] = temp1;
                            }
                        }
                    }
                    }
                }
            }
        }catch(Exception e){
            // Any read error is printed and dropped, so entries read before it still appear.
            e.printStackTrace();
        }
    }
    // A score that is blank or no number ranks below every number.
    private static int score(String st) {
        try {
            return Integer.valueOf(st);
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }
        public void onClickRt(View view)
        {
            // finish() removes this screen, so going back from MainActivity does not return here.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
}
