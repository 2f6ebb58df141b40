/*
 * Starts the mobile ads SDK when the screen is created, then finds the views, fills the song list
 * and attaches listeners. Playback and progress work is handed to helper objects that are given
 * this activity. Ad state lives in two fields: adView, which onPause and onDestroy pause and
 * destroy, and interstitialAd, which showInterstitial shows when it is set. onCreate fills every
 * view field before the posted runnable or any listener can run, because both run later on the UI
 * thread.
 */
package com.dalvidor.Lagu_Anak_Favorites;

import ads.BannerView;
import ads.BaseAdView;
import ads.LoadRequest;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.client.AdSettings;
import app.ads.client.InitListener;
import app.ads.client.InitTask;
import app.ads.client.MobileAdsManager;
import app.ads.client.MobileAdsService;

import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.kb;

import common.AdExecutors;
import common.AdLogger;

import compat.BaseActivity;

import interstitial.FullScreenAd;

import java.util.ArrayList;

import app.player.AdLoadCallback;
import player.InitCompleteListener;
import app.player.MultiClickListener;
import app.player.TrackClickListener;

import tasks.ProgressRunnable;

import app.telemetry.AdapterWrapper;

/**
 * Song player screen with banner and interstitial ads. The title, audio and background arrays are
 * matched by position.
 */
public class MainActivity extends BaseActivity {
    /**
     * These are static, so the position, duration and flag outlive this activity instance and are
     * shared with any other instance.
     */
    public static int currentPosition = 0;
    public static int totalDuration = 0;
    public static int maxSetFlag;
    public ImageButton playButton;
    public ImageButton backwardButton;
    public ImageButton forwardButton;
    public ImageButton pauseButton;
    public ImageButton nextButton;
    public ImageButton stopButton;
    public ImageButton previousButton;
    public ListView songList;
    public TableLayout tableLayout;
    public ImageView coverImage;
    public TextView positionText;
    public SeekBar seekBar;
    public TextView durationText;
    /**
     * Not assigned in onCreate; onBackPressed and onDestroy check it for null before stopping or
     * releasing it.
     */
    public MediaPlayer mediaPlayer;
    public int trackIndex;
    public LinearLayout playerLayout;
    public FrameLayout adContainer;
    /**
     * Not assigned in this class; onPause and onDestroy skip it while it is null.
     */
    public BannerView adView;
    /**
     * Not assigned in this class; while it is null, showInterstitial shows a toast instead.
     */
    public FullScreenAd interstitialAd;
    /**
     * onCreate resets it to 0. onBackPressed finishes the screen only while it is 0, so any other
     * value makes back do nothing.
     */
    public int stopFlag;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * onDestroy clears all of its callbacks and messages.
     */
    public final Handler handler = new Handler();

    /**
     * Holds 40 entries, the same count as audioIds and backgroundIds. The adapter shows them in
     * this order, so a list row's position indexes all three arrays.
     */
    public final String[] songTitles = {
            "Disini Senang Disana Senang",
            "Naik Delman",
            "Paman Datang",
            "Naik Kereta Api",
            "Pergi Belajar",
            "Kapal Api",
            "Ampar Ampar Pisang",
            "Kelinciku",
            "Libur Tlah Tiba",
            "Kukuruyuk",
            "Abang Tukang Bakso",
            "4 Sehat 5 Sempurna",
            "Anak Ayam",
            "Semut Semut Kecil",
            "Burung Kakatua",
            "Si Kancil",
            "Gelang Sipaku Gelang",
            "Suka Cita",
            "Anak Kambing Saya",
            "Pemandangan",
            "Balonku Ada Lima",
            "Kring Kring Ada Sepeda",
            "Topi Saya Bundar",
            "Kupu Kupu",
            "Awan Putih",
            "Potong Bebek Angsa",
            "Bintang Kejora",
            "Lingkaran Kecil",
            "Burung Kutilang",
            "Makan Apa",
            "Naik Naik ke Puncak Gunung",
            "Menanam Jagung",
            "Cicak di Dinding",
            "Nama Nama Hari",
            "Dua Mata Saya",
            "Pok Ame Ame",
            "Gundul Gundul Pacul",
            "Satu Ditambah Satu",
            "Tik Tik Bunyi Hujan",
            "Ambilkan Bulan Bu"
    };

    public final int[] audioIds = {
            2131558411,
            2131558425,
            2131558429,
            2131558427,
            2131558431,
            2131558416,
            2131558402,
            2131558417,
            2131558421,
            2131558419,
            2131558400,
            2131558435,
            2131558403,
            2131558436,
            2131558408,
            2131558415,
            2131558413,
            2131558437,
            2131558404,
            2131558430,
            2131558406,
            2131558418,
            2131558439,
            2131558420,
            2131558405,
            2131558433,
            2131558407,
            2131558422,
            2131558409,
            2131558423,
            2131558426,
            2131558424,
            2131558410,
            2131558428,
            2131558412,
            2131558432,
            2131558414,
            2131558434,
            2131558438,
            2131558401
    };

