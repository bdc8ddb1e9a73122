/*
 * BUILD PLACEHOLDER, not a stand-in: activity_xinlv/NewXinLvCurveAndTimeActivity.java (the real screen, kept as it is in
 * src/main/java) compiles only when its own area does. Until then the history's device list
 * (activityweighingcurve/NewHistorySheBei), which starts it, compiles against this empty class of
 * the same name. Delete this file (and its compilerArgs line in pom.xml) when the real
 * NewXinLvCurveAndTimeActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import androidx.appcompat.app.AppCompatActivity;

public class NewXinLvCurveAndTimeActivity extends AppCompatActivity {
}
