/*
 * Onboarding screen that guides the user to enable this keyboard in system settings and then make
 * it the default input method, showing an interstitial ad before opening either system screen when
 * one is ready. On creation it sets up ads, requests the record-audio permission, wires three
 * buttons and starts a timer that polls the default input method. When the poll finds this package
 * as the default, it opens MainActivity and finishes. onResume swaps the enable button for the
 * selector button once the keyboard shows up among the enabled input methods.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd

import java.util.Timer
import java.util.TimerTask

class NewMainActivity : AppCompatActivity() {


    var currentNativeAd: UnifiedNativeAd? = null
    internal lateinit var inputmethod_Selector: Button
    internal lateinit var setting:Button
    internal lateinit var enableKeyboard: Button
    internal lateinit var timertask: TimerTask
    internal lateinit var timer: java.util.Timer


    private lateinit var mInterstitialAd: InterstitialAd

    private lateinit var adRequest: AdRequest
    val ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    companion object {
        private var REQUEST_RECORD_AUDIO_PERMISSION_CODE = 1
    }


    /**
     * pollDefaultInputMethod must run here because it assigns timer, which onDestroy later
     * cancels.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newmain)

        MobileAds.initialize(this) { }
            AdsViewSettings.getInstance().SetContext(this)

            AdsViewSettings.getInstance().loadAdmobInterstitialAds()

        MobileAds.initialize(this, getString(R.string.app_id));
        mInterstitialAd = InterstitialAd(this)
        // The ad unit id is set before requestNewInterstitial, since the load below uses it.
        mInterstitialAd.adUnitId = getString(R.string.interstitial)
        // for interstitial
        requestNewInterstitial()
        requestPermission()

        setting = findViewById(R.id.setting)
        inputmethod_Selector = findViewById(R.id.select_inputmethod)
        enableKeyboard = findViewById(R.id.select_keyboard)


        // With a loaded ad, the settings screen opens only from onAdClosed, which also starts
        // loading the next ad. Without one, it opens at once.
        enableKeyboard.setOnClickListener {

            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            }
            else {
            val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        }

            // Same ad-then-action pattern as the enable button, but the action is the system
            // input-method picker.
            inputmethod_Selector.setOnClickListener {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                    mInterstitialAd.adListener = object : AdListener() {
                        override fun onAdClosed() {
                            mInterstitialAd.loadAd(AdRequest.Builder().build())
                            val imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm?.showInputMethodPicker()
                        }
                    }
                }
                else {
                val imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.showInputMethodPicker()
            }
            }

        setting.setOnClickListener {
            startActivity(Intent(this, Keyboard_Settings::class.java))
        }
        pollDefaultInputMethod()
    }


    /**
     * timer was created in pollDefaultInputMethod, and cancelling it stops further polls once the
     * activity is gone.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
    // periodically check on the UI thread whether this keyboard became the default input method.
    fun pollDefaultInputMethod() {
        timertask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    isMyInputMethodEnabled()
                }
            }
        }
        timer = java.util.Timer()
        // The first check runs after 100 ms and then every 600 ms. TimerTask runs on the timer's
        // own thread, so the check is posted to the UI thread because it changes views and starts
        // activities.
        timer.schedule(timertask, 100, 600)
    }


    override fun onResume() {
        super.onResume()
        check()
    }

    /**
     * The enabled list is flattened to one string and searched for the package name, so any entry
     * whose text contains it counts. This runs on every onResume, including when the user returns
     * from the settings screen.
     */
    fun check() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val list = imm.enabledInputMethodList.toString()
        if (list.contains(packageName)) {
           enableKeyboard.visibility=View.GONE
            val button =findViewById<Button>(R.id.select_inputmethod)
            button.visibility=View.VISIBLE
        }
    }
    // check if app is the default keyboard and enabled or not.
    fun isMyInputMethodEnabled() {
        // The setting holds the default input method's component id, which starts with its package
        // name, so contains matches this app's keyboard.
        val defIme = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD)
        if (defIme.contains(packageName)) {
        inputmethod_Selector.background=resources.getDrawable(R.drawable.btn_select)

            // After handing off to MainActivity, the timer is cancelled so later ticks don't start
            // it again.
            startActivity(Intent(this,MainActivity::class.java))
            finish()
            timer.cancel()
        }
    }



         //Record Audio permission
        private fun requestPermission() {
            // Both branches request the same permission. The rationale case only adds a toast
            // first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.RECORD_AUDIO)
            ) {
                Toast.makeText(this, "Requires RECORD_AUDIO permission", Toast.LENGTH_SHORT).show()
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        REQUEST_RECORD_AUDIO_PERMISSION_CODE)
            } else {
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        REQUEST_RECORD_AUDIO_PERMISSION_CODE)
            }
        }

         //interstitial Request
         private fun requestNewInterstitial() {
        // The request is kept in adRequest, and each call replaces it before loading.
        adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)
        }



}