    public final Integer[] backgroundIds = {
            2131165279,
            2131165295,
            2131165298,
            2131165296,
            2131165300,
            2131165285,
            2131165270,
            2131165286,
            2131165290,
            2131165288,
            2131165268,
            2131165281,
            2131165271,
            2131165304,
            2131165284,
            2131165305,
            2131165282,
            2131165306,
            2131165272,
            2131165299,
            2131165274,
            2131165287,
            2131165308,
            2131165289,
            2131165273,
            2131165302,
            2131165275,
            2131165291,
            2131165276,
            2131165292,
            2131165294,
            2131165293,
            2131165278,
            2131165297,
            2131165280,
            2131165301,
            2131165283,
            2131165303,
            2131165307,
            2131165269
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(2131427356);

        coverImage = findViewById(2131230905);
        // The listener is used only when the SDK is still starting or not yet started; if the SDK
        // is already initialized, it is never registered.
        InitCompleteListener adListener = new InitCompleteListener();
        MobileAdsManager adsManager = MobileAdsManager.getInstance();

        // Only the first caller starts the SDK; while it is starting, later listeners are queued.
        boolean startInitialization = false;
        // The three state flags are read and changed under adsManager.lock, so two callers cannot
        // both decide to start the SDK.
        synchronized (adsManager.lock) {
            if (adsManager.isInitializing) {
                ((ArrayList) adsManager.listeners).add(adListener);
            } else if (!adsManager.isInitialized) {
                adsManager.isInitializing = true;
                ((ArrayList) adsManager.listeners).add(adListener);
                startInitialization = true;
            } else {
                // Already initialized: the status is fetched, but the result is dropped and no
                // listener is added.
                adsManager.getInitializationStatus();
            }
        }

        // The start itself runs after adsManager.lock is released, under settingsLock, so callers
        // checking the flags are not blocked by the service calls.
        if (startInitialization) {
            synchronized (adsManager.settingsLock) {
                try {
                    // Must come first, because the next two lines cast and use adsManager.service.
                    // A RemoteException from any of the three calls skips the rest of the try
                    // block, but g8.a and the initialize step below still run.
                    adsManager.ensureService(this);
                    ((MobileAdsService) adsManager.service).setInitListener(new InitListener(adsManager, 0));
                    ((MobileAdsService) adsManager.service).setAdapterCreator(new kb());
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                g8.a(this);
                // Chooses where initialization runs. If E8.a.t() and the g8.ja flag are both true,
                // it goes to the background executor. If E8.b.t() is true with the same flag, it
                // goes to the secondary executor. In any other case, initialize runs right here on
                // the thread running onCreate.
                if ((Boolean) E8.a.t() && (Boolean) AdSettings.instance.flags.getValue(g8.ja)) {
                    AdLogger.info("Initializing on bg thread");
                    AdExecutors.background.execute(new InitTask(adsManager, this, 0));
                } else if ((Boolean) E8.b.t() && (Boolean) AdSettings.instance.flags.getValue(g8.ja)) {
                    AdExecutors.secondary.execute(new InitTask(adsManager, this, 1));
                } else {
                    AdLogger.info("Initializing on calling thread");
                    adsManager.initialize(this);
                }
            }
        }

        adContainer = findViewById(2131230786);
        // Posting to adContainer defers ProgressRunnable until the view is attached, instead of
        // running it inside onCreate.
        adContainer.post(new ProgressRunnable(this, 4));

        stopFlag = 0;

        this.tableLayout = findViewById(2131231037);
        this.playerLayout = findViewById(2131230904);
        this.songList = findViewById(2131231065);
        this.nextButton = findViewById(2131230824);
        this.previousButton = findViewById(2131230827);
        this.backwardButton = findViewById(2131230821);
        this.forwardButton = findViewById(2131230823);
        this.playButton = findViewById(2131230826);
        this.pauseButton = findViewById(2131230825);
        this.stopButton = findViewById(2131230822);
        this.positionText = findViewById(2131231044);
        this.durationText = findViewById(2131231043);

        this.seekBar = findViewById(2131230967);
        this.seekBar.setClickable(false);
        this.pauseButton.setEnabled(true);

        // Each row uses the layout passed here and shows one title as text, in array order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, 2131427361, songTitles);

        // The cover image starts hidden and stays GONE until other code changes its visibility.
        this.coverImage.setVisibility(View.GONE);
        this.songList.setAdapter(adapter);
        this.songList.setOnItemClickListener(new TrackClickListener(this));

        // In onCreate, only the list and the stop button get listeners; the other buttons are
        // found but given none here.
        this.stopButton.setOnClickListener(new MultiClickListener(this, 0));
    }

    /**
     * Builds a request and starts an interstitial load; the result goes to an AdLoadCallback built
     * with this activity and is not returned here.
     */
    public final void loadInterstitial() {
        AdapterWrapper adRequest = new AdapterWrapper(17);
        FullScreenAd.load(this, "ca-app-pub-0000000000000000/0000000000", new LoadRequest(adRequest), new AdLoadCallback(this));
    }

    /**
     * Static, with the activity passed in. With interstitialAd null, nothing is shown and a short
     * toast says the ad did not load.
     */
    public static void showInterstitial(MainActivity activity) {
        FullScreenAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.show(activity);
        } else {
            Toast.makeText(activity, "Ad did not load", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * super.onBackPressed is never called, so back works only through finish, and only while
     * stopFlag is 0. The player is stopped here but released later, in onDestroy.
     */
    @Override
    public final void onBackPressed() {
        if (this.stopFlag == 0) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
            }
            finish();
        }
    }

    /**
     * Each step is skipped when its field is null; the banner is destroyed and the player released
     * before super.onDestroy runs.
     */
    @Override
    public final void onDestroy() {
        BaseAdView ad = this.adView;
        if (ad != null) {
            ad.destroy();
        }
        // The player is released with the activity, and the progress updates that read it end.
        if (this.mediaPlayer != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.mediaPlayer.release();
        }
        super.onDestroy();
        this.songList.setVisibility(View.GONE);
    }

    /**
     * Only the banner is paused; mediaPlayer is left alone, so any audio keeps playing while the
     * screen is paused.
     */
    @Override
    public final void onPause() {
        BaseAdView ad = this.adView;
        if (ad != null) {
            ad.pause();
        }
        super.onPause();
    }
}
