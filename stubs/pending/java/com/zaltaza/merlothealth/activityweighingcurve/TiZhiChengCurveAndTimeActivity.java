/*
 * BUILD PLACEHOLDER, not a stand-in: activityweighingcurve/TiZhiChengCurveAndTimeActivity.java (the
 * real screen, kept as it is in src/main/java) compiles only when its own area does. Until then the
 * baby growth history, whose "history" link starts it, compiles against this empty class of the
 * same name. Delete this file (and its compilerArgs line in pom.xml) when the real
 * TiZhiChengCurveAndTimeActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import androidx.appcompat.app.AppCompatActivity;

public class TiZhiChengCurveAndTimeActivity extends AppCompatActivity {
}
