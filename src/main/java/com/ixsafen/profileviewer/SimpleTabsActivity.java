/*
 * Hosts the main tabbed screen with a coin balance and an exit confirmation. onCreate reads the
 * purchase, terms and coin-total preferences, wires the coin views to EarnCoinsActivity and the
 * hidden game button to FlappyBirdGame, and builds the three-tab pager after a 500 ms delay.
 * onResume folds the score left in the static GameScreen.totalCoins into the stored total, saves
 * and shows it, then clears the static so it is added once. The purchase_value key is the same one
 * ShareAppActivity and Splash_Screen read from Constants.PREFS_NAME.
 */
package com.ixsafen.profileviewer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsafen.profileviewer.visits.ContactsFragment;
import com.ixsafen.profileviewer.visits.ProfileVisitsFragment;
import com.ixsafen.profileviewer.visits.VisitedByYouFragment;
import com.google.android.material.tabs.TabLayout;

import braderex.flappybirdgame.FlappyBirdGame;
import braderex.flappybirdgame.GameScreen;

import java.util.ArrayList;
import java.util.List;

public class SimpleTabsActivity extends BaseActivity {

        /**
         * Static, so it is shared across instances; this class only resets it to 0 before
         * launching the game.
         */
        public static int gameStatus = 0;
        ImageView gameButton;
        private ImageView coinsImage;
        private TabLayout tabLayout;
        private ViewPager viewPager;
        TextView goldCoinText;
        Dialog exitDialog;
        TextView termsButton;
        TextView policyButton;
        TextView continueText;
        RelativeLayout tandcLayout;
        RelativeLayout contentLayout;
        /**
         * Holds "1" when purchased, compared ignoring case; any other value, including empty,
         * means not purchased.
         */
        String purchaseValue = "";
        /**
         * The tc_value preference; becomes "1" once the continue text is tapped.
         */
        String tcAccepted = "";
        String totalText = "";
        /**
         * previousTotal, newTotal and lastScore are working values used only by onResume.
         */
        int previousTotal;
        int newTotal;
        int lastScore;
        /**
         * Raw "save_total_coins" preference, read again on each resume. An empty string means no
         * stored total and skips the coin update in onResume.
         */
        String totalCoins;
        /** Runs the delayed pager setup; its callbacks are removed in onDestroy. */
        Handler pagerHandler = new Handler();


