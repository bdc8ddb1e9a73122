/*
 * BUILD PLACEHOLDER, not a stand-in: app_ui/main/MainActivity.java (the real screen, kept as it is
 * in src/main/java) uses nearly every package of the app and compiles only when they all do.
 * Until then login, register and the splash screen, which start MainActivity, compile against
 * this empty activity of the same name. Delete this file (and its compilerArgs line in pom.xml) when
 * the real MainActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.app_ui.main;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
