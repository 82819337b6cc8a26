package br.com.mellero;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbkc;
import com.google.android.gms.internal.ads.zzbum;
import unnamed.AdBannerView;
import unnamed.AdExecutors;
import unnamed.AdFormat;
import unnamed.AdFormatLoader;
import unnamed.AdLog;
import unnamed.AdRequest;
import unnamed.AdRequestConfig;
import unnamed.AdSize;
import unnamed.AdsConfigHolder;
import unnamed.AdsInitializer;
import unnamed.BaseActivity;
import unnamed.DialogButtonListener;
import unnamed.InitRunnable;
import unnamed.RadioGroupListener;
import unnamed.SaveClickListener;
import unnamed.SettingsCallback;
import unnamed.SettingsListener;
import unnamed.SettingsService;
import unnamed.ThemeColors;

/**
 * Activity showing the shift table; it also hosts a banner ad and a settings dialog whose saved
 * values it receives through SettingsListener.
 */
public class MainActivity extends BaseActivity implements SettingsListener {

    public final ThemeColors themeColors;
    public int theme = 0, rowMode = 1, shiftedDays = 0, columnMode = 3, adWidth;
    public String repairLabel;
    public String[] labels;
    public FrameLayout adContainer;
    public AdBannerView adHolder;
    public TextView titleView;

    public final void setupAdBanner() {
        adContainer = findViewById(R.id.adContainer);

        // Start the ads SDK only once: skip when it is already starting or started.
        AdsInitializer initializer = AdsInitializer.getInstance();
        boolean shouldInitialize = false;
        // The check and the set of isInitializing happen under one lock, so of several concurrent
        // callers only one sees shouldInitialize true; the rest go straight to showing the banner.
        synchronized (initializer.stateLock) {
            if (!initializer.isInitializing && !initializer.isInitialized) {
                initializer.isInitializing = true;
                shouldInitialize = true;
            }
        }
        if (shouldInitialize) {
            synchronized (initializer.settingManagerLock) {
                try {
                    initializer.createSettingManager(this);
                    SettingsService settingManager = initializer.settingManager;
                    if (settingManager != null) {
                        settingManager.registerCallback(new SettingsCallback(initializer));
                        initializer.settingManager.setAdapterCreator(new zzbum());
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                zzbie.zza(this);
                // Both this branch and the next need the same config flag; the first condition
                // picks the background executor, the second the default executor, otherwise
                // startInitialization runs synchronously on the calling thread.
                if ((Boolean) zzbkc.zza.zze()
                        && (Boolean) AdsConfigHolder.instance.flags.zzd(zzbie.zzmA)) {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutors.backgroundExecutor.execute(new InitRunnable(initializer, 1));
                } else if ((Boolean) zzbkc.zzb.zze()
                        && (Boolean) AdsConfigHolder.instance.flags.zzd(zzbie.zzmA)) {
                    AdExecutors.defaultExecutor.execute(new InitRunnable(initializer, 0));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    initializer.startInitialization();
                }
                // These loaders are created on every initializing path, including after a
                // RemoteException.
                initializer.interstitialLoader = new AdFormatLoader(this, AdFormat.INTERSTITIAL);
                initializer.rewardedLoader = new AdFormatLoader(this, AdFormat.REWARDED);
                initializer.appOpenLoader = new AdFormatLoader(this, AdFormat.APP_OPEN_AD);
            }
        }

        try {
            adHolder = new AdBannerView(this);

            adHolder.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            AdSize adSize;
            try {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                float density = dm.density;
                // Before the first layout pass the container's width is 0, so the full screen
                // width in pixels is used instead.
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = dm.widthPixels;
                }
                // Adaptive banners take the width in dp, for example 1080 px at density 2.625
                // gives 411 dp; the cast truncates.
                adWidth = (int) (adWidthPixels / density);
                adSize = AdSize.adaptiveBanner(this, adWidth);
            } catch (Exception e) {
                e.printStackTrace();
                // Falls back to the last stored adWidth, which is still 0 if no width was ever
                // computed.
                adSize = AdSize.adaptiveBanner(this, adWidth);
            }

            adHolder.setAdSize(adSize);
            adHolder.removeAllViews();
            adContainer.addView(adHolder);
            AdRequestConfig config = new AdRequestConfig(0);
            AdRequest adRequest = new AdRequest(config);
            adHolder.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the settings dialog, prefilled from columnMode and shiftedDays.
     */
    public final void showSettingsDialog() {
        final ThemeColors color = themeColors;

        try {
            final View customLayout = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_dialog, null, false);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setView(customLayout);

            builder.setPositiveButton(getResources().getString(R.string.save),
                    new DialogButtonListener(4));
            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    new DialogButtonListener(5));


            TextView modeText = customLayout.findViewById(R.id.textRepair);
            final EditText editDays = customLayout.findViewById(R.id.editShift);
            RadioButton modeFull = customLayout.findViewById(R.id.radioButton3);
            RadioButton mode222 = customLayout.findViewById(R.id.radioButton4);
            RadioButton mode11 = customLayout.findViewById(R.id.radioButton2);
            RadioGroup columnRadioGroup = customLayout.findViewById(R.id.radioGroup);
            // Refreshes repairLabel before it is shown.
            updateLabels();
            modeText.setText((getResources().getString(R.string.repair)) + ": " + repairLabel);

            editDays.setText(String.valueOf(shiftedDays));

            // Puts the cursor after the current text.
            editDays.setSelection(editDays.getText().length());

            // The listener is attached before check() below, so the programmatic selection also
            // triggers it.
            columnRadioGroup.setOnCheckedChangeListener(new RadioGroupListener(this, editDays));

            if (columnMode == 1) {
                columnRadioGroup.check(R.id.radioButton3);
            } else if (columnMode == 2) {
                columnRadioGroup.check(R.id.radioButton4);
            } else if (columnMode == 3) {
                columnRadioGroup.check(R.id.radioButton2);
            } else {
                columnRadioGroup.check(R.id.radioButton2);
                editDays.setText("0");
                editDays.setSelection(editDays.getText().length());
            }

            builder.setIcon(R.mipmap.ic_launcher);

            builder.setTitle(getResources().getString(R.string.settings));

            final AlertDialog dialog = builder.create();

            // getButton and the alertTitle lookup return views only once the dialog is shown, so
            // styling has to happen after show().
            dialog.show();
            final LinearLayout parentLayout = (LinearLayout) customLayout.findViewById(R.id.linearG);

            parentLayout.setBackgroundColor(color.accent);

            final TextView alertTitle = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));

            // Theme 5 uses its own background and the alt color for the title; all other themes
            // use the accent color.
            if (theme == 5) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.roundrect1);
                alertTitle.setTextColor(color.alt);
            } else {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.roundrect);
                alertTitle.setTextColor(color.accent);
            }

            Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Overriding the positive button's click listener after show() replaces the builder's
            // listener, so the dialog no longer closes by itself on save; SaveClickListener
            // receives the dialog to handle that.
            okButton.setOnClickListener(new SaveClickListener(this, editDays, dialog, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
