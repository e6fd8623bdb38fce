/*
 * Runs once per process before any screen and picks an app-wide font from "SettingPreference".
 * With selecttheme at its default of 1, it passes GOTHAM-LIGHT.OTF for DEFAULT to FontsOverride.
 * Otherwise only a selecttheme12 of 2 applies Sniglet-ExtraBold.ttf for monospace.
 */
package com.mireno.keyboard.bangali.keyboard.english.bangali.keyboard;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class MyApplication extends Application {
  
  SharedPreferences prefs;
  private static Context context;

  @Override
  public void onCreate() {
    super.onCreate();
    context=getApplicationContext();
    prefs =getSharedPreferences("SettingPreference", MODE_PRIVATE);

    int selectTheme=prefs.getInt("selecttheme",1);
    if(selectTheme==1)
  			FontsOverride.setDefaultFont(this, "DEFAULT", "GOTHAM-LIGHT.OTF");

    else
      {
        int selectTheme12=prefs.getInt("selecttheme12",1);
        if(selectTheme12==2) {
          FontsOverride.setDefaultFont(this, "monospace", "Sniglet-ExtraBold.ttf");
          Toast.makeText(context, "msg", Toast.LENGTH_SHORT).show();
        }
      }
  }

}