    @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_simple_tabs);

                // Same preferences file the save methods write, so anything saved there is seen on
                // the next read.
                SharedPreferences prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
                purchaseValue = prefs.getString("purchase_value","");
                System.out.println("purchase_value>>>" +purchaseValue);

                tcAccepted = prefs.getString("tc_value","");
                System.out.println("str_text_2>>>"+tcAccepted);

                totalCoins = prefs.getString("save_total_coins","");
                System.out.println("save_total_coins>>>>>>" +totalCoins);

                contentLayout = findViewById(R.id.relayyout);
                gameButton = findViewById(R.id.game_btn);
                gameButton.setVisibility(View.INVISIBLE);
                goldCoinText = findViewById(R.id.gold_coin);
                coinsImage = findViewById(R.id.imageViewCoins);
                // An empty total shows "Coins : ".
                goldCoinText.setText("Coins : " + totalCoins);


                tabLayout = findViewById(R.id.tabs);
                tandcLayout = findViewById(R.id.tandc_layout);
                termsButton = findViewById(R.id.t_c_btn);
                policyButton = findViewById(R.id.policy_btn);
                continueText = findViewById(R.id.continue_textView);

                // ORing in the underline flag keeps the views' existing paint flags.
                termsButton.setPaintFlags(termsButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                policyButton.setPaintFlags(policyButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // Both branches apply the same visibility, so the terms layout starts hidden
                // whatever tc_value holds.
                if (tcAccepted.equalsIgnoreCase("1")){
                    tandcLayout.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.VISIBLE);
                }else {
                    tandcLayout.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.VISIBLE);
                }

                continueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the tabs and content and persists acceptance with a synchronous
                        // commit.
                        tandcLayout.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.VISIBLE);
                        tcAccepted = "1";
                        saveTcValue("1");
                    }
                });


                viewPager = findViewById(R.id.viewpager);
                // setupViewPager runs on the main thread 500 ms after onCreate.
                pagerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupViewPager(viewPager);
                    }
                }, 500);


                gameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                        public void onClick(View v) {
                            // The game opens only when purchaseValue is not "1" in any case.
                            if (!purchaseValue.equalsIgnoreCase("1")) {
                                gameStatus = 0;
                                Intent intent = new Intent(SimpleTabsActivity.this, FlappyBirdGame.class);
                                startActivity(intent);
                            }
                        }
                });

                // All three coin views open EarnCoinsActivity in the same way.
                ImageView myImageView = findViewById(R.id.gold_coin_image);
                myImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent2 = new Intent(SimpleTabsActivity.this, EarnCoinsActivity.class);
                            // With NEW_TASK, CLEAR_TASK clears the task the activity starts in
                            // before launching it, so this screen is not left underneath.
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent2);
                        }
                });

                goldCoinText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(SimpleTabsActivity.this, EarnCoinsActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent2);
                    }
                });

                coinsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(SimpleTabsActivity.this, EarnCoinsActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent2);
                    }
                });

                // The pager has no adapter yet; setupWithViewPager refreshes the tabs when the
                // adapter is attached later, so the three titles appear once setupViewPager runs.
                tabLayout.setupWithViewPager(viewPager);
                }

                /**
                 * Page order follows the addFragment calls: Visitors, Visited, Contacts. An
                 * offscreen limit of 3 covers every other page of the three, so no page's view is
                 * released while switching tabs.
                 */
                private void setupViewPager(ViewPager viewPager) {
                TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());
                        adapter.addFragment(new ContactsFragment(), "Visitors");
                        adapter.addFragment(new VisitedByYouFragment(), "Visited");
                        adapter.addFragment(new ProfileVisitsFragment(), "Contacts");
                        viewPager.setAdapter(adapter);
                        viewPager.setOffscreenPageLimit(3);
                }

                /**
                 * Writes tc_value with commit, which blocks until written; any exception is
                 * printed, and the value is then not saved.
                 */
                public void saveTcValue(String value) {
                try{
                        SharedPreferences prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("tc_value",value);
                        System.out.println("tc_value>>>>>>" +value);
                        editor.commit();

                }catch (Exception e){
                        e.printStackTrace();
                }
                }

                /**
                 * Stores the coin total as a string under save_total_coins, the key onCreate and
                 * onResume read; errors are printed, not thrown.
                 */
                public void saveTotalCoins(String TotalCoins) {
                try{
                        SharedPreferences prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("save_total_coins",TotalCoins);
                        System.out.println("save_total_coins>>>>>>" +TotalCoins);
                        editor.commit();

                }catch (Exception e){
                        e.printStackTrace();
                }
                }

                /**
                 * Parallel lists keep each fragment at the same index as its title; addFragment
                 * does not call notifyDataSetChanged, so pages added after setAdapter are not
                 * announced to the pager.
                 */
                class TabsAdapter extends FragmentPagerAdapter {
                        private final List<Fragment> fragments = new ArrayList<>();
                        private final List<String> titles = new ArrayList<>();

                        public TabsAdapter(FragmentManager fragmentManager) {
                        super(fragmentManager);
                        }

                        @Override
                        public int getCount() {
                                return fragments.size();
                        }
                        @Override
                        public Fragment getItem(int position) {
                                return fragments.get(position);
                        }

                        @Override
                        public CharSequence getPageTitle(int pos) {
                                return titles.get(pos);
                        }

                        public void addFragment(Fragment fragment, String title) {
                                fragments.add(fragment);
                                titles.add(title);
                        }
                }

        @Override
        public void onBackPressed() {
            // Builds a new dialog on every back press instead of finishing; only the agree button
            // ends the activity.
            exitDialog = new Dialog(SimpleTabsActivity.this);
            // requestWindowFeature has to come before setContentView, which is why it precedes the
            // layout.
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setContentView(R.layout.exit_dialog_box);
            TextView agree;
            TextView disagree;

            agree = exitDialog.findViewById(R.id.agree_btn);
            disagree = exitDialog.findViewById(R.id.disagree_btn);

            agree.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    finish();
                }
            });
            disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disagree only closes the dialog and leaves the activity as it is.
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();
        }


        @Override
        protected void onResume() {
            super.onResume();
            System.out.println("score>>>>>>"+GameScreen.totalCoins);

            // A non-null static score means a game has ended since the last merge; the total is
            // re-read so the latest saved value is used.
            if(GameScreen.totalCoins!=null) {
                totalCoins = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE).getString("save_total_coins", "");
                // With no stored total nothing is merged, and the static score is kept for a later
                // resume.
                if (!totalCoins.equalsIgnoreCase("")) {
                    // Integer.valueOf throws NumberFormatException if either string is not a plain
                    // integer.
                    previousTotal = Integer.valueOf(totalCoins);
                    lastScore = Integer.valueOf(GameScreen.totalCoins);

                    // totalText holds the sum that is saved and shown below. For example, a stored
                    // "20" plus a score of "5" saves "25"; a score of 1 or over 10 adds 100.
                    newTotal = previousTotal + lastScore;

                    // Score 10 adds 10 while 11 adds 100, and a score of 0 adds nothing.
                    if (lastScore == 1 || lastScore > 10) {
                        newTotal = previousTotal + 100;
                    } else {
                        newTotal = previousTotal + lastScore;
                    }
                    totalText = String.valueOf(newTotal);
                    saveTotalCoins(totalText);
                    goldCoinText.setText("Coins : " + totalText);
                    // Clearing the coins stops them being added again on the next resume.
                    GameScreen.totalCoins = null;
                    // EarnCoinsActivity's static coins counter is reset along with it.
                    EarnCoinsActivity.coins = 0;
                }
            }
        }

        @Override
        public void onDestroy() {
            // Drops the delayed pager setup if the activity ends within 500 ms of creation.
            pagerHandler.removeCallbacksAndMessages(null);
            super.onDestroy();
        }

        @Override
        public void onPause() {
            super.onPause();
        }
        
}
