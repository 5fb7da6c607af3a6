/*
 * Builds a full-screen pad of nine image buttons, plus an ad view and a tenth button that opens
 * another screen. Each of the nine buttons plays a short raw sound with a scale animation as soon
 * as a finger touches down. All wiring happens in onCreate: the window is configured, the layout
 * is inflated, the ad SDK is initialized and a request is loaded, then one touch listener is
 * attached to each pad. Each touch creates a fresh MediaPlayer, stores it in one of the mp fields,
 * starts it and lets a completion listener release it. Rapid taps therefore overlap instead of
 * cutting each other off.
 */
package com.fenredor.drum;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity{

    /**
     * Each field holds only the player created most recently by a listener that assigns it.
     * Earlier players keep playing without a reference until their completion listener releases
     * them.
     */
    MediaPlayer mp;
    MediaPlayer mp2;
    MediaPlayer mp3;
    MediaPlayer mp4;
    MediaPlayer mp5;
    MediaPlayer mp6;
    MediaPlayer mp7;
    MediaPlayer mp8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask hides the status bar while this activity
        // is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);


        // Initializes the Mobile Ads SDK with the app ID; this runs before the first ad request
        // below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The layout must supply an AdView under this id for loadAd to have a view to fill.
        AdView mAdView =  findViewById(R.id.adView);
        // An empty builder produces a default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The buttons are final so the anonymous listeners below can reach them to start the
        // animation.
        final ImageButton dr1 = findViewById(R.id.imageButton);
        final ImageButton dr2 = findViewById(R.id.imageButton2);
        final ImageButton dr3 = findViewById(R.id.imageButton3);
        final ImageButton dr4 = findViewById(R.id.imageButton4);
        final ImageButton dr5 = findViewById(R.id.imageButton5);
        final ImageButton dr6 = findViewById(R.id.imageButton6);
        final ImageButton dr7 = findViewById(R.id.imageButton7);
        final ImageButton dr8 = findViewById(R.id.imageButton8);
        final ImageButton dr9 = findViewById(R.id.imageButton9);


        // All nine pads share this pattern. On ACTION_DOWN only, the listener animates the pressed
        // button, creates and starts a new player for its sound, and registers a release for when
        // the sound completes.
        dr1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stays false for move, up and cancel events, so those fall through to the
                // button's own handling.
                boolean touched = false;

                // Reacting on touch-down rather than on click makes the sound start the moment the
                // finger lands, not when it lifts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The scale animation is reloaded on every press, so each tap gets its own
                    // Animation instance; starting it replaces any animation still running on the
                    // button.
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr1.startAnimation(animation);

                    // A new player per tap means two quick taps give two overlapping sounds, and
                    // the field then points only at the newer one.
                    mp  = MediaPlayer.create(MainActivity.this, R.raw.crash1);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                });
                    // Returning true consumes the down event, so the button's onTouchEvent does
                    // not process it.
                    touched = true;
                }

                return touched;
            }
        });
        // Same pattern as the first pad, using mp2 and the dr2 sound.
        dr2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touched = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr2.startAnimation(animation);

                    mp2  = MediaPlayer.create(MainActivity.this, R.raw.dr2);
                    mp2.start();
                    mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    touched = true;
                }

                return touched;
            }
        });
        // Same pattern, using mp3 and the dr3 sound.
        dr3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touched = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr3.startAnimation(animation);

                    mp3  = MediaPlayer.create(MainActivity.this, R.raw.dr3);
                    mp3.start();
                    mp3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    touched = true;
                }

                return touched;
            }
        });
        dr4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touched = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr4.startAnimation(animation);

                    mp4  = MediaPlayer.create(MainActivity.this, R.raw.dr4);
                    mp4.start();
                    mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    touched = true;
                }

                return touched;
            }
        });
        dr5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touched = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr5.startAnimation(animation);

                    // Plays the dr1 raw resource, while the first pad plays crash1.
                    mp5  = MediaPlayer.create(MainActivity.this, R.raw.dr1);
                    mp5.start();
                    mp5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    touched = true;
                }

                return touched;
            }
        });
        dr6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touched = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr6.startAnimation(animation);

                    // Same create, start and release-on-completion sequence, with mp6 and dr6.
                    mp6  = MediaPlayer.create(MainActivity.this, R.raw.dr6);
                    mp6.start();
                    mp6.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    touched = true;
                }

                return touched;
            }
        });
        dr7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touched = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr7.startAnimation(animation);

                    // This tap overwrites mp7, which the ninth pad also assigns.
                    mp7  = MediaPlayer.create(MainActivity.this, R.raw.dr7);
                    mp7.start();
                    mp7.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    touched = true;
                }

                return touched;
            }
        });
        dr8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touched = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr8.startAnimation(animation);

                    mp8  = MediaPlayer.create(MainActivity.this, R.raw.dr8);
                    mp8.start();
                    mp8.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    touched = true;
                }

                return touched;
            }
        });
        dr9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean touched = false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this,R.anim.scale);
                    dr9.startAnimation(animation);

                    // Shares mp7 and the dr7 sound with the seventh pad, so a tap here replaces
                    // the field's reference to a player started by either pad.
                    mp7  = MediaPlayer.create(MainActivity.this, R.raw.dr7);
                    mp7.start();
                    mp7.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    touched = true;
                }

                return touched;
            }
        });





    // Unlike the pads, this button uses a click listener, so it fires only after a completed press
    // and release.
    ImageButton doplnujuca = findViewById(R.id.imageButton10);
        doplnujuca.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // An explicit intent starts homemain; this activity is not finished, so it stays
            // beneath the new one.
            Intent intent = new Intent(MainActivity.this, homemain.class);
            startActivity(intent);
        }
    });
}
}
