/*
 * Handles list-item taps for two kinds of owner, chosen by the constructor. Kind 0, built for
 * MainActivity, turns a song-list tap at position n into the player view: it shows the player
 * controls and loads a fixed cover image into coverImage through a hand-built image request. It
 * then switches background and audio to entry n of the activity's arrays, starts playback and
 * schedules the ProgressRunnable. Finally it wires the control buttons to PlayerClickListener
 * instances that point back at this listener. Kind 1 passes the tapped index to a dialog's click
 * listener and dismisses the dialog unless it is single choice.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvidor.Lagu_Anak_Favorites.MainActivity;

import common.ResponseSink;

import dialog.DialogController;
import dialog.DialogParams;

import graphics.AnimatableDrawable;

import imaging.ImageLoader;
import imaging.ImageRequestBuilder;
import imaging.ImageRequester;

import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import decoder.CacheKey;

import loaders.CombinedLoader;
import loaders.LoaderFactory;
import loaders.ModelLoader;
import loaders.SourceWrapper;

import manager.RequesterRegistry;

import provider.DataProvider;
import provider.LoadProvider;

import resource.ImageDrawable;

import targets.AnimatedImageTarget;
import targets.ImageTarget;
import targets.StaticImageTarget;

import tasks.ProgressRunnable;

import transcode.Transcoder;

import util.Threads;

import versioning.VersionSignature;
import versioning.VersionSignatures;

import wrapper.DecodedResource;

public final class TrackClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    /**
     * For kind 0, target is the MainActivity and payload the ProgressRunnable; for kind 1, target
     * is the DialogParams and payload the DialogController.
     */
    public final Object target;
    public final Object payload;

    public TrackClickListener(MainActivity activity) {
        this.kind = 0;
        this.target = activity;
        // One ProgressRunnable is created per listener and reused on every tap, so removeCallbacks
        // on the handler cancels exactly what postDelayed scheduled.
        this.payload = new ProgressRunnable(this, 5);
    }

    public TrackClickListener(DialogParams dialog, DialogController holder) {
        this.kind = 1;
        this.target = dialog;
        this.payload = holder;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int n, long l) {
        switch (this.kind) {
            case 0:
            {
                MainActivity activity = (MainActivity) this.target;
                // stopFlag is 1 while the player view is shown, and the stop click in
                // MultiClickListener resets it to 0.
                activity.stopFlag = 1;
                activity.songList.setVisibility(View.GONE);
                activity.tableLayout.setVisibility(View.VISIBLE);
                activity.playerLayout.setVisibility(View.VISIBLE);
                activity.coverImage.setVisibility(View.VISIBLE);
                activity.backwardButton.setVisibility(View.VISIBLE);
                activity.forwardButton.setVisibility(View.VISIBLE);
                activity.pauseButton.setVisibility(View.VISIBLE);
                activity.nextButton.setVisibility(View.VISIBLE);
                activity.previousButton.setVisibility(View.VISIBLE);
                activity.stopButton.setVisibility(View.VISIBLE);
                activity.seekBar.setVisibility(View.VISIBLE);

                // The requester is looked up for the activity, and its context is used to find
                // model loaders that turn an Integer resource id into an InputStream or a
                // ParcelFileDescriptor.
                ImageRequester requester = RequesterRegistry.instance.get(activity);
                Class<Integer> cls = Integer.class;
                // resource id of the image shown in the cover view
                Integer coverResId = 2131165267;
                Context context = requester.context;
                ModelLoader streamLoader = ((LoaderFactory) ImageLoader.get(context).loaderFactory).build(cls, InputStream.class);
                ModelLoader pfdLoader = ((LoaderFactory) ImageLoader.get(context).loaderFactory).build(cls, ParcelFileDescriptor.class);
                // With neither loader registered the resource id cannot be read, so the request is
                // rejected before anything is built.
                if (streamLoader == null && pfdLoader == null) {
                    throw new IllegalArgumentException("Unknown type " + cls + ". You must provide a Model of a type for which there is a registered " + "ModelLoader, if you are using a custom model, you must first call Glide#register with" + " a ModelLoaderFactory for your custom model class");
                }
                ImageLoader registry = requester.imageLoader;
                LoadProvider modelLoadProvider = null;
                // This combined provider decodes via SourceWrapper to DecodedResource and
                // transcodes to AnimatableDrawable. It is only checked for null below; the request
                // itself uses streamLoadProvider.
                if (streamLoader != null || pfdLoader != null) {
                    DataProvider decoder = registry.getDataProvider(SourceWrapper.class, DecodedResource.class);
                    Transcoder encoder = registry.getTranscoder(DecodedResource.class, AnimatableDrawable.class);
                    CombinedLoader combinedLoader = new CombinedLoader(streamLoader, pfdLoader);
                    modelLoadProvider = new LoadProvider(combinedLoader, encoder, decoder);
                }
                Context ctx = requester.context;
                if (ctx == null) {
                    throw new NullPointerException("Context can't be null");
                }
                if (modelLoadProvider == null) {
                    throw new NullPointerException("LoadProvider must not be null");
                }
                int size = 2;
                String appPackage = context.getPackageName();
                ConcurrentHashMap signatureCache = VersionSignatures.cache;
                // Version signatures are cached per package name. On a miss the versionCode
                // becomes the key string, for example versionCode 7 gives "7". If package info
                // cannot be read, a random UUID is used instead, and that key matches nothing
                // created before.
                CacheKey cached = (CacheKey) signatureCache.get(appPackage);
                if (cached == null) {
                    PackageInfo packageInfo = null;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        packageInfo = packageManager.getPackageInfo(appPackage, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String version = null;
                    if (packageInfo != null) {
                        int verCode = packageInfo.versionCode;
                        version = String.valueOf(verCode);
                    } else {
                        UUID uuid = UUID.randomUUID();
                        version = uuid.toString();
                    }
                    VersionSignature created = new VersionSignature(version);
                    // putIfAbsent keeps whichever signature was stored first if another thread
                    // filled the entry meanwhile; a null return means this one was stored.
                    cached = (CacheKey) signatureCache.putIfAbsent(appPackage, created);
                    if (cached == null) {
                        cached = created;
                    }
                }
                LoadProvider streamLoadProvider = null;
                // The request's provider covers only the InputStream path to ImageDrawable, so it
                // stays null when only the ParcelFileDescriptor loader exists.
                if (streamLoader != null) {
                    Transcoder sourceEncoder = registry.getTranscoder(ImageDrawable.class, ImageDrawable.class);
                    DataProvider decoder2 = registry.getDataProvider(InputStream.class, ImageDrawable.class);
                    streamLoadProvider = new LoadProvider(streamLoader, sourceEncoder, decoder2);
                }
                ImageRequestBuilder imageRequest = new ImageRequestBuilder(ctx, cls, streamLoadProvider, ImageDrawable.class, registry, requester.tracker, requester.lifecycle);
                imageRequest.model = coverResId;
                imageRequest.modelSet = true;
                imageRequest.signature = cached;
                // level is written twice, and 3 is the value the request holds when into() runs.
                imageRequest.level = 4;
                imageRequest.enabled = true;
                imageRequest.responseSink = new ResponseSink(size);
                imageRequest.level = 3;

                ImageView target = activity.coverImage;
                Threads.checkMainThread();
                if (target == null) {
                    throw new IllegalArgumentException("You must pass in a non null View");
                }
                // Unless a transformation was already set, the ImageView's scale type picks one:
                // CENTER_CROP maps to centerCrop, the three FIT_ types to fitCenter, and any other
                // type leaves the image untransformed.
                if (!imageRequest.transformed && target.getScaleType() != null) {
                    switch (target.getScaleType()) {
                        case CENTER_CROP:
                            imageRequest.centerCrop();
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            imageRequest.fitCenter();
                            break;
                        default:
                            break;
                    }
                }
                ImageTarget imageTarget;
                // Whether ImageDrawable is an AnimatableDrawable decides the target. If it is, an
                // animated target with loopCount -1 is used. Otherwise Bitmap would get
                // StaticImageTarget mode 0, a Drawable subclass gets mode 1, and any other class
                // throws.
                if (AnimatableDrawable.class.isAssignableFrom(ImageDrawable.class)) {
                    AnimatedImageTarget animatedTarget = new AnimatedImageTarget(target);
                    imageTarget = animatedTarget;
                    animatedTarget.loopCount = -1;
                } else {
                    Class resourceClass = ImageDrawable.class;
                    if (Bitmap.class.equals(resourceClass)) {
                        StaticImageTarget bitmapTarget = new StaticImageTarget(target, 0);
                        imageTarget = bitmapTarget;
                    } else {
                        if (Drawable.class.isAssignableFrom(resourceClass)) {
                            StaticImageTarget drawableTarget = new StaticImageTarget(target, 1);
                            imageTarget = drawableTarget;
                        } else {
                            throw new IllegalArgumentException("Unhandled class: " + resourceClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                    }
                }
                imageRequest.into(imageTarget);
                // n indexes backgroundIds and audioIds directly, so both arrays need an entry for
                // every list position, or ArrayIndexOutOfBoundsException is thrown here.
                activity.playerLayout.setBackgroundResource(activity.backgroundIds[n]);
                activity.trackIndex = n;
                // The previous player is released before a new one is created, including one
                // already stopped by MultiClickListener, so at most one MediaPlayer holds audio
                // resources.
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.release();
                }
                // MediaPlayer.create returns null when the resource cannot be prepared. The tap is
                // then undone as the stop button does, and the progress updates end.
                MediaPlayer mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), activity.audioIds[n]);
                activity.mediaPlayer = mediaPlayer;
                // maxSetFlag is reset so that the seek bar maximum is set again for the new track.
                MainActivity.maxSetFlag = 0;
                if (mediaPlayer == null) {
                    activity.handler.removeCallbacks((ProgressRunnable) this.payload);
                    new MultiClickListener(activity, 0).onClick(activity.stopButton);
                    Toast.makeText(activity, "Cannot play this song", Toast.LENGTH_SHORT).show();
                    break;
                }
                mediaPlayer.start();
                // Duration and position go into static MainActivity fields, which are shared by
                // every MainActivity instance.
                MainActivity.totalDuration = activity.mediaPlayer.getDuration();
                MainActivity.currentPosition = activity.mediaPlayer.getCurrentPosition();
                // maxSetFlag was just reset to 0, so this branch runs on every successful tap and
                // sets the seek bar maximum to the track length.
                if (MainActivity.maxSetFlag == 0) {
                    activity.seekBar.setMax(MainActivity.totalDuration);
                    MainActivity.maxSetFlag = 1;
                }
                TextView durationText = activity.durationText;
                String format = "%d min, %d sec";
                long min = TimeUnit.MILLISECONDS.toMinutes(MainActivity.totalDuration);
                // Seconds are the total seconds minus the whole minutes: 185000 ms gives 3 minutes
                // and 185 - 180 = 5 seconds, shown as "3 min, 5 sec".
                long diff = TimeUnit.MILLISECONDS.toSeconds(MainActivity.totalDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MainActivity.totalDuration));
                durationText.setText(String.format(format, min, diff));

                // The same minute/second split is applied to the current position, shown in
                // positionText.
                activity.positionText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(MainActivity.currentPosition), TimeUnit.MILLISECONDS.toSeconds(MainActivity.currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MainActivity.currentPosition))));
                activity.seekBar.setProgress(MainActivity.currentPosition);
                // The ProgressRunnable first runs 100 ms later on the activity's handler.
                activity.handler.postDelayed((ProgressRunnable) this.payload, 100L);
                activity.seekBar.setOnTouchListener(new ControlTouchListener(this, 0));
                // an interstitial ad is shown for these track positions
                if (n == 2 || n == 6 || n == 10 || n == 14 || n == 18 || n == 22 || n == 26 || n == 30 || n == 34 || n == 38 || n == 42 || n == 45 || n == 49) {
                    // The positions step by four from 2 to 42, then 45 and 49, so tapping index 6
                    // triggers the load and show while index 4 does not.
                    activity.loadInterstitial();
                    MainActivity.showInterstitial(activity);
                }
                // These button listeners, like the seek bar's touch listener, are recreated on
                // every tap, and each refers back to this listener and so to its shared
                // ProgressRunnable.
                activity.playButton.setOnClickListener(new PlayerClickListener(this, 0));
                activity.pauseButton.setOnClickListener(new PlayerClickListener(this, 1));
                activity.forwardButton.setOnClickListener(new PlayerClickListener(this, 2));
                activity.backwardButton.setOnClickListener(new PlayerClickListener(this, 3));
                activity.nextButton.setOnClickListener(new PlayerClickListener(this, 4));
                activity.previousButton.setOnClickListener(new PlayerClickListener(this, 5));
                break;
            }
            default:
            {
                DialogParams alertController = (DialogParams) this.target;
                // The dialog's listener receives the dialog and the tapped position n before any
                // dismiss, so it still sees the dialog open.
                alertController.clickListener.onClick(((DialogController) this.payload).dialog, n);
                // A single-choice dialog stays open after the tap; any other dialog is dismissed
                // once its listener has run.
                if (!alertController.singleChoice) {
                    ((DialogController) this.payload).dialog.dismiss();
                }
                break;
            }
        }
    }
}
