package com.ixsafen.profileviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import braderex.flappybirdgame.FlappyBirdGame;

/**
 * Shows the coins won in games and not yet added to the total, and leads to the game and to the share screen.
 */
public class EarnCoinsActivity extends BaseActivity {

    /**
     * Coins won in games and not yet added to the stored total; GameScreen adds each score here
     * and SimpleTabsActivity clears it once it has saved them.
     */
    public static int coins = 0;
    TextView coinsText;
    Button playButton;
    Button shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_coins);
        coinsText = findViewById(R.id.coins_textView);
        playButton = findViewById(R.id.play_btn);
        shareButton = findViewById(R.id.share_btn);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The game runs as its own activity on top of this one. Coming back from it calls
                // onResume.
                Intent intent = new Intent(EarnCoinsActivity.this, FlappyBirdGame.class);
                startActivity(intent);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EarnCoinsActivity.this, ShareAppActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is set in onResume rather than onCreate, so coins won in a game show as soon as the
        // player returns.
        coinsText.setText("Coins : " + coins);
    }

    /**
     * The coin views cleared the task, so Back opens the tabs screen again.
     */
    @Override
    public void onBackPressed() {
        // finish keeps this screen from staying under the new tabs screen.
        Intent intent = new Intent(EarnCoinsActivity.this, SimpleTabsActivity.class);
        startActivity(intent);
        finish();
    }
}
