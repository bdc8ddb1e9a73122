/*
 * BUILD PLACEHOLDER, not a stand-in: activityweighingcurve/TiZhiChengCurveAndTimeActivity.java (the body-fat history
 * and curves, the real screen, kept as it is in src/main/java) belongs to another area and does not compile yet.
 * Until it does, the points tasks (IntegralTaskActivity) and a team member's details (MemberShipActivity), which
 * start it, compile against this empty class of the same name. Delete this file (and its compilerArgs line in
 * pom.xml) when the real TiZhiChengCurveAndTimeActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import androidx.appcompat.app.AppCompatActivity;

public class TiZhiChengCurveAndTimeActivity extends AppCompatActivity {
}
