/*
 * BUILD PLACEHOLDER, not a stand-in: activity_taiyangneng/TaiYangNengsActivity.java (the real screen, kept as it is in
 * src/main/java) compiles only when its own area does. Until then the device hub, which starts it,
 * compiles against this empty class of the same name. Delete this file (and its compilerArgs line
 * in pom.xml) when the real TaiYangNengsActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_taiyangneng;

import androidx.appcompat.app.AppCompatActivity;

public class TaiYangNengsActivity extends AppCompatActivity {
}
