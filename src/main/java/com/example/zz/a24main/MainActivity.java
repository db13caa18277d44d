/*
 * Shows the launcher layout; its rank handler replaces this screen with LoginActivity, which holds
 * the ranking.
 */
package com.example.zz.a24main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher screen; its Rank button opens the ranking.
 */
public class MainActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Public with one View parameter, the shape a layout's onClick attribute needs for a handler.
     */
    public void onClickRank(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finishing after the start removes this screen, so Back from the ranking does not come
        // back here.
        finish();
    }
}
